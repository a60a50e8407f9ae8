/*
 * Starts the stored-user check each time it runs. The repository call is subscribed on the IO
 * scheduler and its outcome is delivered on the main thread. There the activity's success, error
 * and completion handlers act on it and may touch views.
 */
package splash

import com.app.ErrorCallback
import com.app.SplashScreenActivity
import com.app.UserAuthCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The splash step that runs once the logo has been shown: it looks up the stored user and leaves
 * the splash for registration or the user's consents. Kind 0 is the only kind.
 */
class HideRunnable(private val activity: SplashScreenActivity, private val kind: Int) : Runnable {
    /**
     * Every run opens a separate subscription, so running twice checks twice.
     */
    override fun run() {
        // A stored user goes to UserAuthCallback, no stored user or an error to registration.
        activity.authRepository.checkCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserAuthCallback(activity),
                ErrorCallback(activity),
                activity.goToRegistrationAction
            )
    }
}
