package com.zalnetia.api.models.response

import json.JsonName

/**
 * Every field is nullable, so callers must handle any being null.
 */
data class ShareContentResponse(
	@JsonName("Message")
	val message: String?,
	@JsonName("ResultCode")
	val resultCode: String?,
	@JsonName("ResultMessage")
	val resultMessage: String?
)
