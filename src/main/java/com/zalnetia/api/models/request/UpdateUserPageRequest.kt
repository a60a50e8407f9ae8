/*
 * Request body for updating a user's page data, which Gson writes under the capitalized keys given
 * in each SerializedName annotation.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.UserModel

/**
 * Only userId, culture, emails and both consent lists must be given; store is a single nullable
 * String, and externalIdentifier defaults to null.
 */
data class UpdateUserPageRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Name") val name: String?,
    @SerializedName("Gender") val gender: String?,
    @SerializedName("DateOfBirth") val dateOfBirth: String?,
    @SerializedName("Culture") val culture: String,
    @SerializedName("Emails") val emails: List<String>,
    @SerializedName("ApprovedConsents") val approvedConsents: List<Long>,
    @SerializedName("RevokedConsents") val revokedConsents: List<Long>,
    @SerializedName("SelectedPreferredStores") val store: String?,
    @SerializedName("ExternalIdentifiers") val externalIdentifier: List<UserModel.ExternalIdentifierModel>? = null,
)
