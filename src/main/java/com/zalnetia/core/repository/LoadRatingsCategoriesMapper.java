/*
 * Singleton function that pulls the category list out of a GetRatingsCategoriesResponse;
 * RatingRepository applies it to each ratings-categories response.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LoadRatingsCategoriesMapper extends Lambda<List<? extends RatingCategoryStateModel>>
        implements kotlin.jvm.functions.Function1<GetRatingsCategoriesResponse, List<? extends RatingCategoryStateModel>> {
    public static final LoadRatingsCategoriesMapper INSTANCE = new LoadRatingsCategoriesMapper();

    public LoadRatingsCategoriesMapper() {
        // An arity of 1 records that this function takes a single argument.
        super(1);
    }

    @Override
    public final List<RatingCategoryStateModel> invoke(GetRatingsCategoriesResponse it) {
        // Returns whatever getCategories returns, with no filtering or null check.
        return it.getCategories();
    }
}
