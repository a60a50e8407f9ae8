/*
 * Starts MainActivity with a plain explicit intent that carries no extras or flags.
 */
package extensions

import android.app.Activity
import android.content.Intent
import com.app.narvesen.main.MainActivity

/**
 * Opens the main screen; the caller finishes its own screen.
 */
fun Activity.openMainScreen() {
    startActivity(Intent(this, MainActivity::class.java))
}
