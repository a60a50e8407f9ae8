/*
 * Gson model whose points list is read from the JSON "LogData" array.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.PointsIssuesModel

data class GetPointsIssuesResponse(
    @SerializedName("LogData")
    val points: List<PointsIssuesModel>
)
