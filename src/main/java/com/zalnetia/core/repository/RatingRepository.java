/*
 * Wraps the ZalneTiaService rating calls in RxJava Singles. Each call's response is mapped through
 * a ResultMapper built from a mapper singleton and a number, and subscription is moved to the IO
 * scheduler. The static helpers call a Function1 and cast its result to List or Boolean.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingCategoryStateModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class RatingRepository {
    private ZalneTiaService service;

    public RatingRepository(ZalneTiaService service) {
        this.service = service;
    }

    public final Single<List<RatingCategoryStateModel>> loadRatingsCategories(String userId) {
        Single ratingsCategories = this.service.getRatingsCategories(userId);
        LoadRatingsCategoriesMapper loadRatingsCategoriesMapper = LoadRatingsCategoriesMapper.INSTANCE;
        // subscribeOn makes subscription to the service's Single happen on Schedulers.io() rather
        // than on the caller's thread.
        Single result = ratingsCategories.map(new ResultMapper(loadRatingsCategoriesMapper, 5)).subscribeOn(Schedulers.io());
        return result;
    }

    public static List invokeLoadRatingsCategories(Function1 function, Object value) {
        return loadRatingsCategoriesResult(function, value);
    }

    private static final List loadRatingsCategoriesResult(Function1 tmp0, Object p0) {
        // This cast is unchecked: a non-null result that is not a List throws ClassCastException
        // here, while null passes through.
        return (List) tmp0.invoke(p0);
    }

    public final Single<Boolean> submitRating(String userId, long categoryId, int rating) {
        Single submitRating = this.service.submitRating(userId, categoryId, rating);
        SubmitRatingMapper submitRatingMapper = SubmitRatingMapper.INSTANCE;
        Single result = submitRating.map(new ResultMapper(submitRatingMapper, 6)).subscribeOn(Schedulers.io());
        return result;
    }

    public static Boolean invokeSubmitRating(Function1 function, Object value) {
        return submitRatingResult(function, value);
    }

    private static final Boolean submitRatingResult(Function1 tmp0, Object p0) {
        return (Boolean) tmp0.invoke(p0);
    }
}
