/*
 * Shows a web page in a WebView, with the address taken from the fragment arguments in onCreate
 * before the view exists. onViewCreated switches the activity's error listener to the alert style
 * and registers a refresh callback that reloads the same address. It then configures the WebView
 * and loads the page only when the network is available; otherwise it shows the no-internet state.
 * loadUrl installs a WebViewClient that toggles a progress bar around navigations, sends map short
 * links to an external app, and goes to the profile once a fixed success page finishes loading.
 * Teardown restores the default error listener and the bottom navigation.
 */
package com.app.narvesen.profile

import com.app.base.BaseMvpActivity as BaseActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.utils.Utils
import app.coupons.BaseFragment
import app.ui.clicks.DefaultClickListener

class WebFragment : BaseFragment() {
    @Suppress("SetJavaScriptEnabled")

    override val layoutId = R.layout.fragment_web

    lateinit var webView: WebView
    /**
     * Stays empty when the "url_id" argument is missing; onCreate fills it before onViewCreated
     * and the refresh callback read it.
     */
    private var urlId: String = ""
    var showNavBar = true

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity)?.errorController?.apply {
            // Puts back the default listener so the alert listener installed in onViewCreated does
            // not outlive this view.
            setErrorListener(DefaultErrorStateListener())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as? BaseActivity)?.errorController?.apply {
            setErrorListener(AlertErrorStateListener())
            // Bound to viewLifecycleOwner and rechecks the network on every refresh, so a retry
            // either shows the no-internet state again or reloads urlId.
            attachRefreshCallback(viewLifecycleOwner, Runnable { if (!Utils.isNetworkAvailable(requireContext())) listener.showNoInternet() else loadUrl(urlId) })
        }

        registerBackCallback()


        (activity as MainActivity).setBottomBarVisible(true)
        val ivBtnLeft = (activity as MainActivity).findViewById<ImageView>(R.id.toolbarLogo)
        ivBtnLeft.setOnClickListener(DefaultClickListener.HOME)

        setBottomNavVisible(showNavBar)

        // webView is lateinit, so loadUrl may only run after this assignment; both the first load
        // below and the refresh callback depend on it.
        webView = requireView().findViewById(R.id.wvWebFragment)
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        val context = requireContext()
        if (Utils.isNetworkAvailable(context)) {
            // Load your URL when device is connected
            loadUrl(urlId)
        } else {
            // Show your custom "No Connection" page or message
            ((activity as? BaseActivity)?.errorController)?.apply {
                listener.showNoInternet()
            }
        }

    }

    fun loadUrl(myurl: String){
        // Every loadUrl call replaces the client, so only the most recent one handles navigation
        // events.
        webView.webViewClient =
            object : WebViewClient() {
                // Override this method to know when the page has finished loading.
                override fun onPageFinished(view: WebView, url: String) {

                    // The fragment view may already be gone when the page finishes, so the lookup
                    // is null-safe.
                    val progressBar: ProgressBar? = this@WebFragment.view?.findViewById(R.id.loading_process_bar)
                    progressBar?.visibility = View.GONE
                    var successUrl = "https://payments.example/success"
                    // Navigation happens only on an exact string match while the view still
                    // exists; a success address with extra query text would not match.
                    if(url == successUrl && this@WebFragment.view != null) {
                        findNavController().navigate(R.id.action_webMyPageFragment_to_profile)
                    }


                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val progressBar: ProgressBar? = this@WebFragment.view?.findViewById(R.id.loading_process_bar)
                    progressBar?.visibility = View.VISIBLE
                    val requestUrl = request.url.toString()


                    // Returning true cancels the load, so these intent links neither open in the
                    // page nor start an app.
                    if (requestUrl.startsWith("intent://maps.app.goo.gl/")) {
                        return true
                    }

                    // Or handle all Google Maps short URLs at once
                    if (requestUrl.startsWith("https://maps.app.goo.gl")) {
                        // Open in external Google Maps app
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(requestUrl)
                        }
                        startActivity(intent)
                    } else {
                        // Let other links open in the WebView
                        view.loadUrl(requestUrl)
                    }


                    return false
                }
            }

        webView.loadUrl(myurl)
    }

    override fun clearViewCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urlId = arguments?.getString("url_id") ?: ""
        // The key default covers a missing key, and the elvis covers null arguments, so the nav
        // bar shows unless the caller passes false.
        showNavBar = arguments?.getBoolean("show_nav_bar", true) ?: true

    }


    override fun onDestroy() {
        super.onDestroy()
        // Shows the bottom navigation again whatever showNavBar was, so the next screen starts
        // with it visible.
        setBottomNavVisible(true)
    }

    companion object {
        const val defaultValue = 0
    }

}
