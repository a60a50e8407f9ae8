/*
 * Maps any user model returned by a profile update with external ids to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserProfileWithExternalIdsDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
