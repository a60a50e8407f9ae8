/*
 * Maps any user model returned by a small-info update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserSmallInfoDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
