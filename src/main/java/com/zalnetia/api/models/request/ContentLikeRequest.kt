/*
 * A Gson request body that links a user to a content item within a schedule and carries a like
 * flag.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Like is a nullable Boolean, so a caller can pass null instead of true or false.
 */
data class ContentLikeRequest(
    @field:SerializedName("UserId") val userId: String,
    @field:SerializedName("ContentId") val contentId: Long,
    @field:SerializedName("ScheduleId") val scheduleId: Int,
    @field:SerializedName("Like") val like: Boolean?
)
