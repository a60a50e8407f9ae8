/*
 * Re-enables the terms fragment's accept button when a view animation on it ends. Start, cancel
 * and repeat events are ignored.
 */
package com.app.auth

import android.animation.Animator
import android.widget.TextView
import com.apphuset.cybevo.R

class AcceptAnimationListener(private val fragment: TermsFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * The button is looked up through fragment.view each time, so nothing happens once the view is
     * gone. Both clickable and enabled are set.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.view?.findViewById<TextView>(R.id.accept)?.apply {
            this.isClickable = true
        }
        fragment.view?.findViewById<TextView>(R.id.accept)?.isEnabled = true
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {}

}
