/*
 * Maps any user model returned by a group update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserGroupDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
