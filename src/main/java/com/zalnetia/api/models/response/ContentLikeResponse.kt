/*
 * Gson model for a like result: content id, schedule id and a nullable like flag.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class ContentLikeResponse(
    @SerializedName("ContentId")
    val contentId: String,
    @SerializedName("ScheduleId")
    val scheduleId: Int,
    @SerializedName("Like")
    val like: Boolean?
)
