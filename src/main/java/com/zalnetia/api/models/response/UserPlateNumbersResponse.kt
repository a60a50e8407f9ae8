package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Response model representing a list of identifiers (e.g., license plates)
 * associated with a user’s subscription. Also indicates whether the user is allowed to
 * add further identifiers.
 *
 * @property identifierMessage Optional message providing information when adding identifiers
 * @property identifiers List of the user's identifiers
 * @property canAddIdentifier Whether the user is allowed to add another identifier
 */
data class UserPlateNumbersResponse(
    @SerializedName("AddSubscriptionIdentifierMessage")
    val identifierMessage: String?,
    @SerializedName("Identifiers")
    val identifiers: List<Identifier>,
    @SerializedName("CanAddIdentifier")
    val canAddIdentifier: Boolean,
)
