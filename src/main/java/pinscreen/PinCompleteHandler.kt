/*
 * A function object the PIN keypad can call with the typed code; each call forwards the code to
 * the fragment's presenter with the device language and a log-in flag.
 */
package pinscreen

import androidx.lifecycle.ViewModelProvider
import authstate.AuthViewModel
import com.app.cybevo.auth.AuthMode
import com.app.cybevo.auth.pin.EnterPinFragment
import com.zalnetia.core.utils.Utils

/**
 * Called by the PIN keypad's OK with the entered code: sends it with the app language, as a log-in
 * when the registration activity was started for one.
 */
class PinCompleteHandler(private val fragment: EnterPinFragment) : (String) -> Unit {

    override fun invoke(pin: String) {
        // The view model is scoped to the activity, so authMode is read from the instance that the
        // activity's other fragments share.
        val viewModel = ViewModelProvider(fragment.requireActivity()).get(AuthViewModel::class.java)
        fragment.presenter.sendUserPin(
            pin,
            Utils.getLanguage(fragment.requireContext()),
            viewModel.authMode == AuthMode.LOG_IN
        )
    }
}
