/*
 * Dismisses the dialog before fragment.logout() runs; the which argument is ignored, so any dialog
 * button given this listener logs out.
 */
package logout

import android.content.DialogInterface
import com.app.narvesen.profile.MyPageFragment

/**
 * The confirm button of My page's log out dialog: closes the dialog and logs the user out.
 */
class LogoutClickListener(private val fragment: MyPageFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.logout()
    }
}
