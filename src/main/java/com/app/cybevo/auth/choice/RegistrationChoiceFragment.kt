/*
 * Shows the screen where the user picks registering, logging in, skipping sign-up or reading the
 * terms, acting as the Moxy view of RegistrationChoicePresenter. Button clicks go to the
 * presenter. The RegistrationChoiceView callbacks implemented here store the app's init response
 * and the chosen AuthMode in an activity-scoped view model, then navigate to the terms or phone
 * destination. Skipping bypasses the presenter: it checks connectivity, then opens the main screen
 * and closes the activity.
 */
package com.app.cybevo.auth.choice

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.coupons.BaseFragment
import com.app.auth.registration.RegistrationActivity
import com.app.cybevo.auth.AuthMode
import com.apphuset.cybevo.R
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.cybevo.screens.registration.RegistrationChoicePresenter
import com.zalnetia.core.cybevo.screens.registration.RegistrationChoiceView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import extensions.openMainScreen
import moxy.presenter.InjectPresenter
import authstate.AuthViewModel as RegistrationChoiceViewModel

class RegistrationChoiceFragment : BaseFragment(), RegistrationChoiceView {

    @InjectPresenter
    lateinit var presenter: RegistrationChoicePresenter

    /**
     * Scoped to the host activity, so the values written here survive navigation and are visible
     * to later screens that share the same activity.
     */
    private val viewModel: RegistrationChoiceViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_choice

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewCache() {}

    /**
     * Keeps the whole response along with its user id in the shared view model, for later screens
     * in this activity.
     */
    override fun setInitialAppResponse(initResponse: InitializeAppResponse) {
        viewModel.initResponse = initResponse
        viewModel.userId = initResponse.userId
    }


    /**
     * The key "arg_content" must match the one TermsFragmentForChoice reads its lazy initResponse
     * from.
     */
    override fun showConsents(initResponse: InitializeAppResponse) {
        val arg = bundleOf("arg_content" to initResponse)
        findNavController().navigate(R.id.termsFragmentForChoice, arg)
    }

    /**
     * Register and log in share the phone screen; the mode chosen here tells it which one runs.
     */
    override fun showPhoneScreen(isLogin: Boolean) {
        viewModel.authMode = if (isLogin) AuthMode.LOG_IN else AuthMode.REGISTER
        findNavController().navigate(R.id.phoneFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as RegistrationActivity)

        // All visible texts are set at runtime from AppStrings, overriding whatever the layout
        // holds.
        requireView().findViewById<TextView>(R.id.tvRegistrationTitle).text =
            AppStrings.INSTANCE.registrationHeader
        requireView().findViewById<TextView>(R.id.tvRegistrationDescription).text =
            AppStrings.INSTANCE.registrationDescription
        requireView().findViewById<Button>(R.id.btnRegister).text =
            AppStrings.INSTANCE.buttonRegistration
        requireView().findViewById<Button>(R.id.btnLogIn).text = AppStrings.INSTANCE.buttonLogIn
        requireView().findViewById<TextView>(R.id.tvSkipRegistration).text =
            AppStrings.INSTANCE.buttonSkipRegistration
        requireView().findViewById<TextView>(R.id.tvTermsAndConditions).text =
            AppStrings.INSTANCE.consentLink

        // Register and log-in clicks are only forwarded to the presenter, which decides what
        // happens next.
        requireView().findViewById<Button>(R.id.btnRegister).setOnClickListener {
            presenter.onRegisterClicked()
        }
        requireView().findViewById<Button>(R.id.btnLogIn).setOnClickListener {
            presenter.onLoginClicked()
        }
        // Debounced so that rapid taps on skip do not open the main screen more than once.
        requireView().findViewById<TextView>(R.id.tvSkipRegistration).setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // With no network, the user stays on this screen and only sees an error alert.
                    if (Utils.isNetworkAvailable(requireContext()).not()) {
                        showErrorAlert(AppStrings.INSTANCE.errorNoNetworkConnection)
                    } else {
                        // Finishing the activity after starting the main screen removes the
                        // registration flow from the back stack.
                        activity?.openMainScreen()
                        activity?.finish()
                    }
                }
            }
        )
        requireView().findViewById<TextView>(R.id.tvTermsAndConditions).setOnClickListener {
            presenter.onTermsClicked()
        }
    }
}
