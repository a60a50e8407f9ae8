package com.app.main

import android.webkit.WebChromeClient

/**
 * The chrome client of BrowserActivity's web view; the WebView's own handling of titles, dialogs
 * and progress is enough for the pages it opens.
 */
class BrowserChromeClient : WebChromeClient()
