package com.zalnetia.api.models.response

import bc.b_2

/**
 * messageCode is nullable and defaults to an empty string when the constructor omits it.
 */
data class CheckIsValidReferralResponse(
    @b_2("SmsTemplate")
    val smsTemplate: String,
    val messageCode: String? = ""
)
