package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.SubmitRatingResponse;

import if_.l_2;

/**
 * Shared singleton holding no state. It reduces a SubmitRatingResponse to its getBonus value.
 */
final class SubmitRatingMapper extends l_2<Boolean> implements hf.l_2<SubmitRatingResponse, Boolean> {
    public static final SubmitRatingMapper INSTANCE = new SubmitRatingMapper();

    public SubmitRatingMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(SubmitRatingResponse it) {
        return it.getBonus();
    }
}
