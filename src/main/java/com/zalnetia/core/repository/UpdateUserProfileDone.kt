/*
 * Maps any user model returned by a profile update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserProfileDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
