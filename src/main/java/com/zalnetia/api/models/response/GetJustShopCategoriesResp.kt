/*
 * Gson model whose categoriesFromInet list is filled from the JSON "Categories" array.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.JustShopCategory

data class GetJustShopCategoriesResp(
    @SerializedName("Categories")
    val categoriesFromInet: List<JustShopCategory>
)
