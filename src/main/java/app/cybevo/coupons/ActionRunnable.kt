/*
 * A Runnable that runs one of two actions on its fragment, picked by an integer mode. Mode 0
 * animates the coupon pager into view. Any other mode either reloads the content or sends the user
 * to registration.
 */
package app.cybevo.coupons

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.viewpager2.widget.ViewPager2
import com.app.cybevo.main.activity.CouponsForActionFragment
import com.apphuset.cybevo.R

/**
 * The mode is fixed at construction, so each instance always runs the same branch of run().
 */
class ActionRunnable(
                     private val fragment: CouponsForActionFragment,
                     private val mode: Int
): Runnable {

    override fun run() {
        when (mode) {
            // Fades the coupon pager in while it drops from above and bounces into place
            0 -> {
                // Skips the animation when the fragment is no longer attached at the time the
                // runnable runs.
                if (fragment.isAdded) {
                    fragment.view?.findViewById<ViewPager2>(R.id.couponsPager)?.let {
                        val animatorSet = AnimatorSet().setDuration(1000)
                        // Each animator has four values, which splits the 1000 ms into three equal
                        // steps. The pager is fully opaque after about 333 ms. Meanwhile
                        // translationY moves from a quarter of its height above, to 30 px below,
                        // to 10 px above, and then settles at 0.
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(it, "alpha", 0f, 1f, 1f, 1f),
                            ObjectAnimator.ofFloat(
                                it,
                                "translationY",
                                -it.height.toFloat() / 4,
                                30f,
                                -10f,
                                0f
                            )
                        )
                        animatorSet.start()
                    }
                }
            }
            // Reloads the content for a logged-in user, otherwise asks the user to register
            else -> {
                if (fragment.userLoggedIn) {
                    fragment.showProgress(true)
                    fragment.presenter.refreshWith()
                } else {
                    fragment.goToRegistration()
                }
            }
        }
    }
}
