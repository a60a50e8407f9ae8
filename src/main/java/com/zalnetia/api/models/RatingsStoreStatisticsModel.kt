/*
 * Holds one store's rating trend as Gson reads it from the JSON keys.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * One store's two-month figures and its weekly averages, oldest week first.
 */
data class RatingsStoreStatisticsModel(
    @SerializedName("Tot2MonthRatings")
    val tot2MonthRatings: Int,

    @SerializedName("Av2MonthRating")
    val av2MonthRating: Double,

    @SerializedName("WeekRatings")
    val weekRatings: List<WeekRatingModel>
) {
    /**
     * Carries only an average; the week it covers follows from its position in weekRatings.
     */
    data class WeekRatingModel(
        @SerializedName("AvgRating")
        val avgRating: Double
    )
}
