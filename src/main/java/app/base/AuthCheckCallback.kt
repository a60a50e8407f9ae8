/*
 * Hides the activity's progress indicator on each auth check result, and sends a non-null
 * unauthorized user to registration.
 */
package app.base

import com.zalnetia.core.db.model.User

class AuthCheckCallback(private val activity: BaseActivity) : (User?) -> Unit {

    override fun invoke(user: User?) {
        activity.showProgress(false)
        if (user != null && !user.authorized) {
            activity.goToRegistrationAction.invoke()
        }
    }
}
