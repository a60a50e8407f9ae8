/*
 * Maps any user model returned by a consents update to true.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel

object UpdateUserConsentsDone : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = true
}
