/*
 * Shows a plain list of coupons, loading each row's thumbnail and top text and passing a tap to
 * clickListener. setCoupons swaps the whole list and redraws every row, with no diffing or change
 * animation.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import views.setTextOrHide

/**
 * Coupon thumbnails in a grid; a tap reports the coupon's scheduleId to [clickListener].
 */
class GridCouponAdapter(@LayoutRes private val layoutId: Int) : RecyclerView.Adapter<GridCouponAdapter.GridViewHolder>() {

    /**
     * Read at tap time, so it can be set or replaced after rows are bound; while it is null, taps
     * do nothing.
     */
    var clickListener: ItemClickListener? = null

    private var coupons: List<Coupon> = emptyList()

    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.ivGridThumb)
        val title: TextView = view.findViewById(R.id.tvGridTitle)
    }

    /**
     * The given list is kept as it is, not copied. notifyDataSetChanged rebinds every visible row,
     * whatever changed.
     */
    fun setCoupons(items: List<Coupon>) {
        coupons = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GridViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val coupon = coupons[position]
        // Glide ties the request to the ImageView, so a recycled row's earlier load is replaced by
        // this coupon's thumbnail.
        Glide.with(holder.thumb).load(coupon.thumbUrl).into(holder.thumb)
        holder.title.setTextOrHide(coupon.topText)
        // A new listener is set on every bind and captures the bound coupon, so a recycled row
        // reports its current scheduleId.
        holder.itemView.setOnClickListener { clickListener?.onCategoryItemClicked(coupon.scheduleId) }
    }
}
