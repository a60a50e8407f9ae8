/*
 * Wraps the receipt list that Gson reads from the JSON "Receipts" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.ReceiptModel

data class GetReceiptsResponse(
	@SerializedName("Receipts")
	val receipts: List<ReceiptModel>
)
