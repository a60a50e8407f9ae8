/*
 * Gson request body that registers a user with a PIN, each property sent under its annotated JSON
 * key.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Date of birth and approved consents have no default and must be passed, even as null; preferred
 * stores default to an empty list.
 */
data class RegisterUserWithPinRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Pin") val pin: String,
    @SerializedName("Msn") val msn: String,
    @SerializedName("DateOfBirth") val dateOfBirth: String?,
    @SerializedName("Culture") val culture: String,
    @SerializedName("ApprovedConsents") val approvedConsents: List<Long>?,
    @SerializedName("SelectedPreferredStores") val selectedPreferredStores: List<Long>? = emptyList()
)
