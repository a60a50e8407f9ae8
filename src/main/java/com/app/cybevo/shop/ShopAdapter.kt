/*
 * Lists shop offers as rows showing a price and a thumbnail, and reports taps to the presenter's
 * view. onCreateViewHolder inflates each row with the fragment's context, onBindViewHolder fills
 * it from items at that position, and a tap passes that offer to ShopView.onClickSelectedOffer.
 * Reassigning items issues no notify call here.
 */
package com.app.narvesen.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnetia.core.screens.shop.ShopPresenter
import com.zalnetia.core.screens.shop.ShopView
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.ShopOfferModel

class ShopAdapter(private val fragment: Fragment, var presenter: ShopPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ShopOfferModel> = emptyList()

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        var shopOfferImage: ImageView = view.findViewById(R.id.shop_offer_image)
        var shopOfferPrice: TextView = view.findViewById(R.id.shop_offer_price)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ViewHolder)) {
            // With %.2f, 12.5 becomes "12.50" and then "12,50", which has no ",00" and keeps its
            // decimals; in a locale that already writes a decimal comma, the first replace changes
            // nothing and the result is the same.
            val offerItem = items[position]

            // "12.00" is shown as "12,-", a missing price as "-"
            shopOfferPrice.text = offerItem.retailPrice?.let {
                "%.2f".format(it).replace(".", ",").replace(",00", ",-")
            } ?: "-"

            Glide.with(shopOfferImage)
                .load(offerItem.thumbUrl)
                .into(shopOfferImage)

            // The listener is set again on each bind, so a recycled row reports its current offer;
            // the cast fails if viewState is not a ShopView.
            itemView.setOnClickListener {
                (presenter.viewState as ShopView).onClickSelectedOffer(offerItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_prod, parent, false)
        )

}
