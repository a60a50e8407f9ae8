/*
 * A Gson request body with a period type and a period count, and it sends both as JSON strings.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class PointsProgramRequest (
    @field:SerializedName("PeriodType")
    val periodType: String,
    @field:SerializedName("PeriodsNumber")
    val periodsNumber: String
)
