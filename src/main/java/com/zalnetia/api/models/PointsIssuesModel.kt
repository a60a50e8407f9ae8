package com.zalnetia.api.models

import bc.b_2
import java.util.Date

/**
 * Timestamp and expiration date are nullable, so check them before formatting or comparing.
 */
data class PointsIssuesModel(
    @b_2("Timestamp") val timestamp: Date?,
    @b_2("PointsChange") val pointsChange: Double,
    @b_2("BonusPoints") val bonusPoints: Double,
    @b_2("ExpirationDate") val expirationDate: Date?,
    @b_2("Type") val type: String,
    @b_2("Description") val description: String,
)
