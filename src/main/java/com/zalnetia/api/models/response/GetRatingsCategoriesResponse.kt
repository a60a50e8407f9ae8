package com.zalnetia.api.models.response

import json.JsonName
import com.zalnetia.api.models.RatingCategoryStateModel

/**
 * Categories is a non-null list, so callers iterate without null checks.
 */
data class GetRatingsCategoriesResponse(
	@JsonName("Categories")
	val categories: List<RatingCategoryStateModel>
)
