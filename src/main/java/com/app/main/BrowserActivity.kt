/*
 * A small in-app browser that loads the URL passed in the "url" extra, with JavaScript and DOM
 * storage turned on. A progress bar shows from creation until the first page finishes loading.
 * Back steps through the web history before it closes the activity. HTTP authentication requests
 * are answered with credentials the WebView has stored, when there are any.
 */
package com.app.main

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.base.BaseActivity
import views.setVisibleOrGone
import android.view.View

import com.apphuset.cybevo.R
import kotlinx.android.synthetic.main.activity_browser.*

class BrowserActivity : BaseActivity() {

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun showProgress(show: Boolean, message: String?) {
        progressBar.setVisibleOrGone(show)
        // An empty listener makes the progress bar clickable, so it takes taps while visible and
        // keeps them from reaching the views beneath it.
        progressBar.setOnClickListener(View.OnClickListener { })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        showProgress(true)
        setupToolbar(toolbar)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webChromeClient = BrowserChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return false
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // Progress is shown only in onCreate, so it is hidden after the first page, and
                // later navigations show no spinner.
                showProgress(false)
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String,
                                                   realm: String) {
                // Stored credentials are used only when the handler allows it and the lookup
                // returns exactly a username and a password. In every other case the default
                // WebViewClient handling applies.
                if (handler.useHttpAuthUsernamePassword()) {
                    val credentials = view.getHttpAuthUsernamePassword(host, realm)
                    if (credentials != null && credentials.size == 2) {
                        handler.proceed(credentials[0], credentials[1])
                        return
                    }
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }
        webView.loadUrl(intent?.getStringExtra("url").orEmpty())
    }
}
