/*
 * Click handler that opens the share panel in COLLAPSED state for an authorized user and then
 * attaches the overlay touch, share container click and panel slide listeners. Each of those
 * listeners is built from this instance, so all of them act on the same fragment.
 */
package com.app.cybevo.main.scan.fragments

import android.view.View
import android.widget.LinearLayout

import com.app.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class ShareDialogClickListener(val fragment: CouponsScanFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.authorized) {
            fragment.updateShareDialogBy(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
        // The listeners below are attached whether or not the user is authorized.
        fragment.requireView().findViewById<View>(R.id.v_transparent_overlay)
            .setOnTouchListener(ShareOverlayTouchListener(this))
        fragment.requireView().findViewById<LinearLayout>(R.id.shareCouponContainer)
            .setOnClickListener(ShareContainerClickListener(this))
        // addPanelSlideListener adds to the layout's listener list rather than replacing an
        // earlier one, unlike the set calls above.
        fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
            .addPanelSlideListener(SharePanelSlideListener(this))
    }

}
