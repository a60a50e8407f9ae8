/*
 * Builds a stores-update request from the stored user's id and the store id list given at
 * construction, passing the list through as it is.
 */
package com.zalnetia.core.repository

import android.annotation.SuppressLint
import com.zalnetia.api.models.request.UpdateUserStoresRequest
import com.zalnetia.core.db.model.User

@SuppressLint("CheckResult")
internal class UpdateUserStoresMapper(
    private val stores: List<Long>,
) : (User) -> UpdateUserStoresRequest {
    override fun invoke(it: User): UpdateUserStoresRequest {
        // This throws if the stored user has no userId.
        return UpdateUserStoresRequest(
            it.userId!!,
            stores
        )
    }
}
