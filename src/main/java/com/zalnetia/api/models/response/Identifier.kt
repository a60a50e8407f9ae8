package com.zalnetia.api.models.response

import json.JsonName

/**
 * Identifier is required, while Title is nullable and may be null.
 */
data class Identifier(
	@JsonName("Identifier")
	val identifier: String,
	@JsonName("Title")
	val title: String?
)
