/*
 * Runs one of two deferred actions on the coupons fragment, chosen by mode. Mode 0 animates the
 * coupon pager into view; any other mode refreshes coupons for a registered user or sends an
 * unregistered one to registration.
 */
package app.coupons3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.viewpager2.widget.ViewPager2
import com.app.cybevo.main.activity.CouponsForActionFragment
import com.apphuset.cybevo.R

class CouponsPagerTask(private val fragment: CouponsForActionFragment, private val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                // By the time this runs, the fragment may be detached or have no view, so the
                // pager is looked up and checked first.
                if (fragment.isAdded &&
                    fragment.view?.findViewById<ViewPager2>(R.id.couponsPager) != null
                ) {
                    val couponsPager = fragment.view?.findViewById<ViewPager2>(R.id.couponsPager)
                    AnimatorSet().apply {
                        duration = 1000L
                        // Over 1000 ms, alpha reaches 1 after the first third and then holds. The
                        // pager starts a quarter of its height above its place (-200 for an 800 px
                        // pager), overshoots to 30, bounces back to -10 and settles at 0.
                        playTogether(
                            ObjectAnimator.ofFloat(couponsPager, "alpha", 0.0f, 1.0f, 1.0f, 1.0f),
                            ObjectAnimator.ofFloat(
                                couponsPager,
                                "translationY",
                                (-couponsPager!!.height / 4f),
                                30f,
                                -10f,
                                0f
                            )
                        )
                        start()
                    }
                }
            } else -> {
                if (fragment.isRegistered) {
                    fragment.showProgress(true)
                    fragment.presenter.onRefreshClicked()
                } else {
                    fragment.goToRegistration()
                }
            }
        }
    }
}
