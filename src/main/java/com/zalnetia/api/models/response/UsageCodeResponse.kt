package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Response model containing details about the result of using a usage code.
 *
 * **Fields:**
 * - [liquidLogRef]: Log reference of the operation.
 * - [uniqueCode]: The unique code.
 * - [timestamp]: Timestamp of the operation.
 * - [value]: Value of the code (if any).
 * - [successCode]: Code indicating the success status.
 * - [successMessage]: Message describing the success condition.
 * - [successModel]: Success model (if any).
 * - [rejectCode]: Code indicating the rejection reason.
 * - [rejectMessage]: Message describing the rejection reason.
 * - [triggerJobId]: ID of the job triggered by the code (if any).
 * - [userVisitUrl]: URL for the user to visit (if any).
 */
data class UsageCodeResponse(
    @SerializedName("LiquidLogRef")
    val liquidLogRef: String,
    @SerializedName("UniqueCode")
    val uniqueCode: String,
    @SerializedName("Timestamp")
    val timestamp: String,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("SuccessCode")
    val successCode: String?,
    @SerializedName("SuccessMessage")
    val successMessage: String?,
    @SerializedName("SuccessModel")
    val successModel: String?,
    @SerializedName("RejectCode")
    val rejectCode: String?,
    @SerializedName("RejectMessage")
    val rejectMessage: String?,
    @SerializedName("TriggerJobId")
    val triggerJobId: String?,
    @SerializedName("UserVisitUrl")
    val userVisitUrl: String?,
)
