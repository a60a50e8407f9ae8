package com.zalnetia.api.models.request

import json.JsonField

/**
 * StoreId and ReturnUrl are the only nullable fields. ShopOffers may be empty but never null.
 */
data class ProcessShopBasketReq (

    @field:JsonField("UserId")
    val  userId: String,

    @field:JsonField("StoreId")
    val  storeId: Long?,

    @field:JsonField("PaymentProviderId")
    val  paymentProviderId: String,

    @field:JsonField("TotalBasketValue")
    val  totalBasketValue: Double,

    @field:JsonField("ShopOffers")
    val  shopOffers: List<ShopOfferReq>,

    @field:JsonField("ReturnUrl")
    val  returnUrl: String?


)
