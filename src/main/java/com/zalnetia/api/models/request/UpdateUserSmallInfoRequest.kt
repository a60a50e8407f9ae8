/*
 * Request body for a smaller user update, sharing the UserId, Culture and consent keys used by the
 * page request.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.UserModel

/**
 * Only userId, culture and both consent lists are required; the rest default to null, and
 * plateNumber reuses UserModel's nested model.
 */
data class UpdateUserSmallInfoRequest(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("Emails")
    val emails: List<String>? = null,
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("ApprovedConsents")
    val approvedConsents: List<Long>,
    @SerializedName("RevokedConsents")
    val revokedConsents: List<Long>,
    @SerializedName("SelectedPreferredStores")
    val store: String? = null,
    @SerializedName("PlateNumber")
    val plateNumber: UserModel.PlateNumberModel? = null,
    @SerializedName("DateOfBirth")
    val dateOfBirth: String? = null,
)
