/*
 * An authorized user goes on to profile initialization. A null or unauthorized user triggers
 * goToRegistrationAction instead.
 */
package com.app

import com.zalnetia.core.db.model.User

class UserAuthCallback(private val activity: SplashScreenActivity) : (User?) -> Unit {
    override fun invoke(input: User?) {
        if (input != null && input.authorized)
            activity.presenter.initUserProfile()
        else
            activity.goToRegistrationAction.invoke()
    }
}
