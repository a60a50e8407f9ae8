/*
 * Holds the Gson-decoded state of one rating category: counts of ratings since a reward, until a
 * reward and pending, plus an optional pending rating.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RatingCategoryStateModel(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("RatingsSinceReward") val ratingsSinceReward: Int,
    @SerializedName("RatingsUntilReward") val ratingsUntilReward: Int,
    @SerializedName("RatingsPending") val ratingsPending: Int,
    @SerializedName("PendingRating") val pendingRating: PendingRatingOpportunityModel?,
) {
    /**
     * Null when PendingRating is absent or null in the JSON; otherwise it holds the rating id, its
     * TimeToLive date and the store.
     */
    data class PendingRatingOpportunityModel(
        @SerializedName("RatingId") val ratingId: Long,
        @SerializedName("TimeToLive") val timeToLive: Date,
        @SerializedName("Store") val store: RatingStoreModel,
    ) {
        /**
         * The store has a Long id and a name.
         */
        data class RatingStoreModel(
            @SerializedName("Id") val id: Long,
            @SerializedName("Name") val name: String,
        )
    }
}
