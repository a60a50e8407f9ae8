/*
 * Each tap first shows the fragment's progress, then calls commitConsentsUpdate on its presenter.
 * The tapped view is not used, and every tap starts its own commit.
 */
package consents

import android.view.View
import com.app.narvesen.profile.ConsentsRegistrationFragment

/**
 * The "continue" button of the registration consents: sends every consent switch to the server
 * at once; the fragment moves on when the presenter reports the update.
 */
class AcceptConsentsClickListener(private val fragment: ConsentsRegistrationFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.showProgress(true)
        fragment.presenter.commitConsentsUpdate()
    }
}
