package com.zalnetia.api.models.response

import json.JsonName

/**
 * Status is kept as a raw non-null string, not parsed further.
 */
data class SendPinResponse(
	@JsonName("Status")
	val status: String
)
