/*
 * Adds a promo-code check to ShopOfferModel and builds ShopOfferModel values from a category's
 * ShopModel.
 */
package com.zalnetia.core.db.model

import com.zalnetia.api.models.ShopCategoryModel

fun ShopOfferModel.promoCodeIsAvailable(): Boolean {
    // Case-sensitive: only the exact string "true" counts, so any other value reads as
    // unavailable.
    return hasAvailablePromoCode == "true"
}
/**
 * A null productDescription becomes an empty string, and id defaults to 0 when omitted.
 */
fun ShopCategoryModel.ShopModel.toShopOfferModel(strCategory: String, id: Long = 0):ShopOfferModel{
    // The model's own id is left at its default value
    return ShopOfferModel(
        0,
        strCategory,
        id,
        this.id,
        this.retailPrice,
        this.personalPrice,
        this.paymentProviderId,
        this.url,
        this.description,
        this.productDescription ?: "",
        this.hasAvailablePromoCodes,
        this.offerInstanceId,
        this.purchaseConfirmationMessage,
        this.thumbUrl
    )
}
