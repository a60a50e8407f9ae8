/*
 * Starts the system pick activity over the phone-number rows of the contacts provider. Because it
 * goes through the fragment's startActivityForResult, the result is routed to that fragment's
 * onActivityResult.
 */
package contacts

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import com.app.main.invite.InviteFragment

/**
 * Opens the phone's contact picker for the invite screen; the picked number comes back to
 * InviteFragment.onActivityResult under request code 2015.
 */
class OpenContactsClickListener(private val fragment: InviteFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
            2015
        )
    }
}
