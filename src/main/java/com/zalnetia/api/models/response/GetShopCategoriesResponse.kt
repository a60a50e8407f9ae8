/*
 * Wraps the shop category list that Gson reads from the JSON "Categories" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.ShopCategoryModel

data class GetShopCategoriesResponse(
	@SerializedName("Categories")
	val categories: List<ShopCategoryModel>,
)
