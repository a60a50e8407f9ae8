/*
 * Builds a user-page update request from the stored user's id and culture plus the name, gender,
 * birthday, email and local store given at construction. Plate numbers and external identifiers
 * are sent empty.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserProfileMapper(
    private val name: String,
    private val gender: String,
    private val birthday: Long?,
    private val email: String?,
    private val repository: AuthRepository,
    private val localStore: String
) : (User) -> UpdateUserPageRequest {
    override fun invoke(it: User): UpdateUserPageRequest {
        return UpdateUserPageRequest(
            it.userId!!,
            name = name,
            gender = gender,
            birthday = CoreDates.INSTANCE.formatBirthday(birthday),
            culture = it.culture,
            emails = email?.let { email -> listOf(email) } ?: emptyList(),
            plateNumbers = emptyList(),
            externalIdentifier = emptyList(),
            localStore = localStore
        )
    }
}
