/*
 * Gson fills a category and its offers reflectively from the capitalized JSON keys, so a key the
 * server omits leaves even a non-null property such as name null at runtime.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * A shop category with its offers. hasAvailablePromoCodes is the text "true" when a promo code
 * can be entered.
 */
data class ShopCategoryModel(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Name")
    val name: String,

    @SerializedName("ShopOffers")
    val shopOffers: List<ShopModel>
) {
    /**
     * One offer. Its id is an Int while the category id is a Long, and hasAvailablePromoCodes is a
     * String, so it must be compared as text, not read as a Boolean.
     */
    data class ShopModel(
        @SerializedName("Id")
        val id: Int,

        @SerializedName("Url")
        val url: String,

        @SerializedName("PaymentProviderId")
        val paymentProviderId: String,

        @SerializedName("RetailPrice")
        val retailPrice: Double,

        @SerializedName("PersonalPrice")
        val personalPrice: Double,

        @SerializedName("Description")
        val description: String,

        @SerializedName("ProductDescription")
        val productDescription: String?,

        @SerializedName("HasAvailablePromoCodes")
        val hasAvailablePromoCodes: String,

        @SerializedName("OfferInstanceId")
        val offerInstanceId: String,

        @SerializedName("PurchaseConfirmationMessage")
        val purchaseConfirmationMessage: String?,

        @SerializedName("ThumbUrl")
        val thumbUrl: String
    )
}
