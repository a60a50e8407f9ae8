/*
 * Re-enables the accept button of a TermsFragmentForChoice when an animation it listens to ends;
 * start, cancel and repeat do nothing.
 */
package com.app.cybevo.auth.choice

import android.animation.Animator
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton

class AcceptAnimatorListener(private val choice: TermsFragmentForChoice) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Both lookups go through the fragment's view, so nothing happens once that view is gone.
        choice.view?.findViewById<CircularProgressButton>(R.id.accept)?.isClickable = true
        choice.view?.findViewById<CircularProgressButton>(R.id.accept)?.isEnabled = true
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
