/*
 * Maps any user model returned by a culture update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserCultureDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
