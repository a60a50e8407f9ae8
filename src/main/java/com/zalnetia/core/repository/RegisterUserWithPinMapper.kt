package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.RegisterUserWithPinRequest
import com.zalnetia.core.db.model.User
import com.zalnetia.core.utils.CoreDates
import xd.q_2

@SuppressLint("CheckResult")
internal class RegisterUserWithPinMapper(
    private val selectedStoreId: String,
    private val repository: AuthRepository,
    private val userId: String,
    private val pin: String,
    private val lang: String,
    private val approvedConsent: Long,
) : (User) -> q_2<out UserModel> {
    /**
     * Phone and birthday come from the stored user; everything else comes from the constructor.
     * approvedConsent is always sent as a one-element list.
     */
    override fun invoke(user: User): q_2<out UserModel> {

        if (selectedStoreId.isNotEmpty()) {
            // The store is loaded but the result is not used
            listOf(convertToStoreResponse(repository.database.storeDao().loadStoreById(selectedStoreId.toLong())))
        }

        // An empty selectedStoreId sends no stores. A non-empty one must parse as a Long, or
        // toLong throws NumberFormatException before any request is made.
        return repository.service.registerUserWithPin(
            RegisterUserWithPinRequest(
                userId = userId,
                pin = pin,
                phone = user.phoneNumber,
                birthday = CoreDates.formatBirthday(user.birthday),
                culture = lang,
                approvedConsents = listOf(approvedConsent),
                stores = if (selectedStoreId.isEmpty()) emptyList() else listOf(selectedStoreId.toLong()),
            )
        )
    }
}
