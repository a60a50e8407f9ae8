/*
 * Slide listener for the share panel that reacts only to state changes, not to slide progress.
 * Reaching COLLAPSED hides the keyboard and asks the fragment to move the panel to HIDDEN. Every
 * state change also sets whether the coupon pager accepts swipes.
 */
package com.app.cybevo.main.scan.fragments

import android.view.View

import androidx.transition.ViewGroupUtilsApi14
import androidx.viewpager2.widget.ViewPager2

import com.app.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class SharePanelSlideListener(private val dialogListener: ShareDialogClickListener) :
    SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Slide progress is ignored; only state changes matter here.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        // COLLAPSED is handled as closing the panel: the keyboard is hidden first, then the
        // fragment is asked for HIDDEN.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            ViewGroupUtilsApi14.hideKeyboard(dialogListener.fragment)
            dialogListener.fragment.updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
        }
        // Coupon swiping is enabled in COLLAPSED and HIDDEN; every other state turns
        // it off.
        dialogListener.fragment.requireView().findViewById<ViewPager2>(R.id.vpCoupons)
            .isUserInputEnabled = newState == SlidingUpPanelLayout.PanelState.COLLAPSED ||
                newState == SlidingUpPanelLayout.PanelState.HIDDEN
    }
}
