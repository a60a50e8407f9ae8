/*
 * Request body for updating a user's profile and group memberships, which Gson writes under the
 * SerializedName keys.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except dateOfBirth is non-null, so both consent lists and userGroups must be passed,
 * even if empty.
 */
data class UpdateUserProfileRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Msn") val msn: String,
    @SerializedName("DateOfBirth") val dateOfBirth: String?,
    @SerializedName("Culture") val culture: String,
    @SerializedName("ApprovedConsents") val approvedConsents: List<Long>,
    @SerializedName("RevokedConsents") val revokedConsents: List<Long>,
    @SerializedName("UserGroups") val userGroups: List<UpdateUserGroupModel>
) {

    /**
     * One entry per group; isUserMember is typed as a String, not a Boolean.
     */
    data class UpdateUserGroupModel (
        @SerializedName("GroupId") val groupId: String,
        @SerializedName("IsUserMember") val isUserMember: String,
        @SerializedName("UserCode") val userCode: String
    )
}
