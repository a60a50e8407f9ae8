/*
 * Singleton function that reduces a SubmitRatingResponse to its bonus value; RatingRepository maps
 * submitRating responses through it.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.SubmitRatingResponse;

import kotlin.jvm.internal.Lambda;

final class SubmitRatingMapper extends Lambda<Boolean> implements kotlin.jvm.functions.Function1<SubmitRatingResponse, Boolean> {
    public static final SubmitRatingMapper INSTANCE = new SubmitRatingMapper();

    public SubmitRatingMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(SubmitRatingResponse it) {
        // A null bonus is returned as null, not as false.
        return it.getBonus();
    }
}
