/*
 * Ignores the thrown error and invokes the activity's goToRegistrationAction.
 */
package com.app

class ErrorCallback(private val activity: SplashScreenActivity) : (Throwable) -> Unit {
    override fun invoke(input: Throwable) {
        activity.goToRegistrationAction.invoke()
    }
}
