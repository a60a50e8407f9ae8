/*
 * Builds a profile-update request that keeps the stored user's id, phone, formatted birthday and
 * culture. It adds the consent ids to approve and to revoke given at construction, and sends an
 * empty group list.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserConsentsMapper(
    private val approvedConsentIds: List<Long>,
    private val revokedConsentIds: List<Long>,
) : (User) -> UpdateUserProfileRequest {
    override fun invoke(it: User): UpdateUserProfileRequest {
        return UpdateUserProfileRequest(
            it.userId!!,
            it.phoneNumber,
            CoreDates.INSTANCE.formatBirthday(it.birthday),
            it.culture,
            approvedConsentIds,
            revokedConsentIds,
            emptyList(),
        )
    }
}
