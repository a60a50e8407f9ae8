package com.zalnetia.api.models.response

import json.JsonName

/**
 * All fields are non-null, so the reject and success texts are strings whatever the outcome.
 */
data class GetPromoCodeVerifyResponse(
	@JsonName("IsValidPromoCode")
	val isValidPromoCode: Boolean,
	@JsonName("RejectCode")
	val rejectCode: String,
	@JsonName("RejectMessage")
	val rejectMessage: String,
	@JsonName("PromoCodeId")
	val promoCodeId: String,
	@JsonName("RebatedPrice")
	val rebatedPrice: Double,
	@JsonName("SuccessMessage")
	val successMessage: String
)
