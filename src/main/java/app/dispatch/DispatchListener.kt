/*
 * Ignores the task's outcome: success, failure and cancellation all run the activity's
 * noNetworkAction in the same way.
 */
package app.dispatch

import com.app.SplashScreenActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Continues the splash once the remote config fetch has finished, whatever its result: the
 * network check decides what comes next.
 */
class DispatchListener(private val activity: SplashScreenActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        activity.noNetworkAction.invoke()
    }
}
