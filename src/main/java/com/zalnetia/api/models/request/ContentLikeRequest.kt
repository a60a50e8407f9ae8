package com.zalnetia.api.models.request

import json.JsonField

/**
 * Like is nullable, so a request can carry a value that is neither true nor false.
 */
data class ContentLikeRequest(
    @field:JsonField("UserId") val userId: String,
    @field:JsonField("ContentId") val contentId: Long,
    @field:JsonField("ScheduleId") val scheduleId: Int,
    @field:JsonField("Like") val like: Boolean?
)
