/*
 * Runs the terms-and-conditions step of sign-up as a Moxy view driven by TermsPresenter.
 * onViewCreated hands the navigation arguments to the presenter, and showContent is the callback
 * that fills in the title and body text. The accept button first checks the network, then starts
 * its progress animation and calls onAcceptClicked with a callback that finishes the animation. On
 * success, showEnterPinScreen writes the ids into the activity-scoped view model and opens the PIN
 * screen. The failure callbacks reset the button and shake it.
 */
package com.app.cybevo.auth

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.coupons.BaseFragment
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import dialogs.showAlertDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.BackNavigationListener
import org.koin.android.ext.android.get
import authstate.AuthViewModel as TermsViewModel

class TermsFragment : BaseFragment(), TermsFragmentView {

    @InjectPresenter
    lateinit var presenter: TermsPresenter

    @ProvidePresenter
    fun providePresenter(): TermsPresenter = get()

    /**
     * These casts are lazy, so they run on first access in onViewCreated. A missing phone,
     * birthday or content argument throws there, while store may be absent and stays null.
     */
    private val phone by lazy { arguments?.get("phone") as String }
    private val birthday by lazy { (arguments?.get("birthday") as Long) }
    private val store by lazy { (arguments?.get("store") as Long?) }
    private val content by lazy { arguments?.get("arg_content") as InitializeAppResponse }
    /**
     * This is the activity-scoped instance, so the ids stored here stay available after navigating
     * to the PIN destination in the same activity.
     */
    private val viewModel: TermsViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerBackCallback()
        hideKeyboard()
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener(BackNavigationListener(this@TermsFragment))
        }
        // Passing the arguments here forces the lazy argument reads before the accept button is
        // wired.
        presenter.onArgumentsArrived(phone, birthday, content, store)
        requireView().findViewById<CircularProgressButton>(R.id.accept).text = AppStrings.INSTANCE.accept
        requireView().findViewById<CircularProgressButton>(R.id.accept).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The network check happens before startAnimation, so the button never starts
                // spinning while offline. The null check guards the context!! in the same
                // condition.
                if (context == null || !Utils.isNetworkAvailable(context!!)) {
                    context?.showAlertDialog(body = AppStrings.INSTANCE.errorNoNetworkConnection)
                    return
                }
                requireView().findViewById<CircularProgressButton>(R.id.accept).startAnimation()
                // The callback resolves the accent color from the current context. If the fragment
                // has no context by then, the chain stops at the safe call and the button is left
                // as it was. Otherwise it decodes the done icon and calls doneLoadingAnimation
                // with the color and bitmap.
                presenter.onAcceptClicked { context?.let { ContextCompat.getColor(it, R.color.colorAccent) }?.run { BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_48dp).apply { requireView().findViewById<CircularProgressButton>(R.id.accept).doneLoadingAnimation(this@run, this) } } }
            }
        })
    }

    /**
     * The customer id is stored as registrationToken before navigating.
     */
    override fun showEnterPinScreen(userId: String, birthday: Long, customerId: Long, store: Long?) {
        viewModel.userId = userId
        viewModel.registrationToken = customerId
        findNavController().navigate(R.id.action_termsFragment_to_pinFragment, null, null)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        requireView().findViewById<CircularProgressButton>(R.id.accept).revertAnimation()
        // The shake steps translationX through amplitudes of 35, 15 and 6 px back to 0. That is
        // nine segments across 1000 ms, about 111 ms each, and it ends at rest.
        ObjectAnimator
                .ofFloat(requireView().findViewById<CircularProgressButton>(R.id.accept), "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f)
                .let { shake ->
                    AnimatorSet().apply {
                        duration = 1000L
                        playTogether(shake)
                    }.start()
                }
    }

    /**
     * This uses the same revert-and-shake as showError, but shows the presenter's message in an
     * alert instead.
     */
    override fun showMessage(message: String) {
        showErrorAlert(message)
        requireView().findViewById<CircularProgressButton>(R.id.accept).revertAnimation()
        ObjectAnimator
                .ofFloat(requireView().findViewById<CircularProgressButton>(R.id.accept), "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f)
                .let { shake ->
                    AnimatorSet().apply {
                        duration = 1000L
                        playTogether(shake)
                    }.start()
                }
    }

    /**
     * The alert's positive button runs the presenter's callback. The button is reverted and shaken
     * as soon as the alert is shown, without waiting for that press.
     */
    override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) {
        showErrorAlert(AppStrings.INSTANCE.pinOnItsWayMessage) { onPositiveButtonClick() }
        requireView().findViewById<CircularProgressButton>(R.id.accept).revertAnimation()
        ObjectAnimator
                .ofFloat(requireView().findViewById<CircularProgressButton>(R.id.accept), "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f)
                .let { shake ->
                    AnimatorSet().apply {
                        duration = 1000L
                        playTogether(shake)
                    }.start()
                }
    }

    /**
     * Attached in onResume to the accept button's view property animator. It reads the button
     * through fragment.view on each call, so it does nothing once the view is gone.
     */
    class AcceptAnimatorListener(private val fragment: TermsFragment) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        /**
         * Re-enables the button once its property animation finishes.
         */
        override fun onAnimationEnd(animation: Animator) {
            fragment.view?.findViewById<CircularProgressButton>(R.id.accept)?.isClickable = true
            fragment.view?.findViewById<CircularProgressButton>(R.id.accept)?.isEnabled = true
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    /**
     * Replaces the button label and toolbar title with translated strings looked up by key.
     */
    override fun decorateView(rootView: View) = rootView.apply {
        Restring.text(rootView, R.id.accept, "generic_button_accept")
        Restring.toolbarTitle(rootView, R.id.toolbar, "generic_title_terms_and_conditions")
    }

    override fun onResume() {
        super.onResume()
        // The listener setup is posted to the view's queue, so view is read again inside the post
        // because it may be null by the time it runs.
        view?.post { view?.findViewById<CircularProgressButton>(R.id.accept)?.animate()?.setListener(AcceptAnimatorListener(this)) }
    }

    override fun showContent(title: Spanned, content: Spanned) {
        requireView().findViewById<TextView>(R.id.titleTerms).setText(title, TextView.BufferType.SPANNABLE)
        // The body view's id comes from com.hbb20.R, not the app's R class.
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setText(content, TextView.BufferType.SPANNABLE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
