/*
 * Runs the PIN entry screen for both login and registration, acting as the view that
 * EnterPinPresenter drives. onViewCreated connects the OTP field and keypad to an
 * OtpInputController and sets the toolbar and link click listeners. It then hands the user id from
 * the activity-scoped view model to the presenter, adding the registration token only when the
 * mode is not LOG_IN. The presenter answers through the view callbacks, which show errors, store a
 * new user id, or leave the screen. onDestroyView tells the presenter and stops the controller's
 * timer.
 */
package com.app.cybevo.auth.pin

import androidx.activity.OnBackPressedCallback
import com.app.base.hideKeyboard
import extensions.openMainScreen
import androidx.navigation.fragment.findNavController
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import app.coupons.BaseFragment
import auth.entry.OtpInputController
import com.app.auth.registration.RegistrationActivity
import com.app.cybevo.auth.AuthMode
import com.apphuset.cybevo.R
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.screens.pin.EnterPinFragmentView
import com.zalnetia.core.screens.pin.EnterPinPresenter
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import authstate.AuthViewModel as EnterPinViewModel
import pinscreen.PinCompleteHandler
import pinscreen.PinScreenClickListener
import `in`.aabhasjindal.otptextview.OtpTextView
import moxy.presenter.InjectPresenter
import dialog.RegistrationButtonListener
import android.os.Bundle
import android.view.View
import android.widget.TextView

class EnterPinFragment : BaseFragment(), EnterPinFragmentView {
    private lateinit var pinEditor: OtpInputController
    /**
     * Scoped to the hosting activity, so the userId, authMode and registrationToken set on earlier
     * screens are read here, and setNewUSerId writes back into the same instance.
     */
    private val viewModelDelegate by activityViewModels<EnterPinViewModel>()

    @InjectPresenter
    lateinit var presenter: EnterPinPresenter

    override val layoutId: Int get() {
        return R.layout.fragment_own_pin
    }

    /**
     * Created enabled (true) and registered with viewLifecycleOwner, so while the view exists,
     * system back always runs action_pinFragment_back instead of the default pop.
     */
    private val backPressedCallback2 = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigate(R.id.action_pinFragment_back, null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val otpView = requireView().findViewById<OtpTextView>(R.id.otpView)
        val keyboardView = requireView().findViewById<View>(R.id.keyboardView)
        val pinCompleteHandler = PinCompleteHandler(this)
        // pinEditor is lateinit and assigned only here, so showError and onDestroyView depend on
        // onViewCreated having run first.
        pinEditor = OtpInputController(otpView, keyboardView, pinCompleteHandler)
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            // The index selects which click action the listener performs
            setNavigationOnClickListener(PinScreenClickListener(this@EnterPinFragment, 0))
            setTitle(AppStrings.INSTANCE.pinScreenHeader)

        }
        requireView().findViewById<TextView>(R.id.authorizeText).setOnClickListener(
            PinScreenClickListener(this, 1)
        )


        // If userId is null, the presenter receives no arguments at all.
        this.viewModelDelegate.userId?.let {
            if (this.viewModelDelegate.authMode == AuthMode.LOG_IN)
                presenter.onArgumentsArrived(it)
            else presenter.onArgumentsArrived(it, viewModelDelegate.registrationToken)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback2)
    }

    override fun setNewUSerId(userId: String) {
        viewModelDelegate.userId = userId
        // The safe call skips the second copy when initResponse is null, but the view model's
        // userId is still updated.
        viewModelDelegate.initResponse?.userId = userId
    }

    override fun showConsentsScreen() {
        val currentDestId =
            findNavController().currentDestination?.id
        // Navigates only while pinFragment is the current destination, so a repeated call after
        // the screen has been left does nothing.
        if (currentDestId == R.id.pinFragment) {
            findNavController()
                .navigate(R.id.action_profile_to_consentsRegistration, null, null)
        }
    }

    override fun showError(throwable: Throwable) {
        // Only ApiException is sorted by status code, and any other throwable goes to the base
        // handling.
        if (throwable is ApiException) {
            when (throwable.status.code) {
                // Rejected PIN
                "12" -> pinEditor.keypad.showAlert(AppStrings.INSTANCE.pinError)
                    .also { pinEditor.timer.start() }
                    .also { pinEditor.setOkEnabled(true) }
                // Consents required
                "48" -> showConsents()
                else -> showMessage(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
            }
        } else {
            super.showError(throwable)
        }
    }

    override fun goToHomeScreen() {
        // In LOG_IN mode the activity opens the main screen and finishes, and in every other mode
        // the flow continues to consents.
        if (viewModelDelegate.authMode == AuthMode.LOG_IN) {
            // Fails fast when not hosted by a RegistrationActivity
            activity as RegistrationActivity
            activity?.let { it.openMainScreen() }
            activity?.finish()
        } else showConsentsScreen()
    }

    override fun decorateView(layout: View): View {
        return layout.apply {
            // Applies translated text by key to the title and the "not received" link.
            Restring.text(layout, R.id.authorizeTitle, "pin_on_its_way")
            Restring.text(layout, R.id.authorizeText, "pin_not_received")
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Posting runs the focus request after the current pending work, and view is read again
        // inside because it may be gone by then.
        view?.post { view?.findViewById<OtpTextView>(R.id.otpView)?.requestFocusOTP() }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        // Stops the resend timer so it does not keep running after the view is destroyed.
        pinEditor.timer.cancel()
    }

    override fun showUnregisteredError() {
        val builder = AlertDialog.Builder(requireContext(), R.style.DefaultAlertDialogStyle)
        builder.setMessage(AppStrings.INSTANCE.userNotFoundSubheader)
        builder.setTitle(AppStrings.INSTANCE.userNotFoundHeader)
        // The positive button hands control to RegistrationButtonListener with this fragment.
        builder.setPositiveButton(AppStrings.INSTANCE.genericButtonRegistration, RegistrationButtonListener(this))
        val dialog = builder.create()
        dialog.show()
    }
}
