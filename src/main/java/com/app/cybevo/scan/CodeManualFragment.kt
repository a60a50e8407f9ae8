/*
 * Lets a signed-in user enter an eight-character code in an OTP field, typed on a bound on-screen
 * keyboard, and sends it to ScanPresenter.usageCode. UnauthorizedUserPresenter reports through
 * showUser whether the entry controls or a login stub are shown, and onResume asks it again each
 * time. The activate button starts disabled; OtpInputListener enables it when the field is
 * complete and disables it on further input. Presenter results come back as showSuccessDialog,
 * showError or showMessage, and each dialog button hands a numeric choice to
 * ManualCodeClickListener.
 */
package com.app.narvesen.scan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.cybevo.screens.main.ScanPresenter
import com.zalnetia.core.cybevo.screens.main.ScanView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.translation.AppStrings
import app.coupons.BaseFragment
import `in`.aabhasjindal.otptextview.OtpTextView
import keyboard.OtpKeyboardBinding
import app.ui.listeners.ManualCodeClickListener
import app.ui.listeners.TouchBlocker
import login.LoginClickListener
import moxy.presenter.InjectPresenter
import `in`.aabhasjindal.otptextview.OTPListener

class CodeManualFragment : BaseFragment(), ScanView, UnauthorizedUserView {

    override val layoutId: Int = R.layout.fragment_code_manual

    @InjectPresenter
    lateinit var presenter: ScanPresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    /**
     * Last value passed to showUser; onResume uses it to make the keyboard view visible again
     * after a pause.
     */
    private var userShown: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // The answer arrives later through showUser, so returning from login can switch the screen
        // from the stub to code entry.
        presenterProfile.fetchProfile()
        if (userShown){
            requireView().findViewById<View>(R.id.keyboardView).visibility = View.VISIBLE
        }
    }

    override fun clearViewCache() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept invisible until showUser(true) reveals it, so nothing can be typed before the
        // profile check.
        requireView().findViewById<OtpTextView>(R.id.otpView).visibility = View.INVISIBLE

        // 1. ActiveKod funksjon
        requireView().findViewById<TextView>(R.id.tvLabel).text = AppStrings.INSTANCE.haveCodeIntroCodeTitle

        requireView().findViewById<CircularProgressButton>(R.id.activateButton).also {
            it.text = AppStrings.INSTANCE.buttonActivation
            // Disabled until OtpInputListener.onOTPComplete reports a full entry.
            it.isEnabled = false
            it.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Handle the click after debounce delay
                    val enteredCode: String? = requireView().findViewById<OtpTextView>(R.id.otpView).otp
                    // A null code or any length other than 8 makes the click do nothing; a
                    // seven-character entry, for example, sends no request.
                    if (enteredCode != null && enteredCode.length == 8) {
                        requireView().findViewById<OtpTextView>(R.id.otpView)
                            .resetState()
                        this@CodeManualFragment.hideKeyboard()

                        // Disabling the button before the request keeps a second click from
                        // sending the code again; only a new complete entry re-enables it.
                        requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled =
                            false

                        // The outcome returns through showSuccessDialog, showError or showMessage.
                        presenter.usageCode(enteredCode)
                    }
                }
            })
        }

        requireView().findViewById<OtpTextView>(R.id.otpView).setOtpListener(
            OtpInputListener()
        )

        // Connects the keyboard view to the OTP field; the binding object is not stored anywhere
        // in this class.
        OtpKeyboardBinding(requireView().findViewById<OtpTextView>(R.id.otpView),
            requireView().findViewById<View>(R.id.keyboardView))

        requireView().findViewById<OtpTextView>(R.id.otpView).setOnTouchListener(TouchBlocker.INSTANCE)

    }

    inner class OtpInputListener : OTPListener {
        /**
         * Any edit disables the button until the field is complete again.
         */
        override fun onInteractionListener() {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled = false
        }

        override fun onOTPComplete(otp: String) {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled = true
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun showErrorDialog(message: String?) {

        // The message argument is shadowed, so the dialog always shows the fixed title and message
        // strings joined by a space.
        val message = "${AppStrings.INSTANCE.haveCodeErrorTitle} ${AppStrings.INSTANCE.haveCodeErrorMessage}"

        // No dialog is shown once the fragment is detached and has no context.
        context?.let {
            AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
                .setMessage(message)
                .setPositiveButton(
                    (requireActivity() as ScanCodeActivity).boldText(
                        AppStrings.INSTANCE.continueButton
                    ), ManualCodeClickListener(this,0))
                .setCancelable(false)
                .show()
        }
    }

    override fun showMessage(message: String) {
       // The incoming text is ignored; every message shows the same code error dialog.
       showErrorDialog()
    }



    override fun showError(throwable: Throwable) {
        if (throwable is ApiException) {
            // Only an ApiException with status code "64" gets this screen's dialog; other API
            // codes and non-API errors fall through to the base handler.
            if (throwable.status.code == "64"){
                // Status code "64" leads to the same fixed dialog that showMessage uses.
                showErrorDialog()
            } else {
                super.showError(throwable)
            }
        } else{
            super.showError(throwable)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun showSuccessDialog() {

        val message = "${AppStrings.INSTANCE.haveCodeSuccessTitle} ${AppStrings.INSTANCE.haveCodeSuccessMessage}"

        // Clears the entered code, which also makes OtpInputListener disable the button if the
        // field reports the change.
        view?.findViewById<OtpTextView>(R.id.otpView)?.setOTP("")

        context?.let { activity ->
            AlertDialog.Builder(activity, R.style.DefaultAlertDialogStyle)
                .setMessage(message)
                .setNegativeButton(
                    (requireActivity() as ScanCodeActivity).boldText(
                        AppStrings.INSTANCE.genericButtonStay
                    ), ManualCodeClickListener(this,1))
                .setPositiveButton(
                    (requireActivity() as ScanCodeActivity).boldText(
                        AppStrings.INSTANCE.haveCodeGoToCard
                    ), ManualCodeClickListener(this,2))
                .setCancelable(false)
                .show()
        }
    }

    override fun showUser(show: Boolean) {
        userShown = show
        // A missing user hides the OTP field and button and shows the login stub, whose button
        // opens login through LoginClickListener.
        if (!show) {
            requireView().findViewById<OtpTextView>(R.id.otpView).visibility = View.INVISIBLE

            requireView().findViewById<CircularProgressButton>(R.id.activateButton).visibility = View.GONE

            requireView().findViewById<OtpTextView>(R.id.otpView).visibility = View.INVISIBLE

            // Show login stub
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvTitle).text =
                AppStrings.INSTANCE.haveCodeLoginTitle
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvMessage).text =
                AppStrings.INSTANCE.haveCodeLoginMessage

            requireView().findViewById<AppCompatButton>(R.id.btnAction).also {
                it.text = AppStrings.INSTANCE.buttonLogIn
                it.setOnClickListener( LoginClickListener(this))
            }
            requireView().findViewById<View>(R.id.llStub).visibility = View.VISIBLE
        } else {
            requireView().findViewById<OtpTextView>(R.id.otpView).visibility = View.VISIBLE

            requireView().findViewById<CircularProgressButton>(R.id.activateButton).visibility = View.VISIBLE

            // A known user gets the field, button and keyboard view back, and the stub is hidden.
            requireView().findViewById<View>(R.id.keyboardView).visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.llStub).visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause; onResume shows the keyboard view again only when userShown is true.
        hideKeyboard()
    }

}
