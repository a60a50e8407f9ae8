package com.zalnetia.api.models

import bc.b_2
import java.util.Date

/**
 * Point counts here are Int, not Double, and timestamp is non-nullable.
 */
data class PointsProgramModel(
    @b_2("PeriodType") val periodType: String,
    @b_2("PointsBalance") val pointsBalance: Int,
    @b_2("Timestamp") val timestamp: Date,
    @b_2("Earned") val earnedPoints: Int,
    @b_2("Used") val usedPoints: Int,
    @b_2("Expired") val expiredPoints: Int,
)
