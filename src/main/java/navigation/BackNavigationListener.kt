/*
 * Hides the soft keyboard first, then calls navigateUp on the fragment's NavController; the view
 * may be null and is not used.
 */
package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.base.hideKeyboard

/**
 * The toolbar's back arrow on a registration screen: closes the keyboard and goes one step back in
 * the flow, like the system back button.
 */
class BackNavigationListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.hideKeyboard()
        fragment.findNavController().navigateUp()
    }
}
