/*
 * Calls only the hideKeyboard extension on this fragment and does no other setup here.
 */
package extensions

import androidx.fragment.app.Fragment
import com.app.base.hideKeyboard

/**
 * Readies a screen that shows text only: any soft keyboard left open by the previous screen is
 * closed.
 */
fun Fragment.prepareScreen() {
    hideKeyboard()
}
