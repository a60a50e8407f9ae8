/*
 * Each property calls findViewById on every read, so no view is cached, and the activity's content
 * view must already hold these ids.
 */
package kotlinx.android.synthetic.main.activity_browser

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for
// res/layout/activity_browser.xml: one property per view id the code uses.
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.progressBar: FrameLayout get() = findViewById(R.id.progressBar)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
