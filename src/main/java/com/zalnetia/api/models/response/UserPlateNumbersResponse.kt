package com.zalnetia.api.models.response

import bc.b_2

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
    @b_2("AddSubscriptionIdentifierMessage")
    val identifierMessage: String?,
    @b_2("Identifiers")
    val identifiers: List<Identifier>,
    @b_2("CanAddIdentifier")
    val canAddIdentifier: Boolean,
)
