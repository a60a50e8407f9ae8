/*
 * Turns the consent settings screen into a registration step: the same list and presenter, but
 * with its own layout, a done menu and a Continue button handled by AcceptConsentsClickListener.
 * Because shouldCommitOnChange returns true, the base class does not commit each toggle by itself.
 * Once the consents are updated, the main screen replaces this activity.
 */
package com.app.narvesen.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.app.base.hideKeyboard
import com.apphuset.cybevo.R
import com.zalnetia.translation.AppStrings
import consents.AcceptConsentsClickListener
import extensions.openMainScreen
import views.setVisibleOrGone

open class ConsentsRegistrationFragment : ConsentsSettingsFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override val layoutId = R.layout.fragment_own_consents_registration
    override fun getMenuResId() = R.menu.menu_done
    override fun shouldCommitOnChange(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        // Stays on until the base class's initConsents calls showProgress(false).
        showProgress(true)
        requireView().findViewById<Button>(R.id.btnAcceptConsents).apply {
            text = AppStrings.INSTANCE.continueButton
            setOnClickListener(AcceptConsentsClickListener(this@ConsentsRegistrationFragment))
        }
    }

    /**
     * The consents are on the server: registration is done, so the main screen opens in place of
     * the registration screens.
     */
    override fun onConsentsUpdated() {
        requireActivity().openMainScreen()
        requireActivity().finish()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        activity?.invalidateOptionsMenu()
    }

    override fun showProgress(show: Boolean, dialogName: String?) {
        requireView().findViewById<FrameLayout>(R.id.progressBar).setVisibleOrGone(show)
        // A click listener makes the overlay clickable, so it takes the taps meant for the views
        // under it while it is visible.
        requireView().findViewById<FrameLayout>(R.id.progressBar)
            .setOnClickListener { }
    }

}
