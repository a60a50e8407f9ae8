package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Rating figures for one store: two-month and all-time averages and totals.
 */
data class RatingsStatisticsModel(
    @SerializedName("StoreId")
    val storeId: Long,

    @SerializedName("StoreName")
    val storeName: String,

    @SerializedName("Av2MonthRating")
    val av2MonthRating: Double,

    @SerializedName("Tot2MonthRatings")
    val tot2MonthRatings: Int,

    @SerializedName("AvRating")
    val avRating: Double,

    @SerializedName("TotRatings")
    val totRatings: Int,

    @SerializedName("Latitude")
    val latitude: Float,

    @SerializedName("Longitude")
    val longitude: Float,

    @SerializedName("Address")
    val address: String?
)
