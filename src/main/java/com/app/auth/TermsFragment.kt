/*
 * Shows the terms text with an accept button and hands the navigation arguments to TermsPresenter.
 * Arguments are read lazily and passed to the presenter in onViewCreated. The presenter answers
 * through showContent, showEnterPinScreen, showError and showMessage. Tapping accept disables the
 * button until an error or message arrives, or until an animation on the button ends.
 */
package com.app.auth

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.apphuset.cybevo.R
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import moxy.presenter.InjectPresenter

open class TermsFragment : BaseFragment(), TermsFragmentView {

    @Suppress("UNCHECKED_CAST")
    private val phoneArg: String by lazy { arguments?.get(ARG_PHONE) as String }
    private val birthdayArg: Long by lazy { arguments?.get(ARG_BIRTHDAY) as Long }
    private val storeArg: Long? by lazy { arguments?.get(ARG_STORE) as Long? }

    @Suppress("UNCHECKED_CAST")
    private val contentArg: InitializeAppResponse by lazy { arguments?.get(ARG_CONTENT) as InitializeAppResponse }

    /**
     * Set by the binder through the field key "presenter".
     */
    @InjectPresenter
    lateinit var presenter: TermsPresenter

    override val layoutId: Int get() {
        return R.layout.fragment_terms
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener {
                    requireActivity().finish()
                }
        registerBackCallback()
        // Called after the back callback is registered. From here on the presenter drives the
        // screen through the view methods below.
        presenter.onArgumentsArrived(phoneArg, birthdayArg, contentArg, storeArg)

        requireView().findViewById<TextView>(R.id.accept).text = AppStrings.INSTANCE.accept
        requireView().findViewById<TextView>(R.id.accept).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                presenter.onAcceptClicked()
                // Disabled right after the click so repeated taps cannot send another accept while
                // the request runs.
                requireView().findViewById<TextView>(R.id.accept).isEnabled = false
            }
        })
    }

    /**
     * Fills the accept button and toolbar title with translated texts by key, then returns the
     * same layout.
     */
    override fun decorateLayout(layout: View): View {
        Restring.apply {
            text(layout, R.id.accept, "generic_button_accept")
            toolbarTitle(layout, R.id.toolbar, "generic_title_terms_and_conditions")
        }

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posted so it runs after the current view work. The listener only fires if an animation
        // is later started on the button's animator.
        view?.post { view?.findViewById<TextView>(R.id.accept)?.animate()?.setListener(AcceptAnimationListener(this)) }
    }

    override fun showContent(title: Spanned, content: Spanned) {
        // Only the content is shown and the title is ignored. The id comes from the com.hbb20 R
        // class.
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setText(content, TextView.BufferType.SPANNABLE)
    }

    override fun showEnterPinScreen(
            userId: String,
            birthday: Long,
            consentVersion: Long,
            store: Long?
    ) {
        // Opens the pin screen with the user id, birthday, store (which may be null) and consent
        // version under literal keys, with no navigation options.
        findNavController().navigate(
            R.id.action_termsFragment_to_pinFragment,
            bundleOf(
                "user_id" to userId,
                "birthday" to birthday,
                "store" to store,
                "consent" to consentVersion,
            ),
            null
        )
    }

    /**
     * Both the error and message paths turn accept back on so the user can try again.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        requireView().findViewById<TextView>(R.id.accept).isEnabled = true
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        requireView().findViewById<TextView>(R.id.accept).isEnabled = true
    }

    companion object{
        const val ARG_PHONE = "phone"
        const val ARG_BIRTHDAY = "birthday"
        /**
         * Unlike the other keys, this one is private, so ConsentsTermsFragment cannot use it to
         * read a store.
         */
        private const val ARG_STORE = "store"
        const val ARG_CONTENT = "arg_content"
    }
}
