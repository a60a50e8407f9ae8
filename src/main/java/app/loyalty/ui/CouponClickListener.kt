/*
 * Each side of a card gets its own listener with a fixed side value, and a tap sets both cards'
 * visibility together.
 */
package app.loyalty.ui

import android.view.View
import com.zalnetia.core.db.model.Coupon

/**
 * Turns a loyalty card over: a tap on the front (side 0) shows the back when the coupon has a
 * back image; a tap on the back (side 1) shows the front again.
 */
class CouponClickListener(
    private val coupon: Coupon,
    private val holder: CouponListAdapter.CouponViewHolder,
    private val side: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only side 0 with a non-blank backUrl shows the back. A blank or null backUrl, or any
        // other side value such as 1 or 2, shows the front.
        val showBack = side == 0 && !coupon.backUrl.isNullOrBlank()
        holder.backCard.visibility = if (showBack) View.VISIBLE else View.GONE
        holder.frontCard.visibility = if (showBack) View.GONE else View.VISIBLE
    }
}
