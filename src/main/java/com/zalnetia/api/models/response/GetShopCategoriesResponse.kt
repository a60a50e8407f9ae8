package com.zalnetia.api.models.response

import json.JsonName
import com.zalnetia.api.models.ShopCategoryModel

/**
 * Same JSON key as the ratings response, but elements are ShopCategoryModel.
 */
data class GetShopCategoriesResponse(
	@JsonName("Categories")
	val categories: List<ShopCategoryModel>,
)
