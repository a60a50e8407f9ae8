/*
 * Handles one dialog button by changing the activity-wide auth mode and then navigating; the
 * dialog and button index passed in are not read.
 */
package dialog

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import authstate.AuthViewModel
import com.app.cybevo.auth.AuthMode
import com.apphuset.cybevo.R
import androidx.fragment.app.Fragment

/**
 * "Register" in the user-not-found dialog of the PIN screen: the number has no account, so the
 * flow switches to registration and goes back to the phone number screen.
 */
class RegistrationButtonListener(private val fragment: Fragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The view model comes from the activity's store, so other fragments of that activity see
        // REGISTER. The mode is set before navigating, so it has already changed when the
        // destination is created.
        ViewModelProvider(fragment.requireActivity()).get(AuthViewModel::class.java).authMode = AuthMode.REGISTER
        fragment.findNavController().navigate(R.id.action_pinFragment_back)
    }
}
