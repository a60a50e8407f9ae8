/*
 * Adapts ViewPager2's page-selection event to a lambda. Scroll events keep the base class's empty
 * handlers, and pager is only stored for callers to read.
 */
package pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Page-change callback of the other version's coupon pager (com.app.main.CouponsFragment): hands
 * each selected page position to [onSelected].
 */
class PageSelectedCallback(
    val pager: ViewPager2,
    private val onSelected: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
