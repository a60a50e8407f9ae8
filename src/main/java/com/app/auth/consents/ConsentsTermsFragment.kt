/*
 * Reuses the terms screen to grant the Master consent. It passes its arguments to the inherited
 * TermsPresenter and receives consent states from ConsentsSettingsPresenter through initConsents.
 * On accept it commits the Master consent as true. When the update finishes, it opens consent
 * registration if any other consent needs renewal; otherwise it finishes the activity.
 */
package com.app.auth.consents

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.app.auth.TermsFragment
import com.apphuset.cybevo.R
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.core.utils.DebouncedOnClickListener
import moxy.presenter.InjectPresenter

class ConsentsTermsFragment : TermsFragment(), ConsentsSettingsView {

    companion object {
        /**
         * Used as the store argument, so the presenter receives 0 instead of null.
         */
        private const val defaultConsentValue = 0L
    }

    private val consentPhoneArg: String by lazy { arguments?.get(TermsFragment.Companion.ARG_PHONE) as String }
    private val consentBirthdayArg: Long by lazy { arguments?.get(TermsFragment.Companion.ARG_BIRTHDAY) as Long }

    @Suppress("UNCHECKED_CAST")
    private val consentContentArg: InitializeAppResponse by lazy { arguments?.get(TermsFragment.Companion.ARG_CONTENT) as InitializeAppResponse }

    @InjectPresenter
    lateinit var presenterConsent: ConsentsSettingsPresenter

    /**
     * Set only by initConsents. Until it is set, tapping accept does nothing.
     */
    private var masterConsent: Consent? = null
    /**
     * Once any non-Master consent is RENEWAL_REQUIRED this becomes true, and it is never reset.
     */
    private var renewalRequired = false

    override fun initConsents(consents: List<Consent>) {
        // The Master consent comes from the content argument, not the given list. If there is
        // none, the earlier value is kept.
        val model = consentContentArg.consents.firstOrNull { it.name == "Master" }
        if (model != null) masterConsent = model.toConsent()

        // For example, Master renewal plus Marketing accepted leaves the flag false, while Master
        // plus X renewal sets it true.
        consents.forEach {
            if (it.name != "Master") {
                if (ConsentState.fromValue(it.state) == ConsentState.RENEWAL_REQUIRED) {
                    renewalRequired = true
                }
            }
        }
    }

    override fun onConsentStateChanged(consent: Consent, value: Boolean) {
        // The change is committed at once, and completion arrives in onConsentsUpdated.
        presenterConsent.updateConsent(consent, value)
        presenterConsent.commitConsentsUpdate()
    }

    override fun openConsent(consent: Consent) {}

    /**
     * Left empty, so string errors from this view interface are not shown and do not re-enable
     * accept.
     */
    override fun showError(error: String) {}

    override fun onConsentsUpdated() {
        //new consents screen will be shown only if consents are RENEWAL required
        if (renewalRequired) {
            findNavController().navigate(R.id.action_termsFragment_to_consentsRegistration)
        } else
            activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                requireActivity().finish()
            }
        registerBackCallback()
        // The store slot gets defaultConsentValue instead of any store argument.
        presenter.onArgumentsArrived(consentPhoneArg, consentBirthdayArg, consentContentArg, defaultConsentValue)
    }

    override fun showContent(title: Spanned, content: Spanned) {
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setText(content, TextView.BufferType.SPANNABLE)
        // Replaces the accept listener set in the parent's onViewCreated. The button is not
        // disabled here.
        requireView().findViewById<TextView>(R.id.accept).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val consent = masterConsent ?: return
                // Progress is shown before the commit. The return above skips it when no Master
                // consent was found.
                showProgress(true)
                onConsentStateChanged(consent, true)
            }
        })
    }
}
