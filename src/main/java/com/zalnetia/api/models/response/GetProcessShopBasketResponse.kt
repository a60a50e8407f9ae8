package com.zalnetia.api.models.response

import bc.b_2

/**
 * The timestamp stays a raw String. The success and reject fields are each nullable, so both pairs
 * may be null.
 */
data class GetProcessShopBasketResponse(
    @b_2("TransactionId")
    val transactionId: String,
    @b_2("Timestamp")
    val timestamp: String,
    @b_2("SuccessCode")
    val successCode: String?,
    @b_2("SuccessMessage")
    val successMessage: String?,
    @b_2("RejectCode")
    val rejectCode: String?,
    @b_2("RejectMessage")
    val rejectMessage: String?,
    @b_2("UserVisitUrl")
    val userVisitUrl: String?
)
