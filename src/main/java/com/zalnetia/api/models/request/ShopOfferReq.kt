/*
 * Gson body that names an offer instance and an amount, with a promo code id that may be null.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ShopOfferReq(
    @SerializedName("OfferInstanceId") val offerInstanceId: String,
    @SerializedName("Amount") val amount:Int,
    @SerializedName("OfferPromoCodeId") val offerPromoCodeId: String?
)
