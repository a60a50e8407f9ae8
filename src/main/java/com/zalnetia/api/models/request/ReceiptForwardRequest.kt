package com.zalnetia.api.models.request

import json.JsonField

/**
 * ReceiptIds lets one request forward several receipts, with each id sent as a string.
 */
data class ReceiptForwardRequest (
    @field:JsonField("UserId")
    val  userId: String,
    @field:JsonField("MediaType")
    val  mediaType: String,
    @field:JsonField("ReceiptIds")
    val  receiptIds: List<String>
)
