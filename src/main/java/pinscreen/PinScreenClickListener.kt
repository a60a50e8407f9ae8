/*
 * Turns a click into navigation by a kind code fixed at construction; kinds 0 and 1 both follow
 * action_pinFragment_back.
 */
package pinscreen

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.cybevo.auth.pin.EnterPinFragment
import com.apphuset.cybevo.R

/**
 * Clicks on the PIN screen: kind 0 is the toolbar's back arrow, kind 1 the "PIN not received"
 * text. Both return to the phone number screen, where a new PIN can be requested.
 */
class PinScreenClickListener(private val fragment: EnterPinFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any other kind matches no branch, so the click does nothing.
        when (kind) {
            0, 1 -> fragment.findNavController().navigate(R.id.action_pinFragment_back)
        }
    }
}
