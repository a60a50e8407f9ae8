/*
 * Shows loyalty coupons in a pager and, when opened with a schedule id argument, jumps once to
 * that coupon. onCreate stores the id in pendingIndex. When showSectionData receives a list, it
 * fills couponAdapter, switches the error controller between content and no-content, scrolls to
 * the pending coupon and hides the tab strip when there is one coupon or none. The presenter is
 * created and attached by the binder class that follows.
 */
package com.app.narvesen.main.loyalty

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity as BaseActivity
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.LoyaltyPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import app.coupons.BasicCouponFragment
import app.loyalty.ui.CouponListAdapter
import moxy.presenter.InjectPresenter
import app.coupons2.OffersFragmentArgs
import adapters.FragmentUi

open class LoyaltyFragment : BasicCouponFragment<LoyaltyPresenter, BasicCouponsView>() {

    @InjectPresenter
    override lateinit var presenter: LoyaltyPresenter

    fun getCouponPresenter(): BasicCouponPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.pageTitle?.setValue(AppStrings.INSTANCE.loyaltyPageTitle)
        // The argument is read only on a fresh start, so a restored fragment does not apply the
        // same id again.
        if (savedInstanceState == null) {
            pendingIndex = arguments?.let { OffersFragmentArgs.fromBundle(it).scheduleId }
        }
    }

    override fun createCouponAdapter(): FragmentUi<out FragmentUi.Holder> {
        return CouponListAdapter()
    }

    override fun getMenuResId(): Int {
        return R.menu.coupons_loyalty_menu
    }

    override fun showSectionData(section: List<Coupon>) {
        showProgress(false)
        requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).isRefreshing = false
        // An empty list counts as an error state for this screen.
        errorShown = section.isEmpty()
        coupons = section
        context?.let {
            // Content or no-content is chosen only while online; when offline, the error
            // controller is left as it is.
            if (Utils.isNetworkAvailable(it)) {
                if (errorShown) {
                    (activity as BaseActivity).errorController?.listener?.showNoContent()
                } else {
                    (activity as BaseActivity).errorController?.showContent()
                }
            }
        }
        couponAdapter.submitList(coupons)
        // Example: scheduleIds [5, 8, 2] with pendingIndex 8 select page 1 without animation; -1
        // means there is no target.
        if (pendingIndex != null && pendingIndex != -1) {
            coupons!!
                .map { it.scheduleId }
                .indexOf(pendingIndex)
                .let {
                    requireView().findViewById<ViewPager2>(R.id.vpCoupons).setCurrentItem(it, false)
                }
            // Cleared so that later list updates don't jump back to the same coupon.
            pendingIndex = null
        }
        // One coupon or none needs no page indicator.
        requireView().findViewById<TabLayout>(R.id.tbCoupons).visibility =
            if (coupons!!.size <= 1) View.GONE else View.VISIBLE
    }

    override fun showSectionName() {
        (activity as? MainActivity)?.pageTitle?.setValue(AppStrings.INSTANCE.loyaltyPageTitle)
    }
}
