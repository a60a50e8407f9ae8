/*
 * Turns the locally stored user into a register-with-pin call on the repository's service. It
 * combines the user's phone number and formatted birthday with the user id, pin, language, consent
 * id and store id given at construction. The returned SingleSource comes straight from the service
 * call. A non-empty selectedStoreId is also looked up through the store DAO before the request is
 * built.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates
import io.reactivex.SingleSource
import com.zalnetia.core.repository.AuthRepositoryKt.convertToStoreResponse

@SuppressLint("CheckResult")
internal class RegisterUserWithPinMapper(
    private val selectedStoreId: String,
    private val repository: AuthRepository,
    private val userId: String,
    private val pin: String,
    private val lang: String,
    private val approvedConsent: Long,
) : (User) -> SingleSource<out UserModel> {
    override fun invoke(user: User): SingleSource<out UserModel> {

        // A non-numeric selectedStoreId makes toLong throw NumberFormatException here, before any
        // request is built.
        if (selectedStoreId.isNotEmpty()) {
            // The store is loaded but the result is not used
            listOf(convertToStoreResponse(repository.database.storeDao().loadStoreById(selectedStoreId.toLong())))
        }

        return repository.service.registerUserWithPin(
            RegisterUserWithPinRequest(
                userId = userId,
                pin = pin,
                msn = user.phoneNumber,
                dateOfBirth = CoreDates.INSTANCE.formatBirthday(user.birthday),
                culture = lang,
                approvedConsents = listOf(approvedConsent),
                selectedPreferredStores = if (selectedStoreId.isEmpty()) emptyList() else listOf(selectedStoreId.toLong()),
            )
        )
    }
}
