/*
 * Holds the reply to a share request; every field is nullable, so absent keys stay null.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class ShareContentResponse(
	@SerializedName("Message")
	val message: String?,
	@SerializedName("ResultCode")
	val resultCode: String?,
	@SerializedName("ResultMessage")
	val resultMessage: String?
)
