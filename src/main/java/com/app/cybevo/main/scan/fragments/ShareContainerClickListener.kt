/*
 * Click handler on the share coupon container that hides the share panel for an authorized user
 * and otherwise sends the user to registration.
 */
package com.app.cybevo.main.scan.fragments

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout

class ShareContainerClickListener(private val dialogListener: ShareDialogClickListener) :
    View.OnClickListener {

    /**
     * The fragment is reached through the share dialog listener that installed this handler.
     */
    override fun onClick(v: View?) = with(dialogListener.fragment) {
        if (authorized) {
            updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
        } else {
            goToRegistration()
        }
    }
}
