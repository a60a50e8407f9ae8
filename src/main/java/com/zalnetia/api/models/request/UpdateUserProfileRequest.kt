package com.zalnetia.api.models.request

import bc.b_2

/**
 * Only dateOfBirth may be null; msn, culture and all three lists must always be supplied, even as
 * empty lists.
 */
data class UpdateUserProfileRequest(
    @b_2("UserId") val userId: String,
    @b_2("Msn") val msn: String,
    @b_2("DateOfBirth") val dateOfBirth: String?,
    @b_2("Culture") val culture: String,
    @b_2("ApprovedConsents") val approvedConsents: List<Long>,
    @b_2("RevokedConsents") val revokedConsents: List<Long>,
    @b_2("UserGroups") val userGroups: List<UpdateUserGroupModel>
) {

    data class UpdateUserGroupModel (
        @b_2("GroupId") val groupId: String,
        @b_2("IsUserMember") val isUserMember: String,
        @b_2("UserCode") val userCode: String
    )
}
