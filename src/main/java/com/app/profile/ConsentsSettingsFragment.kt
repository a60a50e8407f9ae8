/*
 * Shows the user's consents as a list of switches and sends each change to the presenter. The
 * presenter pushes the list through initConsents, and the adapter reports switch flips and row
 * taps back to the presenter. As the view callback, onConsentStateChanged records the change,
 * commits it and remembers whether it was a withdrawal. When onConsentsUpdated later fires, that
 * flag decides whether a removal notice is shown. Row taps lead to openConsent, which navigates to
 * the detail screen with the consent's title and description.
 */
package com.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.app.base.hideKeyboard
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import app.base.BaseFragment

import com.apphuset.cybevo.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.translation.AppStrings

import dialogs.ConsentDismissListener

import moxy.presenter.InjectPresenter


import views.setVisibleOrGone

open class ConsentsSettingsFragment : BaseFragment(), ConsentsSettingsView {

    /**
     * Set when a consent was switched off, so that a removal notice is shown
     * once the consent update has been committed.
     */
    private var consentRemovalPending = false

    @InjectPresenter
    lateinit var presenter: ConsentsSettingsPresenter

    /**
     * The adapter is built in onCreate because it takes the presenter field; reading that lateinit
     * before it is set would throw.
     */
    private lateinit var adapter: ConsentsAdapter

    override val layoutId = R.layout.fragment_consents_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        requireView().findViewById<TextView>(R.id.labelPermission).text =
            AppStrings.INSTANCE.labelConsentsPrompt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = ConsentsAdapter(this, presenter)
    }

    override fun initConsents(consents: List<Consent>) {
        // Each call attaches a fresh layout manager and the same adapter to the RecyclerView
        // before swapping in the new list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = this@ConsentsSettingsFragment.adapter
        }

        // The list is replaced only while a view with a context exists; notifyDataSetChanged then
        // rebinds every row, and the progress indicator is hidden.
        view?.takeIf { it.context != null }?.run {
            adapter.consents = consents
            adapter.notifyDataSetChanged()
            showProgress(false)
        }
    }

    override fun openConsent(consent: Consent) {
        // The detail screen reads its text from "arg_content" and its heading from "arg_title".
        val args = arrayOf(
            "arg_content" to consent.data.description,
            "arg_title" to consent.data.title
        )
        val bundle = bundleOf(*args)

        // Navigation only proceeds from one of the two consent list destinations. After the first
        // navigate the current destination changes, so a second quick tap is ignored instead of
        // launching the action from the wrong screen.
        if (
            findNavController()
                .currentDestination
                ?.takeIf {
                    it.id == R.id.profileConsentsSettings
                            || it.id == R.id.consentsRegistration
                } == null
        ) {
            return
        }

        findNavController().navigate(R.id.action_consentsSettings_to_consent, bundle, null)
    }

    override fun onConsentsUpdated() {
        // The notice appears only if the last switch change turned a consent off; with no context,
        // nothing is shown.
        if (consentRemovalPending) {
            val context = context ?: return
            AlertDialog.Builder(context)
                .apply {
                    setMessage(AppStrings.INSTANCE.consentsRemoveDescription)
                    setPositiveButton(AppStrings.INSTANCE.ok, ConsentDismissListener.CONSENTS)
                }.show()
        }
    }

    override fun onConsentStateChanged(consent: Consent, isChecked: Boolean) {
        // Progress is shown before the update is recorded and committed; initConsents hides it
        // when the refreshed list arrives.
        showProgress(true)
        presenter.updateConsent(consent, isChecked)
        presenter.commitConsentsUpdate()

        // Each change overwrites the flag, so switching a consent back on cancels the pending
        // notice.
        consentRemovalPending = !isChecked
    }

    override fun onResume() {
        super.onResume()
        // Posting delays hiding the keyboard until the view has processed its pending work after
        // resuming.
        view?.post { hideKeyboard() }
    }

    override fun showError(error: String) {
        // With no view the error is dropped silently.
        view?.let { view ->
            Snackbar.make(view, error, Snackbar.LENGTH_LONG).show()
        }
    }

    class ConsentsAdapter(
        val fragment: Fragment,
        val presenter: ConsentsSettingsPresenter
    ) : RecyclerView.Adapter<ConsentViewHolder>() {

        /**
         * The fragment replaces this list and then calls notifyDataSetChanged; getItemCount and
         * binding read from it.
         */
        var consents = emptyList<Consent>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
            val context = fragment.context
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.item_consent, parent, false)
            return ConsentViewHolder(view)
        }

        override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
            val consent = consents[position]
            val consentState = ConsentState.fromValue(consent.state)

            holder.title.text = consent.data.title
            holder.attentionIcon.setVisibleOrGone(consentState == ConsentState.RENEWAL_REQUIRED)

            // findViewById on the switch returns the switch itself, because its own id matches;
            // this gives it the SwitchMaterial type.
            holder.consentSwitch.findViewById<SwitchMaterial>(R.id.consentSwitch)
                .apply {
                    // The old listener is removed before isChecked is set, so a recycled row
                    // cannot report the programmatic change to the presenter for the wrong
                    // consent.
                    setOnCheckedChangeListener(null)
                    // Only GIVEN shows as on; no consent, renewal required and revoked all show as
                    // off, and renewal required also shows the attention icon.
                    isChecked = when (consentState) {
                        ConsentState.NO_CONSENT,
                        ConsentState.RENEWAL_REQUIRED,
                        ConsentState.REVOKED -> false
                        ConsentState.GIVEN -> true
                    }
                    // Changes held by the presenter override the stored state, keyed by consentId.
                    // For example, a revoked consent the user just switched on maps to true and
                    // stays on after rebinding; a consent with no entry falls back to whether its
                    // stored state is GIVEN.
                    if (!presenter.getUpdatedConsent().isNullOrEmpty()) {
                        val updatedConsentState =
                            presenter.getUpdatedConsent()[consent.data.consentId]
                                ?: (ConsentState.fromValue(consent.state) == ConsentState.GIVEN)

                        isChecked = updatedConsentState
                    }
                    // The listener is attached only after the final state is set, so from here on
                    // only user flips reach the presenter.
                    setOnCheckedChangeListener { _, isChecked -> presenter.onConsentStateChanged(consent, isChecked) }
                }
            holder.itemView.setOnClickListener { presenter.openConsent(consent) }
        }

        override fun getItemCount(): Int {
            return consents.size
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search for
     * them again.
     */
    class ConsentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.consentTitle)
        val consentSwitch: SwitchCompat = itemView.findViewById(R.id.consentSwitch)
        val attentionIcon: ImageView = itemView.findViewById(R.id.consentAttentionIcon)
    }
}
