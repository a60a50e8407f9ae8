/*
 * Builds a profile-update request that swaps in only the culture given at construction. It keeps
 * the stored user's id, phone and formatted birthday, and sends empty consent and group lists.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserCultureMapper(
    private val culture: String,
) : (User) -> UpdateUserProfileRequest {
    override fun invoke(it: User): UpdateUserProfileRequest {
        return UpdateUserProfileRequest(
            it.userId!!,
            it.phoneNumber,
            CoreDates.INSTANCE.formatBirthday(it.birthday),
            culture,
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
