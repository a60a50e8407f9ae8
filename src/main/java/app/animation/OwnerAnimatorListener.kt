/*
 * Copies a ValueAnimator's Float into an AnimatedView. Kind 0 sets its scale. Any other kind sets
 * its offset and invalidates the view once redrawing has been enabled.
 */
package app.animation

import android.animation.ValueAnimator

class OwnerAnimatorListener(owner: AnimatedView, kind: Int): ValueAnimator.AnimatorUpdateListener {
    val kind: Int

    val owner: AnimatedView

    init {
        this.kind = kind
        this.owner = owner
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(this.kind) {
            0 -> owner.scale = valueAnimator.animatedValue as Float
            else -> {
                owner.offset = valueAnimator.animatedValue as Float
                // Redrawing starts once the value has dropped below the threshold
                if (owner.offset < 5.0f) owner.redrawEnabled = true
                // This listener never resets redrawEnabled. After the offset first drops below 5,
                // every later update invalidates the view, even if the offset rises again.
                if (owner.redrawEnabled) owner.view.invalidate()
            }
        }
    }
}
