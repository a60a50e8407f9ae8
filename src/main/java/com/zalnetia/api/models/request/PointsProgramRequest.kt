package com.zalnetia.api.models.request

import json.JsonField

/**
 * PeriodsNumber is typed String, so the count is sent as JSON text, not as a number.
 */
data class PointsProgramRequest (
    @field:JsonField("PeriodType")
    val periodType: String,
    @field:JsonField("PeriodsNumber")
    val periodsNumber: String
)
