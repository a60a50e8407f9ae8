/*
 * The lookups go through requireView(), so reading either property before onCreateView has
 * returned a view, or after the view is destroyed, throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_shop_web_view

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for
// res/layout/fragment_shop_web_view.xml: one property per view id the code uses.
val Fragment.storeWebView_onXML: WebView get() = requireView().findViewById(R.id.storeWebView_onXML)
val Fragment.loading_process_bar: ProgressBar get() = requireView().findViewById(R.id.loading_process_bar)
