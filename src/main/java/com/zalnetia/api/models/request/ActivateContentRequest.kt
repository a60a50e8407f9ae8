package com.zalnetia.api.models.request

import json.JsonField

/**
 * Wire keys come from JsonField, so renaming a property leaves the JSON unchanged.
 */
data class ActivateContentRequest (
    @field:JsonField("UserId")
    val userId: String,
    @field:JsonField("ScheduleId")
    val scheduleId: Int,
    @field:JsonField("ContentId")
    val contentId: Long
)
