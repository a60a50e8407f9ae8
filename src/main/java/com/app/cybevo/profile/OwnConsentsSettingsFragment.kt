/*
 * Customizes a consents settings screen for hosting in MainActivity. Each consent change runs the
 * base handling first and then shows a blocking alert. When the view is created, it registers back
 * handling, hides the keyboard, sets the toolbar title and hides the bottom navigation. Progress
 * display is sent to the activity, tagged with this class's simple name.
 */
package com.app.narvesen.profile

import android.os.Bundle
import android.view.View
import com.app.base.hideKeyboard
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Consent
import com.zalnetia.translation.AppStrings

class OwnConsentsSettingsFragment : ConsentsSettingsFragment() {

    override fun onConsentStateChanged(consent: Consent, granted: Boolean) {
        super.onConsentStateChanged(consent, granted)
        // The alert appears on every change, whether the consent was granted or revoked; because
        // setCancelable(false) is set, it can only be closed with the OK button.
        AlertDialog.Builder(requireContext(), R.style.DefaultAlertDialogStyle)
            .setMessage(AppStrings.INSTANCE.granularConsentAlert)
            .setPositiveButton(AppStrings.INSTANCE.ok) { dialog: DialogInterface, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        hideKeyboard()
        (activity as? MainActivity)?.toolbarTitle?.setValue(AppStrings.INSTANCE.titleSectionPreferences)
        (activity as MainActivity).setBottomNavigationVisible(false)
    }

    /**
     * The message argument is not forwarded; the activity receives this class's simple name
     * instead, and the hard cast assumes the host is MainActivity.
     */
    override fun showProgress(show: Boolean, message: String?) {
        (activity as MainActivity).showProgress(show, this::class.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
