/*
 * Hosts one fragment at a time in flScanCodeContainer and swaps it whenever the user picks the
 * other tab. Each swap builds a new fragment, so a tab's earlier state is not kept. The tab labels
 * come from AppStrings, and boldText is a helper for callers outside this class.
 */
package com.app.narvesen.scan

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.app.base.BaseMvpActivity
import com.app.cybevo.scan.CodeScannerFragment
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.translation.AppStrings

/**
 * Started from the drawer's scan item (request code 1). Two tabs: the camera scanner and the manual
 * 8-character code. The fragments return RESULT_OK with the extra "close" when the user asks to see
 * the activated card.
 */
class ScanCodeActivity : BaseMvpActivity() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_code)

        val tabs = findViewById<TabLayout>(R.id.tlScanCode)
        tabs.addTab(tabs.newTab().setText(AppStrings.INSTANCE.haveCodeScan))
        tabs.addTab(tabs.newTab().setText(AppStrings.INSTANCE.haveCodeIntroCode))
        // The listener is added after both tabs, so the automatic selection of the first added tab
        // does not trigger a show; the first fragment comes from the check below instead.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the scanner tab and any other position is the manual one; the cast
                // gives both branches the common type Fragment.
                show(if (tab.position == 0) CodeScannerFragment() as Fragment else CodeManualFragment())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the shown tab leaves its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // After recreation the fragment manager restores the shown fragment itself, and showing
        // here would replace it with a fresh scanner.
        if (savedInstanceState == null) {
            show(CodeScannerFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // replace removes whatever the container held, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flScanCodeContainer, fragment)
            .commit()
    }

    /**
     * Dialog button labels are shown in bold.
     */
    fun boldText(text: String): CharSequence {
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
