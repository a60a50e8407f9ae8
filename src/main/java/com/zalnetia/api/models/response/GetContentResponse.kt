/*
 * Gson model wrapping the list of sections read from the JSON "Sections" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.SectionModel

data class GetContentResponse(
    @SerializedName("Sections")
    val sections: List<SectionModel>
)
