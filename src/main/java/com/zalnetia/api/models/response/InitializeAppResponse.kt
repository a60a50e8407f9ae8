package com.zalnetia.api.models.response

import json.JsonName
import com.zalnetia.api.models.ConsentSituationModel
import java.io.Serializable

/**
 * Serializable requires ConsentSituationModel elements to be serializable; userId stays mutable
 * after parsing.
 */
data class InitializeAppResponse(
	@JsonName("Consents")
	val consents: List<ConsentSituationModel>,
	@JsonName("UserId")
	var userId: String
): Serializable
