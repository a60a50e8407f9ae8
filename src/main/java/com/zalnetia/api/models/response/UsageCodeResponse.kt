package com.zalnetia.api.models.response

import bc.b_2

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
    @b_2("LiquidLogRef")
    val liquidLogRef: String,
    @b_2("UniqueCode")
    val uniqueCode: String,
    @b_2("Timestamp")
    val timestamp: String,
    @b_2("Value")
    val value: String?,
    @b_2("SuccessCode")
    val successCode: String?,
    @b_2("SuccessMessage")
    val successMessage: String?,
    @b_2("SuccessModel")
    val successModel: String?,
    @b_2("RejectCode")
    val rejectCode: String?,
    @b_2("RejectMessage")
    val rejectMessage: String?,
    @b_2("TriggerJobId")
    val triggerJobId: String?,
    @b_2("UserVisitUrl")
    val userVisitUrl: String?,
)
