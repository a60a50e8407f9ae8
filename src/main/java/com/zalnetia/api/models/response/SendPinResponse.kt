/*
 * Holds the status string that Gson reads from the JSON "Status" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class SendPinResponse(
	@SerializedName("Status")
	val status: String
)
