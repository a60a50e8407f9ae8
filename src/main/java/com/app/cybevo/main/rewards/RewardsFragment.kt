/*
 * Shows the rewards section's coupons in a ViewPager2 with tabs, reusing BasicCouponFragment. The
 * presenter hands the list to showSectionData, which updates the refresh, error and pager state. A
 * schedule id from the arguments is kept in pendingIndex on first creation and picks the page to
 * open. The title and progress go through MainActivity and are skipped under any other host.
 */
package com.app.narvesen.main.rewards

import adapters.FragmentUi
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity as BaseActivity
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.RewardsPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import coupons.CouponsFragmentArgs
import ui.CouponFragmentUi
import app.coupons.BasicCouponFragment
import moxy.presenter.InjectPresenter

/** Fragment for Rewards feature. */
open class RewardsFragment : BasicCouponFragment<RewardsPresenter, BasicCouponsView>() {
    override fun getMenuResId(): Int = R.menu.coupons_rewards_menu

    @InjectPresenter
    override lateinit var presenter: RewardsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.let { CouponsFragmentArgs.fromBundle(it) }
        // Only on a fresh start; a restored fragment does not read the arguments into pendingIndex
        // again.
        if (savedInstanceState == null) {
            pendingIndex = args?.index
        }
        (activity as? MainActivity)?.pageTitle?.setValue(AppStrings.INSTANCE.rewardsPageTitle)
    }

    override fun showSectionData(section: List<Coupon>) {
        showProgress(false)
        requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh)
            .setRefreshing(false)
        // An empty list counts as an error state, but the error controller below is only updated
        // while the network is reachable.
        errorShown = section.isEmpty()
        coupons = section
        if (context?.let(Utils::isNetworkAvailable) == true) {
            (activity as BaseActivity).errorController?.also { errorController ->
                if (errorShown) {
                    errorController.listener.showNoContent()
                } else {
                    errorController.showContent()
                }
            }
        }
        couponAdapter.submitList(coupons)
        // The value is a scheduleId, with -1 meaning none. With scheduleIds [7, 12, 30] and 12
        // pending, the pager jumps to position 1 without animation.
        pendingIndex?.takeIf { it != -1 }?.let { index ->
            val position = coupons!!.map(Coupon::scheduleId).indexOf(index)
            requireView().findViewById<ViewPager2>(R.id.vpCoupons)
                .setCurrentItem(position, false)
        }
        // Tabs show only when there are two or more coupons.
        requireView().findViewById<TabLayout>(R.id.tbCoupons).isVisible = coupons!!.size > 1
    }

    override fun showSectionName() {
        (activity as? MainActivity)?.pageTitle?.setValue(AppStrings.INSTANCE.rewardsPageTitle)
    }

    override fun createCouponAdapter(): FragmentUi<*> {
        return CouponFragmentUi()
    }

    /**
     * dialogName is ignored, and the class name serves as the key instead.
     */
    override fun showProgress(show: Boolean, dialogName: String?) {
        (activity as? MainActivity)?.showProgress(show, this::class.simpleName)
    }
}
