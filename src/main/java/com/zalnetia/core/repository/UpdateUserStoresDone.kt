/*
 * Maps any user model returned by a stores update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserStoresDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
