/*
 * Holds a bonus flag and a backlog count returned after a rating is submitted.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class SubmitRatingResponse(
	@SerializedName("Bonus")
	val bonus: Boolean,
	@SerializedName("Backlog")
	val backlog: Int
)
