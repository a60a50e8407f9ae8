package com.zalnetia.api.models.response

import json.JsonName

/**
 * Both fields are non-null primitives; Backlog holds whole numbers only.
 */
data class SubmitRatingResponse(
	@JsonName("Bonus")
	val bonus: Boolean,
	@JsonName("Backlog")
	val backlog: Int
)
