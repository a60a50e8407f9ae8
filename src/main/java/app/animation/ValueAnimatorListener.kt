/*
 * After each update, pushes the animator's current value into a ProgressView and invalidates its
 * view. Kind 0 needs an Int-valued animator and sets level; any other kind needs a Float animator
 * and sets progress.
 */
package app.animation

import android.animation.ValueAnimator

class ValueAnimatorListener(owner: ProgressView, kind: Int): ValueAnimator.AnimatorUpdateListener {
    val kind: Int

    val owner: ProgressView

    init {
        this.kind = kind
        this.owner = owner
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(kind) {
            0 -> {
                owner.level = valueAnimator.animatedValue as Int
                owner.view.invalidate()
            }
            else -> {
                owner.progress = valueAnimator.animatedValue as Float
                owner.view.invalidate()
            }
        }
    }
}
