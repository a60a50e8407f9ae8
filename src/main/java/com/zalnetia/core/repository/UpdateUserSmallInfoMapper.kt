/*
 * Builds a small-info update request from the stored user's id and culture plus the plate number,
 * email, local store and birthday given at construction. The phone and group lists are sent empty.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates

@SuppressLint("CheckResult")
internal class UpdateUserSmallInfoMapper(
    private val plateNumber: String?,
    private val email: String?,
    private val repository: AuthRepository,
    private val localStore: String,
    private val birthday: Long?
) : (User) -> UpdateUserSmallInfoRequest {
    override fun invoke(it: User): UpdateUserSmallInfoRequest {
        return UpdateUserSmallInfoRequest(
            userId = it.userId!!,
            emails = email?.let { email -> listOf(email) } ?: emptyList(),
            culture = it.culture,
            phones = emptyList(),
            groups = emptyList(),
            stores = localStore,
            plateNumbers = plateNumber?.let { plate -> UserModel.PlateNumberModel(null, plate, null) },
            birthday = CoreDates.INSTANCE.formatBirthday(birthday)
        )
    }
}
