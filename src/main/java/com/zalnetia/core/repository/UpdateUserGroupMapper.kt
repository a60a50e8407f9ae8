/*
 * Builds a profile-update request that keeps the stored user's id, phone, formatted birthday and
 * culture. It sends empty consent lists and exactly one group entry, built from the group id,
 * membership flag and code given at construction.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserGroupMapper(
    private val groupId: String,
    private val groupEnabled: Boolean,
    private val otpCode: String,
) : (User) -> UpdateUserProfileRequest {
    override fun invoke(it: User): UpdateUserProfileRequest {
        return UpdateUserProfileRequest(
            it.userId!!,
            it.phoneNumber,
            CoreDates.INSTANCE.formatBirthday(it.birthday),
            it.culture,
            emptyList(),
            emptyList(),
            listOf(
                UpdateUserProfileRequest.UpdateUserGroupModel(
                    groupId = groupId,
                    isUserMember = groupEnabled.toString(),
                    userCode = otpCode,
                )
            ),
        )
    }
}
