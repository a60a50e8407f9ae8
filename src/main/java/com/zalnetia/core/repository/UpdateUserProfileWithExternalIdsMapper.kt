/*
 * Builds the same user-page update request as the plain profile mapper: stored id and culture,
 * plus the constructor's name, gender, birthday, email and local store. It also forwards the
 * external identifier list given at construction.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.UpdateUserPageRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserProfileWithExternalIdsMapper(
    private val name: String,
    private val gender: String,
    private val birthday: Long?,
    private val email: String?,
    private val repository: AuthRepository,
    private val localStore: String,
    private val externalIdentifier: List<UserModel.ExternalIdentifierModel>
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
            localStore = localStore,
            externalIdentifiers = externalIdentifier
        )
    }
}
