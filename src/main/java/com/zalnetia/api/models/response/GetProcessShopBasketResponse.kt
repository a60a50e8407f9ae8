/*
 * Gson model for the result of processing a shop basket: transaction id and timestamp are declared
 * non-null, while the success and reject code and message pairs and the visit URL are nullable.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class GetProcessShopBasketResponse(
    @SerializedName("TransactionId")
    val transactionId: String,
    @SerializedName("Timestamp")
    val timestamp: String,
    @SerializedName("SuccessCode")
    val successCode: String?,
    @SerializedName("SuccessMessage")
    val successMessage: String?,
    @SerializedName("RejectCode")
    val rejectCode: String?,
    @SerializedName("RejectMessage")
    val rejectMessage: String?,
    @SerializedName("UserVisitUrl")
    val userVisitUrl: String?
)
