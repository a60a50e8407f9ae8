/*
 * A Gson request body that asks the server to forward a user's receipts, given as a list of id
 * strings, through the named media type.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ReceiptForwardRequest (
    @field:SerializedName("UserId")
    val  userId: String,
    @field:SerializedName("MediaType")
    val  mediaType: String,
    @field:SerializedName("ReceiptIds")
    val  receiptIds: List<String>
)
