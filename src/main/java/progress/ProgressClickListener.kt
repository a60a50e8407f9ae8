/*
 * One shared instance; setting any click listener makes a view clickable, so taps stop at the
 * overlay.
 */
package progress

import android.view.View

/**
 * Set on a screen's progress overlay: taps on the overlay are taken and do nothing, so the views
 * under it can't be used while it is shown.
 */
object ProgressClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
