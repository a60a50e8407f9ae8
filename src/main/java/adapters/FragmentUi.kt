/*
 * Binds each coupon of the submitted list in two subclass steps, front side then back side, on the
 * same holder. Which rows count as changed on submitList is decided by CouponDiffCallback.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.coupons.CouponDiffCallback
import com.zalnetia.core.db.model.Coupon

/**
 * Pager adapter for coupon cards with a front and a back side. The list is diffed by content id,
 * so an update only redraws the cards that changed.
 */
abstract class FragmentUi<VH : FragmentUi.Holder> : ListAdapter<Coupon, VH>(CouponDiffCallback()) {

    open class Holder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun bindFrontSide(item: Coupon, holder: VH)

    abstract fun bindBackSide(item: Coupon, holder: VH)

    /**
     * Both sides are bound on every bind, so a recycled holder never keeps a side left over from
     * the coupon it showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        bindFrontSide(item, holder)
        bindBackSide(item, holder)
    }
}
