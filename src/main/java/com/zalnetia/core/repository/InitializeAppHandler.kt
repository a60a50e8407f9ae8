/*
 * Replaces the stored user with one built from an app-initialization response, running the delete
 * and the save inside one database transaction so that they commit together.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.User

class InitializeAppHandler(
    private val repository: AuthRepository
) : (InitializeAppResponse) -> Unit {
    override fun invoke(data: InitializeAppResponse) {
        repository.database.runInTransaction(Runnable { replaceUserFromResponse(repository, data) })
    }

    companion object {
        fun replaceUserFromResponse(repository: AuthRepository, it: InitializeAppResponse) {
            // Every stored user is cleared first, so the new user, which holds only the response's
            // userId, is the one left.
            repository.authDao.deleteAll()

            val user = User().apply {
                userId = it.userId
            }
            repository.authDao.saveUser(user)
        }
    }
}
