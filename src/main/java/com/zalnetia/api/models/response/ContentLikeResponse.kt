package com.zalnetia.api.models.response

import bc.b_2

/**
 * like has three states: true, false or null, and null is distinct from false.
 */
data class ContentLikeResponse(
    @b_2("ContentId")
    val contentId: String,
    @b_2("ScheduleId")
    val scheduleId: Int,
    @b_2("Like")
    val like: Boolean?
)
