/*
 * Binds coupon rows that each have a front and a back card. CouponViewHolder looks up the row's
 * views once. bindFrontSide and bindBackSide fill the texts, Glide images, code container and
 * background colour from one Coupon. onBindViewHolder defers to the superclass, then attaches
 * click listeners to both frames, tagged 0 for the front and 1 for the back.
 */
package app.loyalty.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon

import adapters.FragmentUi
import views.setTextOrHide

open class CouponListAdapter : FragmentUi<CouponListAdapter.CouponViewHolder>() {
  val layoutId: Int = R.layout.list_item_loyalty_coupon

  /**
   * Looks up every child view once per inflated row, so rebinding a recycled row needs no further
   * findViewById calls.
   */
  class CouponViewHolder(view: View) : Holder(view) {
    val backCard: CardView = view.findViewById(R.id.backSideCard)
    val frontCard: CardView = view.findViewById(R.id.frontSideCard)
    val description: TextView = view.findViewById(R.id.offerDescription)
    val additionalInfo: TextView = view.findViewById(R.id.additionalInfo1)
    val topText: TextView = view.findViewById(R.id.topText)
    val thumbImage: ImageView = view.findViewById(R.id.thumbImage)
    val topImage: ImageView = view.findViewById(R.id.topImage)
    val backImage: ImageView = view.findViewById(R.id.backImage)
    val frontQrImage: ImageView = view.findViewById(R.id.qrCodeImageFront)
    val frontQrText: TextView = view.findViewById(R.id.qrCodeTextFront)
    val backQrImage: ImageView = view.findViewById(R.id.qrCodeImageBack)
    val backQrText: TextView = view.findViewById(R.id.qrCodeTextBack)
    val frontCodeContainer: CardView = view.findViewById(R.id.codeContainerFront)
    val backCodeContainer: CardView = view.findViewById(R.id.codeContainerBack)
    val frontFrame: LinearLayout = view.findViewById(R.id.frameFront)
    val backFrame: LinearLayout = view.findViewById(R.id.frameBack)
  }

  override fun bindFrontSide(item: Coupon, holder: CouponViewHolder) {
    holder.description.setTextOrHide(item.description)
    holder.additionalInfo.setTextOrHide(item.additionalInfo1)
    holder.topText.setTextOrHide(item.topText)
    holder.frontQrText.setTextOrHide(item.bottomText)

    // The top image shares its row with the thumbnail. With no thumbUrl it spans the full parent
    // width (1.0); otherwise it takes 38% (0.38f) and leaves the rest to the thumbnail.
    val layoutParams = holder.topImage.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.matchConstraintPercentWidth = if (item.thumbUrl.isNullOrBlank()) 1.0f else 0.38f
    holder.topImage.layoutParams = layoutParams

    holder.topImage.isVisible = !item.topImageUrl.isNullOrBlank()
    // The load runs even when the view is hidden, so any earlier Glide request on a recycled view
    // is replaced rather than left showing the previous coupon.
    Glide.with(holder.topImage).load(item.topImageUrl).into(holder.topImage)

    holder.frontQrImage.isVisible = !item.barcodeUrl.isNullOrBlank()
    Glide.with(holder.frontQrImage).load(item.barcodeUrl).into(holder.frontQrImage)

    holder.thumbImage.isVisible = !item.thumbUrl.isNullOrBlank()
    Glide.with(holder.thumbImage).load(item.thumbUrl).into(holder.thumbImage)

    // Reads the visibility left by setTextOrHide and by the barcode check above, so it must run
    // after both. The container shows if either the code text or the barcode image is shown.
    holder.frontCodeContainer.isVisible = holder.frontQrText.isVisible
        || holder.frontQrImage.isVisible

    // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, which
    // fails the whole bind.
    holder.frontCard.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
  }

  override fun bindBackSide(item: Coupon, holder: CouponViewHolder) {
    holder.backQrText.setTextOrHide(item.bottomText)
    Glide.with(holder.backImage).load(item.backUrl).into(holder.backImage)

    holder.backQrImage.isVisible = !item.barcodeUrl.isNullOrBlank()
    Glide.with(holder.backQrImage).load(item.barcodeUrl).into(holder.backQrImage)

    holder.backCodeContainer.isVisible = holder.backQrText.isVisible || holder.backQrImage.isVisible

    holder.backCard.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return CouponViewHolder(view)
  }

  override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val coupon = getItem(position)

    // Listeners are created again on every bind, so a recycled holder acts on the coupon now at
    // this position and not the one it showed before.
    holder.frontFrame.setOnClickListener(CouponClickListener(coupon, holder, 0))
    holder.backFrame.setOnClickListener(CouponClickListener(coupon, holder, 1))
  }

}
