/*
 * Supplies the coupon card holder and overrides FragmentUi's two binding steps. bindFrontSide
 * fills the front texts, image, barcode and background colour. bindBackSide loads the back image,
 * turns a card that was left showing its back to the front, and sets whether a tap flips it. Texts
 * go through setTextOrHide, so an empty field collapses instead of leaving a gap, and images load
 * through Glide.
 */
package ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import adapters.FragmentUi
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.wajahatkarim3.easyflipview.EasyFlipView
import com.zalnetia.core.db.model.Coupon
import views.setTextOrHide

/**
 * Offer cards for the coupon pager: the front shows the image, texts and barcode; a coupon with a
 * back image turns over when tapped.
 */
open class CouponFragmentUi : FragmentUi<CouponFragmentUi.CouponViewHolder>() {

    class CouponViewHolder(view: View) : Holder(view) {
        val flipView: EasyFlipView = view.findViewById(R.id.flipView)
        val topImage: ImageView = view.findViewById(R.id.topImage)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.offerDescription)
        val bottomImage: ImageView = view.findViewById(R.id.bottomImage)
        val number: TextView = view.findViewById(R.id.number)
        val bottomText: TextView = view.findViewById(R.id.bottomText)
        val backImage: ImageView = view.findViewById(R.id.backImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_coupon, parent, false))

    override fun bindFrontSide(item: Coupon, holder: CouponViewHolder) {
        holder.title.setTextOrHide(item.topText)
        holder.description.setTextOrHide(item.description)
        // The number view shows the coupon's bottomText, and the bottomText view shows its
        // subText.
        holder.number.setTextOrHide(item.bottomText)
        holder.bottomText.setTextOrHide(item.subText)
        Glide.with(holder.topImage).load(item.topImageUrl).into(holder.topImage)
        // A null or blank barcodeUrl collapses the barcode view so it takes no space.
        holder.bottomImage.visibility = if (item.barcodeUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        Glide.with(holder.bottomImage).load(item.barcodeUrl).into(holder.bottomImage)
        // A blank colour leaves the background as it is; otherwise Color.parseColor takes forms
        // such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it
        // can't read.
        if (item.backgroundColor.isNotBlank()) {
            holder.itemView.setBackgroundColor(Color.parseColor(item.backgroundColor))
        }
    }

    override fun bindBackSide(item: Coupon, holder: CouponViewHolder) {
        // A backUrl of only spaces counts as no back image.
        val hasBack = !item.backUrl.isNullOrBlank()
        Glide.with(holder.backImage).load(item.backUrl).into(holder.backImage)
        // A card shown again after recycling starts on its front.
        if (holder.flipView.isBackSide) holder.flipView.flipTheView()
        // Without a back image the listener is removed, so taps do nothing; with one, each tap
        // turns the card over again.
        holder.flipView.setOnClickListener(if (hasBack) View.OnClickListener { holder.flipView.flipTheView() } else null)
    }
}
