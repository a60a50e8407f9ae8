package com.zalnetia.core.db.model

import com.zalnetia.api.models.ShopCategoryModel

fun ShopOfferModel.promoCodeIsAvailable(): Boolean {
    // Exact, case-sensitive string match, so null, "True" or "1" all count as unavailable.
    return hasAvailablePromoCode == "true"
}
/**
 * categoryId falls back to 0 when omitted, and a null productDescription becomes an empty string.
 */
fun ShopCategoryModel.ShopModel.toShopOfferModel(strCategory: String, id: Long = 0):ShopOfferModel{
    // The model's own id is left at its default value
    return ShopOfferModel(
        category = strCategory,
        categoryId = id,
        itemId = this.id,
        url = this.url,
        paymentProviderId = this.paymentProviderId,
        retailPrice = this.retailPrice,
        personalPrice = this.personalPrice,
        description = this.description,
        productDescription = this.productDescription ?: "",
        hasAvailablePromoCode = this.hasAvailablePromoCodes,
        offerInstanceId = this.offerInstanceId,
        purchaseConfirmationMessage = this.purchaseConfirmationMessage,
        thumbUrl = this.thumbUrl
    )
}
