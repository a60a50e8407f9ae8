/*
 * Works like a plain RecyclerView adapter: renewContent replaces the whole list and rebinds every
 * row. Each row loads its thumbnail through Glide and passes the description to setTextOrHide. A
 * tap goes to onScheduleSelected with no diffing or animation involved.
 */
package carousel

import adapters.OnScheduleSelectedListener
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
 * The brand's offers in a horizontal carousel; a tap reports the offer's scheduleId.
 */
class BrandDetailsAdapter(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BrandDetailsAdapter.OfferViewHolder>() {

    /**
     * Read at tap time, so it may be set after rows are bound; while it is null, taps do nothing.
     */
    var onScheduleSelected: OnScheduleSelectedListener? = null

    private var coupons: List<Coupon> = emptyList()

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.ivBrandOfferThumb)
        val description: TextView = view.findViewById(R.id.tvBrandOfferDescription)
    }

    /** Shows these offers in place of the previous ones. */
    fun renewContent(items: List<Coupon>) {
        // The list is kept, not copied. Changing it later without calling this again leaves the
        // rows stale until the next rebind.
        coupons = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val coupon = coupons[position]
        // Glide replaces the earlier request on this ImageView, so a recycled row does not keep
        // loading the previous offer's image.
        Glide.with(holder.thumb).load(coupon.thumbUrl).into(holder.thumb)
        holder.description.setTextOrHide(coupon.description)
        // A fresh listener on every bind captures the bound coupon, so a recycled row reports its
        // current offer.
        holder.itemView.setOnClickListener { onScheduleSelected?.onScheduleSelected(coupon.scheduleId) }
    }
}
