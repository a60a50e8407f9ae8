/*
 * Gson model for a referral check, where unannotated messageCode is read from a key named
 * messageCode.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class CheckIsValidReferralResponse(
    @SerializedName("SmsTemplate")
    val smsTemplate: String,
    val messageCode: String? = ""
)
