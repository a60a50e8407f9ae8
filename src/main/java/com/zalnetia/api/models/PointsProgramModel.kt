/*
 * Holds a Gson-decoded points snapshot for one period: the balance, a Timestamp, and the earned,
 * used and expired counts as integers.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PointsProgramModel(
    @SerializedName("PeriodType") val periodType: String,
    @SerializedName("PointsBalance") val pointsBalance: Int,
    @SerializedName("Timestamp") val timestamp: Date,
    @SerializedName("Earned") val earnedPoints: Int,
    @SerializedName("Used") val usedPoints: Int,
    @SerializedName("Expired") val expiredPoints: Int,
)
