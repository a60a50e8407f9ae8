/*
 * Touch handler for the transparent overlay over the share panel. When the panel is in any state
 * other than COLLAPSED or HIDDEN, a touch asks the fragment to collapse it and is consumed, and a
 * press-down is also copied and sent to the overlay again after a delay. In COLLAPSED or HIDDEN
 * the touch is left unconsumed by this listener.
 */
package com.app.cybevo.main.scan.fragments

import android.view.MotionEvent
import android.view.View

import com.app.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class ShareOverlayTouchListener(private val dialogListener: ShareDialogClickListener) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val updateState = when (dialogListener.fragment.requireView()
            .findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
            .panelState) {
            SlidingUpPanelLayout.PanelState.COLLAPSED,
            SlidingUpPanelLayout.PanelState.HIDDEN -> false

            else -> true
        }
        // Returning false leaves the event for the overlay's own handling.
        if (!updateState) return false

        dialogListener.fragment.updateShareDialogBy(SlidingUpPanelLayout.PanelState.COLLAPSED)

        // Replay the initial touch on the overlay shortly after collapsing the panel
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // A copy of the event is replayed 50 ms later on the overlay.
            val replayEvent = MotionEvent.obtain(event)
            dialogListener.fragment.requireView().findViewById<View>(R.id.v_transparent_overlay)
                .postDelayed({
                    // If the panel has reached COLLAPSED by the time the copy arrives, onTouch
                    // returns false for it instead of collapsing again.
                    dialogListener.fragment.requireView()
                        .findViewById<View>(R.id.v_transparent_overlay)
                        .dispatchTouchEvent(replayEvent)
                    // The copy from MotionEvent.obtain is a separate pooled event, so it is
                    // recycled here once dispatched.
                    replayEvent.recycle()
                }, 50)
        }
        // Every touch that gets this far is consumed, including moves and ups, which are not
        // replayed.
        return true
    }

}
