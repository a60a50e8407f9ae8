/*
 * Gson body that submits an integer rating for the rating id on behalf of a user.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SubmitRatingRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("RatingId") val ratingId: Long,
    @SerializedName("Rating") val rating: Int
)
