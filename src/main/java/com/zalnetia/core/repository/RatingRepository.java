package com.zalnetia.core.repository;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingCategoryStateModel;

import hf.l_2;

import java.util.List;

import xd.m_2;

public final class RatingRepository {
    private ZalneTiaService service;

    public RatingRepository(ZalneTiaService service) {
        this.service = service;
    }

    public final m_2<List<RatingCategoryStateModel>> loadRatingsCategories(String userId) {
        m_2 ratingsCategories = this.service.getRatingsCategories(userId);
        LoadRatingsCategoriesMapper loadRatingsCategoriesMapper = LoadRatingsCategoriesMapper.INSTANCE;
        m_2 result = ratingsCategories.f(new ResultMapper(loadRatingsCategoriesMapper, 5)).j(oe.a_2.c);
        return result;
    }

    /**
     * Applies function to value and casts the result to List. A non-List result fails with
     * ClassCastException, and null passes through.
     */
    public static List invokeLoadRatingsCategories(l_2 function, Object value) {
        return loadRatingsCategoriesResult(function, value);
    }

    private static final List loadRatingsCategoriesResult(l_2 tmp0, Object p0) {
        return (List) tmp0.invoke(p0);
    }

    /**
     * categoryId and rating are forwarded to the service as given; this method checks no range.
     */
    public final m_2<Boolean> submitRating(String userId, long categoryId, int rating) {
        m_2 submitRating = this.service.submitRating(userId, categoryId, rating);
        SubmitRatingMapper submitRatingMapper = SubmitRatingMapper.INSTANCE;
        m_2 result = submitRating.f(new ResultMapper(submitRatingMapper, 6)).j(oe.a_2.c);
        return result;
    }

    /**
     * Casts the function's result to Boolean. A null result passes the cast and is returned as
     * null.
     */
    public static Boolean invokeSubmitRating(l_2 function, Object value) {
        return submitRatingResult(function, value);
    }

    private static final Boolean submitRatingResult(l_2 tmp0, Object p0) {
        return (Boolean) tmp0.invoke(p0);
    }
}
