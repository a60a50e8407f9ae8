/*
 * Carries consents and a user id from app initialization; it is Serializable, and userId is a var,
 * so it can be reassigned.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.ConsentSituationModel
import java.io.Serializable

data class InitializeAppResponse(
	@SerializedName("Consents")
	val consents: List<ConsentSituationModel>,
	@SerializedName("UserId")
	var userId: String
): Serializable
