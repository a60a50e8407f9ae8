/*
 * Animates a view's size. Each update writes the animator's Int value into the layout width for
 * mode 0, or the height for any other mode, and then reassigns layoutParams so the view is laid
 * out again.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class SizeAnimationListener(
    private val view: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(mode) {
            0 -> {
                // The animator must produce Int values, as ValueAnimator.ofInt does; Float values
                // fail this cast.
                val value = valueAnimator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = value
                view.layoutParams = layoutParams
            }
            else -> {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
        }
    }
}
