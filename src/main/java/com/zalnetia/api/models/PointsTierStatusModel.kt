/*
 * Describes tier standing as decoded by Gson: the current and next tier by name and id, a rolling
 * period in days, and a list of conditions.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class PointsTierStatusModel(
    @SerializedName("CurrentTierName") val currentTierName: String,
    @SerializedName("CurrentTierId") val currentTierId: Int,
    @SerializedName("NextTierId") val nextTierId: Int,
    @SerializedName("NextTierName") val nextTierName: String,
    @SerializedName("RollingDaysPeriod") val rollingDaysPeriod: Int,
    @SerializedName("Conditions") val conditions: List<ConditionsModel>,
) {
    /**
     * One condition, pairing its required value with the current value, both as doubles.
     */
    data class ConditionsModel(
        @SerializedName("ConditionType") val conditionType: String,
        @SerializedName("RequiredValue") val requiredValue: Double,
        @SerializedName("CurrentValue") val currentValue: Double,
    )
}
