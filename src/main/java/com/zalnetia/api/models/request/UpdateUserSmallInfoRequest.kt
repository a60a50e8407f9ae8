package com.zalnetia.api.models.request

import bc.b_2
import com.zalnetia.api.models.UserModel

/**
 * Only userId, culture and the two consent lists are required; emails, store, plateNumber and
 * dateOfBirth default to null.
 */
data class UpdateUserSmallInfoRequest(
    @b_2("UserId")
    val userId: String,
    @b_2("Emails")
    val emails: List<String>? = null,
    @b_2("Culture")
    val culture: String,
    @b_2("ApprovedConsents")
    val approvedConsents: List<Long>,
    @b_2("RevokedConsents")
    val revokedConsents: List<Long>,
    @b_2("SelectedPreferredStores")
    val store: String? = null,
    @b_2("PlateNumber")
    val plateNumber: UserModel.PlateNumberModel? = null,
    @b_2("DateOfBirth")
    val dateOfBirth: String? = null,
)
