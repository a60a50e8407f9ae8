/*
 * Copies an API ratings model into a RatingsStatistics field by field in constructor order, with
 * mask 1 making the id 0L so that only the API values are kept.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.RatingsStatisticsModel;

import kotlin.jvm.internal.Intrinsics;

public final class RatingsStatisticsKt {
    public static final RatingsStatistics toRatingsStatistics(RatingsStatisticsModel ratingsStatisticsModel) {
        Intrinsics.checkNotNullParameter(ratingsStatisticsModel, "<this>");
        // The constructor throws if the model's store name is null, while a null address is
        // accepted.
        return new RatingsStatistics(0L, ratingsStatisticsModel.getStoreId(), ratingsStatisticsModel.getStoreName(), ratingsStatisticsModel.getAv2MonthRating(), ratingsStatisticsModel.getTot2MonthRatings(), ratingsStatisticsModel.getAvRating(), ratingsStatisticsModel.getTotRatings(), ratingsStatisticsModel.getLatitude(), ratingsStatisticsModel.getLongitude(), ratingsStatisticsModel.getAddress(), 1, null);
    }
}
