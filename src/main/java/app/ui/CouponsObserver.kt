/*
 * Observes LiveData for a CouponsFragment. Kind CLICK treats each value as the toolbar title; any
 * other kind treats it as the coupon list. For a list it hides progress and stores the coupons.
 * When the network is available, it switches between the error view and the content. It then gives
 * the list to the pager adapter, jumps once to a requested coupon, and shows the page indicator
 * only when there is more than one coupon.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.app.main.CouponsFragment
import com.app.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import app.ui.view.ViewUtils

class CouponsObserver(val owner: CouponsFragment, val kind: Int): Observer<Any> {

    companion object {
        const val CLICK = 0
        const val OBSERVER = 1
    }

    override fun onChanged(value: Any) {
        when(kind) {
            CLICK -> {
                // Casting activity to MainActivity throws if the fragment is detached or hosted by
                // another activity type.
                owner.let { cf ->
                    (cf.activity as MainActivity).supportActionBar?.title = value as String
                    (cf.activity as MainActivity).setToolbarLogoVisible(visible = false)
                }
            }
            else -> {
                // The list cast is unchecked, so an element that is not a Coupon only fails when
                // it is read.
                owner.let { cf ->
                    value as List<Coupon>
                    cf.showProgress(show = false)
                    cf.coupons = value
                    cf.context?.let {
                        // With no network, neither view is toggled, so the error or content state
                        // shown before stays as it was.
                        if (Utils.isNetworkAvailable(it)) {
                            if (value.isEmpty()) {
                                ViewUtils.setVisibleOrGone(cf.`_$_findCachedViewById`(R.id.errorView) as View, true)
                                ViewUtils.setVisibleOrGone(cf.`_$_findCachedViewById`(R.id.contentLayout) as LinearLayout, false)
                                (cf.`_$_findCachedViewById`(R.id.ivViewErrorImage) as ImageView).setImageResource(R.drawable.ic_no_content)
                                (cf.`_$_findCachedViewById`(R.id.tvViewErrorMessage) as TextView).text = AppStrings.INSTANCE.noContentError
                            } else {
                                ViewUtils.setVisibleOrGone(cf.`_$_findCachedViewById`(R.id.errorView) as View, false)
                                ViewUtils.setVisibleOrGone(cf.`_$_findCachedViewById`(R.id.contentLayout) as LinearLayout, true)
                            }
                        }
                    }
                    with(cf) {
                        adapter.coupons = value
                        // shareAllowed works as a one-shot flag. The jump happens on the first
                        // list that arrives with a target, then the flag is set so later updates
                        // keep the user's page. Example: couponId 7 matches scheduleId 7, while
                        // couponId -1 with sectionId 3 matches id 3.
                        if (!shareAllowed && couponId != null && (sectionId != null || couponId != -1)) {
                            // When couponId is not -1, the match is by scheduleId against
                            // couponId. When couponId is -1, the match is by id against sectionId.
                            val position = if (couponId == null || couponId != -1)
                                value.map { it.scheduleId }.indexOf(couponId!!)
                            else value.map { it.id }.indexOf(sectionId!!)
                            (`_$_findCachedViewById`(R.id.couponsPager) as ViewPager2).setCurrentItem(position, false)
                            shareAllowed = true
                        }
                        // The whole list is replaced, so the adapter is fully rebound instead of
                        // diffed.
                        adapter.notifyDataSetChanged()
                        (`_$_findCachedViewById`(R.id.couponsIndicator) as TabLayout).visibility = if (value.size > 1) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
