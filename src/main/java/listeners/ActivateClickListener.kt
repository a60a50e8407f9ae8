/*
 * Reads everything at click time instead of holding it: the group comes from the fragment's
 * arguments bundle and the code from its otpView, and both go to the fragment's presenter in one
 * call.
 */
package listeners

import android.view.View
import com.app.profile.GroupActivationFragment
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Group
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * The group activation button: sends the group of the "arg_group" argument and the typed code to
 * the presenter. Without a group nothing is sent.
 */
class ActivateClickListener(private val fragment: GroupActivationFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // A missing "arg_group" entry is null and ends the click before the view is touched.
        val group = fragment.arguments?.get("arg_group") as Group? ?: return
        val code = fragment.requireView().findViewById<OtpTextView>(R.id.otpView).otp.orEmpty()
        fragment.presenter.activateGroup(group, code)
    }
}
