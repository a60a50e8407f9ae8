/*
 * Guests are stopped before anything else. For members, only coupons the adapter reports as having
 * a back URL flip, and the side now shown is then recorded through setChecked.
 */
package app.cybevo.coupons

import android.view.View
import app.base.CouponListAdapter
import com.apphuset.cybevo.R
import com.wajahatkarim3.easyflipview.EasyFlipView
import com.zalnetia.core.db.model.Coupon

/**
 * A tap on an activity card with a back side: a member flips it and the adapter keeps the side
 * shown; a guest is sent to registration.
 */
class TopImageClickListener(
    private val fragment: ActivitiesDetailsFragment,
    private val adapter: CouponListAdapter,
    private val coupon: Coupon,
    private val holder: CouponListAdapter.CouponViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.userLoggedIn) {
            fragment.goToRegistration()
            return
        }
        if (adapter.hasBackUrl(coupon)) {
            val flipView = holder.itemView.findViewById<EasyFlipView>(R.id.flipView)
            flipView.flipTheView()
            // setChecked gets true when the flip view reports the back side after flipTheView, and
            // false when it reports the front.
            adapter.setChecked(coupon, !flipView.isFrontSide)
        }
    }
}
