/*
 * Restarts the start-up sequence from the retry button, in this order: hide the clicked view,
 * restart the logo animation with true, then rerun the activity's noNetworkAction.
 */
package splash

import android.view.View
import com.app.SplashScreenActivity

/**
 * The retry button: hides itself, restarts the logo animation and runs the network check again.
 */
class RetryClickListener(private val activity: SplashScreenActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        view.visibility = View.GONE
        activity.animateLogo(true)
        activity.noNetworkAction.invoke()
    }
}
