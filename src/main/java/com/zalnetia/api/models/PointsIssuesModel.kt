/*
 * Carries one points entry decoded by Gson, with each property taken from the JSON key named in
 * its SerializedName.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Timestamp and ExpirationDate are nullable Dates.
 */
data class PointsIssuesModel(
    @SerializedName("Timestamp") val timestamp: Date?,
    @SerializedName("PointsChange") val pointsChange: Double,
    @SerializedName("BonusPoints") val bonusPoints: Double,
    @SerializedName("ExpirationDate") val expirationDate: Date?,
    @SerializedName("Type") val type: String,
    @SerializedName("Description") val description: String,
)
