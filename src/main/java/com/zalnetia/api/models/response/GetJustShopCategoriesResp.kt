package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.JustShopCategory

/**
 * The categories list is non-nullable, so callers can iterate without a null check.
 */
data class GetJustShopCategoriesResp(
    @b_2("Categories")
    val categoriesFromInet: List<JustShopCategory>
)
