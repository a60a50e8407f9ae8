package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.ContentModel

/**
 * The activated content is exposed as coupon, and the property is never null.
 */
data class ActivateContentResponse(
    @b_2("Content")
    val coupon: ContentModel
)
