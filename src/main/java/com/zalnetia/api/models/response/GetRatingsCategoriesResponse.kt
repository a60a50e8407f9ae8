/*
 * Wraps the list of rating category states that Gson reads from the JSON "Categories" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.RatingCategoryStateModel

data class GetRatingsCategoriesResponse(
	@SerializedName("Categories")
	val categories: List<RatingCategoryStateModel>
)
