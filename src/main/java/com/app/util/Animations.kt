/*
 * Builds a one-second animation that fades a view in while it drops from above, overshoots
 * downward and settles.
 */
package com.app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object Animations {
    fun bounceDown(view: View?): AnimatorSet {
        val settle = AnimatorSet()
        settle.setDuration(1000)
        // Opacity reaches full in the first third; vertically it starts a quarter of its height
        // above, dips 30 below, rebounds to -10 and rests at 0.
        settle.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f), ObjectAnimator.ofFloat(view, "translationY", -view!!.height.toFloat() / 4f, 30f, -10f, 0f))
        return settle
    }
}
