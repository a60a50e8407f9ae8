/*
 * Shows the PIN entry step of registration and sends the typed code to EnterPinPresenter.
 * onViewCreated passes the presenter the user id, birthday, consent and store from the fragment
 * arguments, then wires the four-digit field, the send button and back navigation. The presenter
 * replies through showConsentsScreen, which ends the button's loading animation and moves on to
 * the consents screen. It can instead reply through showError, which reverts the animation and
 * shakes the button. onResume clears any leftover loading state and attaches a focus draw listener
 * once layout has run.
 */
package com.app.auth.pin

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.apphuset.cybevo.R
import com.zalnetia.core.screens.pin.EnterPinFragmentView
import com.zalnetia.core.screens.pin.EnterPinPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.Restring
import app.base.BaseFragment
import app.ui.view.FocusOnDrawListener
import listener.FragmentClickListener
import kotlinx.android.synthetic.main.fragment_pin.*
import moxy.presenter.InjectPresenter

class EnterPinFragment : BaseFragment(), EnterPinFragmentView {

    override val layoutId = R.layout.fragment_pin

    @InjectPresenter
    lateinit var presenter: EnterPinPresenter

    /**
     * Enabled from the start, so while this fragment is active a system back press goes through
     * action_pinFragment_back instead of the default pop.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigate(R.id.action_pinFragment_back)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Clears a loading animation left over from an earlier send, so a returning user sees an
        // idle button.
        sendPinButton.revertAnimation()

        // Posted to run after the pending layout pass. The view may be gone by then, so each
        // access to password is null-safe.
        view?.post {
            val container = password?.let {
                FocusOnDrawListener(it)
            }
            password?.viewTreeObserver?.apply {
                this?.addOnDrawListener(container)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enable 'send' button as the password is typed
        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only exactly 4 characters enable sending. With 3 or 5 the button is disabled,
                // and a null Editable gives null, which is not 4.
                sendPinButton.isEnabled = s?.length == 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        password?.viewTreeObserver?.addOnDrawListener(FocusOnDrawListener(password))

        // getLong returns 0 for a missing key, so birthday, consent and store are null only when
        // the whole arguments bundle is missing. user_id also fails when that key is absent.
        presenter.onArgumentsArrived(
            userId = arguments?.getString("user_id")!!,
            birthday = arguments?.getLong("birthday")!!,
            consent = arguments?.getLong("consent")!!,
            store = arguments?.getLong("store")
        )

        // The loading animation started here ends in showConsentsScreen, showError or onResume.
        sendPinButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                sendPinButton.startAnimation()

                presenter.sendUserPin(
                    pin = password.text.toString(),
                    language = Utils.getLanguage(context!!)
                )
            }
        })

        // Registered with this fragment as lifecycle owner, so the callback is removed along with
        // the fragment.
        activity!!.onBackPressedDispatcher.addCallback(this, backCallback)

        goBack.setOnClickListener(FragmentClickListener(this))
    }

    override fun showConsentsScreen() {
        val color = ContextCompat.getColor(
            context!!,
            R.color.colorAccent
        )
        val checkmark =
            BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_48dp)
        sendPinButton.doneLoadingAnimation(color, checkmark)
        // Navigating with an action that the current destination does not define throws. This
        // check skips navigation when the screen is no longer pinFragment.
        if (findNavController().currentDestination?.id == R.id.pinFragment) {
            findNavController().navigate(R.id.action_profile_to_consentsRegistration)
        }
    }

    override fun showError(throwable: Throwable) {
        sendPinButton.revertAnimation()
        super.showError(throwable)

        // Shake the button to signal the failed attempt
        val animation: Animator =
            ObjectAnimator.ofFloat(
                sendPinButton,
                "translationX",
                0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
            )

        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.playTogether(animation)

        animatorSet.start()
    }

    /**
     * Replaces the title, description, hint and button texts with strings looked up by key through
     * Restring, then returns the same view.
     */
    override fun decorateLayout(layout: View): View {
        layout.run {
            Restring.text(this, R.id.authorizeTitle, stringKey = "registration_header")
            Restring.text(this, R.id.authorizeText, stringKey = "registration_description")
            Restring.hint(this, R.id.password, stringKey = "one_time_pin_code_label")
            Restring.text(this, R.id.sendPinButton, stringKey = "generic_button_continue")
            Restring.text(this, R.id.goBack, stringKey = "generic_button_back")
        }

        return layout
    }

}
