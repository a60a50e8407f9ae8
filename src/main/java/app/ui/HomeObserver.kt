/*
 * Observes LiveData for a HomeFragment and reads the value according to kind. CLICK binds one
 * loyalty coupon, OBSERVER loads a coupon list into the pager, and any other kind binds a bottom
 * coupon. The list path shows the content layout and hides progress. It passes the list through
 * xe.n_2.f0 before handing it to the adapter.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.app.main.HomeFragment
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon

class HomeObserver(val owner: HomeFragment, val kind: Int): Observer<Any> {

    companion object {
        const val CLICK = 0
        const val OBSERVER = 1
        const val CLICK_2 = 2
    }

    override fun onChanged(value: Any) {
        when(kind) {
            CLICK -> HomeFragment.bindLoyaltyCoupon(owner, value as Coupon)
            OBSERVER -> {
                owner.let { cf ->
                    value as List<Coupon>
                    value.isEmpty()
                    (cf.`_$_findCachedViewById`(R.id.contentLayout) as LinearLayout).visibility = View.VISIBLE
                    cf.showProgress(show = false)
                    with(cf) {
                        adapter.coupons = xe.n_2.f0(value)
                        adapter.notifyDataSetChanged()
                        (`_$_findCachedViewById`(R.id.couponsIndicator) as TabLayout).visibility = if (value.size > 1) View.VISIBLE else View.GONE
                    }
                }
            }
            else -> HomeFragment.bindBottomCoupon(owner, value as Coupon)
        }
    }
}
