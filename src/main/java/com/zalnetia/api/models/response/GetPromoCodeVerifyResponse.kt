/*
 * Holds the outcome of a promo code check as read by Gson: a validity flag, reject code and
 * message, promo id, rebated price and success message.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class GetPromoCodeVerifyResponse(
	@SerializedName("IsValidPromoCode")
	val isValidPromoCode: Boolean,
	@SerializedName("RejectCode")
	val rejectCode: String,
	@SerializedName("RejectMessage")
	val rejectMessage: String,
	@SerializedName("PromoCodeId")
	val promoCodeId: String,
	@SerializedName("RebatedPrice")
	val rebatedPrice: Double,
	@SerializedName("SuccessMessage")
	val successMessage: String
)
