/*
 * A Gson request body that asks the server to process a shop basket for a user with a chosen
 * payment provider, basket total and offer lines.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Each ShopOfferReq is serialized in list order, storeId and returnUrl may be null, and nothing in
 * this class checks totalBasketValue against the offers.
 */
data class ProcessShopBasketReq (

    @field:SerializedName("UserId")
    val  userId: String,

    @field:SerializedName("StoreId")
    val  storeId: Long?,

    @field:SerializedName("PaymentProviderId")
    val  paymentProviderId: String,

    @field:SerializedName("TotalBasketValue")
    val  totalBasketValue: Double,

    @field:SerializedName("ShopOffers")
    val  shopOffers: List<ShopOfferReq>,

    @field:SerializedName("ReturnUrl")
    val  returnUrl: String?


)
