/*
 * Gson model holding the activated item, read from the JSON "Content" key into coupon.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.ContentModel

data class ActivateContentResponse(
    @SerializedName("Content")
    val coupon: ContentModel
)
