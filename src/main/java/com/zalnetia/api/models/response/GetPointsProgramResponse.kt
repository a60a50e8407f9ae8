/*
 * Gson model whose points list is read from the JSON "Data" array.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.PointsProgramModel

data class GetPointsProgramResponse(
    @SerializedName("Data")
    val points: List<PointsProgramModel>
)
