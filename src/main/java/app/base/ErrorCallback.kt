/*
 * On any error, hides the activity's progress and always sends the user to registration, whatever
 * the error type.
 */
package app.base

class ErrorCallback(private val activity: BaseActivity) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        activity.showProgress(false)
        activity.goToRegistrationAction.invoke()
    }
}
