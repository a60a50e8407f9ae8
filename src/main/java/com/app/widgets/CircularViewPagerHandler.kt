/*
 * Makes a ViewPager2 loop by tracking the selected page and the previous scroll state. When a drag
 * goes straight to idle on the first or last page, it animates to the opposite end.
 */
package com.app.widgets

import androidx.viewpager2.widget.ViewPager2

class CircularViewPagerHandler(
    private val mViewPager: ViewPager2,
    private val onPageSelected: (Int) -> Unit = DefaultPageSelectedListener
) : ViewPager2.OnPageChangeCallback() {

    private var mScrollState = 0
    private var mCurrentPosition = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        mCurrentPosition = position
        onPageSelected.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Wrap around only after a drag ends on the first or last page
            if (mScrollState == ViewPager2.SCROLL_STATE_DRAGGING && mScrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                val pageCount = mViewPager.adapter!!.itemCount
                val lastPosition = pageCount - 1

                // With 5 pages, idle on page 0 jumps to 4 and idle on page 4 jumps to 0, while
                // pages 1 to 3 stay put.
                if (mCurrentPosition == 0) {
                    mViewPager.setCurrentItem(lastPosition, true)
                } else if (mCurrentPosition == lastPosition) {
                    mViewPager.setCurrentItem(0, true)
                }
            }
        }
        // This is stored after the check, so the check always compares against the state that came
        // before this one.
        mScrollState = state
    }
}
