package com.zalnetia.api.models.response

import json.JsonName
import com.zalnetia.api.models.ReceiptModel

/**
 * Receipts is a non-null list, so callers iterate without null checks.
 */
data class GetReceiptsResponse(
	@JsonName("Receipts")
	val receipts: List<ReceiptModel>
)
