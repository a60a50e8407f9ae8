/*
 * Shows a web page passed in the url_id argument and returns to the profile once that page reaches
 * a fixed success address. onCreate stores the address, and onViewCreated, which runs later,
 * configures the WebView, installs its client and loads the address. The client shows the loading
 * bar when a link is followed and hides it when a page finishes.
 */
package com.app.narvesen.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.app.base.BaseMvpFragment
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import kotlinx.android.synthetic.main.fragment_shop_web_view.*

class WebMyPageFragment: BaseMvpFragment()  {

    override val layoutId: Int get() {
       return layoutRes
    }

    private val layoutRes = R.layout.fragment_shop_web_view
    private var webURL = ""
    // Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            webURL = getString("url_id") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigateUpOnBack()
        (activity as MainActivity).apply {
            setToolbarLogo(isLogo = true)
        }

        webView = storeWebView_onXML

        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = object: WebViewClient(){
                override fun onPageFinished(view: WebView, url: String) {
                    Log.d("WebPaymentMethodFrag","dm:: onPageFinished  url = $url")

                    loading_process_bar?.visibility = View.GONE

                    // Registration completed: go back to the profile
                    if(url == "https://payment-method-registration.liveloyalty.com/success" && this@WebMyPageFragment.view != null){
                        // The address match is exact, so the success address with a query string
                        // or trailing slash does not navigate; the view check skips navigation
                        // once the fragment's view is destroyed.
                        this@WebMyPageFragment.findNavController().
                        navigate(
                            R.id.action_webMyPageFragment_to_profile,null,null
                        )
                    }
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning the base result, false, lets the WebView load the link itself.
                    loading_process_bar?.visibility = View.VISIBLE

                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Loaded after the client is set, so the first page's callbacks reach it.
            loadUrl(webURL)

        }

    }


}
