package com.zalnetia.api.models

import bc.b_2
import java.util.Date

/**
 * pendingRating is the only nullable field, so check it before reading its rating id or store.
 */
data class RatingCategoryStateModel(
    @b_2("Id") val id: Int,
    @b_2("Name") val name: String,
    @b_2("RatingsSinceReward") val ratingsSinceReward: Int,
    @b_2("RatingsUntilReward") val ratingsUntilReward: Int,
    @b_2("RatingsPending") val ratingsPending: Int,
    @b_2("PendingRating") val pendingRating: PendingRatingOpportunityModel?,
) {
    data class PendingRatingOpportunityModel(
        @b_2("RatingId") val ratingId: Long,
        @b_2("TimeToLive") val timeToLive: Date,
        @b_2("Store") val store: RatingStoreModel,
    ) {
        /**
         * The store id is a Long, unlike the Int category id.
         */
        data class RatingStoreModel(
            @b_2("Id") val id: Long,
            @b_2("Name") val name: String,
        )
    }
}
