/*
 * Applies the value handed to g to a CouponsForActionFragment. Mode 0 treats it as a coupon list
 * and updates the fragment, adapter, error views, pager position and tab indicator; any other mode
 * treats it as a title String for the MainActivity toolbar. The fragment's last count and
 * pager-positioned flag carry state from one call to the next.
 */
package app.coupons3

import android.view.View
import androidx.lifecycle.v_2
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.app.main.MainActivity
import com.app.cybevo.main.activity.CouponsForActionFragment
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.utils.Utils

class CouponsObserver(private val fragment: CouponsForActionFragment, private val mode: Int) : v_2<Any> {
    override fun g(value: Any) {
        when(mode) {
            0 -> {
                val activities = value as List<Coupon>

                // The new size is compared before setLastCount overwrites the old one. A change,
                // say from 3 to 4 coupons, clears the positioned flag so the pager is moved to the
                // selection again further down.
                if (activities.size != fragment.lastCount) {
                    fragment.setPagerPositioned(false)
                }
                fragment.setLastCount(activities.size)

                fragment.showProgress(false)

                fragment.setCoupons(activities)

                val context = fragment.context
                // The empty or content state is set only when a context exists and the network is
                // up; offline, the error controller keeps its current state.
                if (context != null && Utils.isNetworkAvailable(context)) {
                    if (activities.isEmpty()) {
                        val activity = fragment.activity as BaseActivity
                        activity.errorController?.listener?.showEmpty()
                    } else {
                        val activity = fragment.activity as BaseActivity
                        activity.errorController?.showContent()
                    }
                }
                fragment.getAdapter().coupons = activities

                if (!fragment.isPagerPositioned() && (fragment.getSelectedCouponId() != null || fragment
                        .selectedScheduleId != -1)
                ) {
                    val list: List<Any>
                    // A schedule id other than -1 takes priority over a coupon id. The id list is
                    // built from the same field, so indexOf gives the matching page index.
                    val collection: Any = if (fragment.selectedScheduleId != -1) {
                        list = activities.map { it.scheduleId }
                        fragment.getSelectedScheduleId()!!
                    } else {
                        list = activities.map { it.id }
                        fragment.getSelectedCouponId()!!
                    }
                    val i = list.indexOf(collection)
                    fragment.requireView().findViewById<ViewPager2>(
                        R.id.couponsPager).setCurrentItem(i, false)

                    fragment.setPagerPositioned(true)
                }
                fragment.getAdapter().notifyDataSetChanged()

                val tabLayout = fragment.requireView().findViewById<TabLayout>(R.id.couponsIndicator)
                // The indicator is hidden when there are zero or one coupons.
                tabLayout.visibility = if (activities.size <= 1) View.GONE else View.VISIBLE
            } else -> {
                val title = value as String
                val activity = fragment.activity as MainActivity
                val supportActionBar = activity.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.s(title)
                }
                activity.setToolbarLogoVisible(false)
            }
        }
    }
}
