package com.zalnetia.api.models

import bc.b_2

/**
 * Conditions is non-nullable but may hold an empty list.
 */
data class PointsTierStatusModel(
    @b_2("CurrentTierName") val currentTierName: String,
    @b_2("CurrentTierId") val currentTierId: Int,
    @b_2("NextTierId") val nextTierId: Int,
    @b_2("NextTierName") val nextTierName: String,
    @b_2("RollingDaysPeriod") val rollingDaysPeriod: Int,
    @b_2("Conditions") val conditions: List<ConditionsModel>,
) {
    /**
     * Both values are Doubles, so judge progress with >= rather than exact equality.
     */
    data class ConditionsModel(
        @b_2("ConditionType") val conditionType: String,
        @b_2("RequiredValue") val requiredValue: Double,
        @b_2("CurrentValue") val currentValue: Double,
    )
}
