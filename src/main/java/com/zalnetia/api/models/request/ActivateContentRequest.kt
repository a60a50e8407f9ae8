/*
 * A Gson request body that serializes a user id, schedule id and content id under capitalized JSON
 * keys.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ActivateContentRequest (
    @field:SerializedName("UserId")
    val userId: String,
    @field:SerializedName("ScheduleId")
    val scheduleId: Int,
    @field:SerializedName("ContentId")
    val contentId: Long
)
