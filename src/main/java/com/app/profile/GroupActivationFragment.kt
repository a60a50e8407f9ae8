/*
 * Lets the user join a group by typing an activation code into an OTP field. The group comes from
 * the "arg_group" argument. The screen leaves at once if there is no group, the user is already a
 * member, or the group is not code-configurable. The activate button stays disabled until the code
 * is complete, and ActivateClickListener handles its clicks. showProgress spins the button while
 * loading; otherwise it restores the button and shakes it. groupActivated then pops back to the
 * previous screen.
 */
package com.app.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.app.base.hideKeyboard
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import app.base.BaseFragment

import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.model.GroupConfigurable
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import com.zalnetia.core.screens.profile.GroupActivationView
import com.zalnetia.translation.AppStrings

import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

import listeners.ActivateClickListener

import moxy.presenter.InjectPresenter

import app.ui.view.FocusOnDrawListener
import app.ui.view.KeyboardOnDrawListener

open class GroupActivationFragment : BaseFragment(), GroupActivationView {

    @InjectPresenter
    lateinit var presenter: GroupActivationPresenter

    override val layoutId = R.layout.fragment_group_activation

    /**
     * Read lazily from the arguments, this is null when no "arg_group" was passed.
     */
    private val group by lazy { arguments?.get("arg_group") as Group? }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // The action bar shows the group's description as the screen title.
            setTitle(group?.description)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val group = group
        // Any one of these conditions closes the screen, so only groups the user has not joined
        // and that accept a code remain.
        if (group == null || group.isUserMember || GroupConfigurable.fromValue(group.configurable) != GroupConfigurable.CODE_CONFIGURABLE) {
            findNavController().popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.groupActivationLabel).text =
            AppStrings.INSTANCE.labelGroupActivation
        requireView().findViewById<CircularProgressButton>(R.id.activateButton).text =
            AppStrings.INSTANCE.buttonGroupActivation
        // The button starts disabled; the OTP listener turns it on once every digit has been
        // entered.
        requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled =
            false

        requireView().findViewById<CircularProgressButton>(R.id.activateButton)
            .setOnClickListener(
                ActivateClickListener(this)
            )
        requireView().findViewById<OtpTextView>(R.id.otpView)
            .setOtpListener(OtpListener())
    }

    override fun showError(throwable: Throwable) {
        // After an error, focus returns to the code field, and the focused digit box gets a
        // KeyboardOnDrawListener before the base class reports the error.
        requireView().findViewById<OtpTextView>(R.id.otpView).requestFocusOTP()
        requireView().findViewById<OtpTextView>(R.id.otpView).focusedChild?.let {
            it.viewTreeObserver.addOnDrawListener(KeyboardOnDrawListener(it))
        }
        super.showError(throwable)
    }

    override fun showProgress(isLoading: Boolean, message: String?) {
        if (isLoading) {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).startAnimation()
        } else {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).revertAnimation()
            // The shake moves the button sideways through 0, 35, -35, 35, -35, 15, -15, 6, -6, 0
            // pixels over 1000 ms, so the swings shrink and the button ends back where it started.
            AnimatorSet().setDuration(1000).apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        requireView().findViewById<CircularProgressButton>(
                            R.id.activateButton
                        ),
                        "translationX",
                        0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
                    )
                )
                start()
            }
        }
    }

    override fun groupActivated() {
        showProgress(false)
        requireView().findViewById<CircularProgressButton>(R.id.activateButton).revertAnimation()
        findNavController().popBackStack()
    }

    inner class OtpListener : OTPListener {

        override fun onOTPComplete(otp: String) {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled =
                true
        }

        /**
         * Any interaction with the field disables the button again, so it is enabled only while a
         * completed code is entered.
         */
        override fun onInteractionListener() {
            requireView().findViewById<CircularProgressButton>(R.id.activateButton).isEnabled =
                false
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume moves focus back to the code field and attaches a FocusOnDrawListener to the
        // focused digit box.
        requireView().findViewById<OtpTextView>(R.id.otpView).requestFocusOTP()
        requireView().findViewById<OtpTextView>(R.id.otpView).focusedChild?.let {
            it.viewTreeObserver.addOnDrawListener(FocusOnDrawListener(it))
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses.
        hideKeyboard()
    }

}
