package com.zalnetia.api.models.request

import bc.b_2
import com.zalnetia.api.models.UserModel

/**
 * Only userId, culture and the three lists are required; externalIdentifier defaults to null, so
 * callers may leave it out.
 */
data class UpdateUserPageRequest(
    @b_2("UserId") val userId: String,
    @b_2("Name") val name: String?,
    @b_2("Gender") val gender: String?,
    @b_2("DateOfBirth") val dateOfBirth: String?,
    @b_2("Culture") val culture: String,
    @b_2("Emails") val emails: List<String>,
    @b_2("ApprovedConsents") val approvedConsents: List<Long>,
    @b_2("RevokedConsents") val revokedConsents: List<Long>,
    @b_2("SelectedPreferredStores") val store: String?,
    @b_2("ExternalIdentifiers") val externalIdentifier: List<UserModel.ExternalIdentifierModel>? = null,
)
