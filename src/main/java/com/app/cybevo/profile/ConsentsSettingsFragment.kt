/*
 * Lists the consents, each row with a title, an attention icon for consents needing renewal and a
 * switch, and shows the chosen consent's text in a detail area. The Moxy presenter drives the
 * screen through ConsentsSettingsView callbacks: initConsents fills the adapter and ends the
 * progress, and openConsent fills the detail views. Rows report switch changes and taps straight
 * to the presenter. onConsentStateChanged records each change and commits it at once unless
 * shouldCommitOnChange returns true. Pending local changes, keyed by consent id, come from
 * presenter.getUpdatedConsent and override the stored state when rows are bound.
 */
package com.app.narvesen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apphuset.cybevo.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import app.coupons.BaseFragment
import moxy.presenter.InjectPresenter
import views.setVisibleOrGone

/** Fragment for showing and managing [consents][Consent]. */
open class ConsentsSettingsFragment : BaseFragment(), ConsentsSettingsView {
    override val layoutId = R.layout.fragment_consents_settings
    lateinit var adapter: ConsentsAdapter

    @InjectPresenter
    lateinit var presenter: ConsentsSettingsPresenter

    open fun shouldCommitOnChange() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs presenter, so it must run after that field is bound; reading the lateinit earlier
        // throws UninitializedPropertyAccessException.
        adapter = ConsentsAdapter(
            this@ConsentsSettingsFragment,
            presenter
        )
    }

    override fun initConsents(consents: List<Consent>) {
        val manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).adapter = adapter
        // Without a context the list is left unchanged and the progress stays on.
        if (view?.context != null) {
            adapter.consents = consents
            adapter.notifyDataSetChanged()
            showProgress(false)
        }
    }

    override fun openConsent(consent: Consent) {
        // A null description is shown as empty text, and HTML tags become styled spans.
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setText(
            HtmlCompat.fromHtml(consent.data.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY),
            TextView.BufferType.SPANNABLE
        )
        requireView().findViewById<TextView>(com.hbb20.R.id.title).text = consent.data.title
        // The title is hidden when it is null or blank, while the content is always shown.
        requireView().findViewById<TextView>(com.hbb20.R.id.title).setVisibleOrGone(!consent.data.title.isNullOrBlank())
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setVisibleOrGone(true)
    }

    override fun onConsentsUpdated() {}

    override fun onConsentStateChanged(consent: Consent, isGiven: Boolean) {
        presenter.updateConsent(consent, isGiven)
        // Recorded first, so the commit (which reads the pending changes off the main thread) always sends it.
        if (!shouldCommitOnChange()) {
            showProgress(true)
            presenter.commitConsentsUpdate()
        }
        presenter.openConsent(consent)

        // Turning a consent off hides the detail title and content, and turning it on shows both.
        requireView().findViewById<TextView>(com.hbb20.R.id.title).setVisibleOrGone(isGiven)
        requireView().findViewById<TextView>(com.hbb20.R.id.content).setVisibleOrGone(isGiven)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
    }

    override fun showError(error: String) {
        // Without a view the error is dropped.
        view?.let { Snackbar.make(it, error, Snackbar.LENGTH_LONG).show() }
    }

    open class ConsentsAdapter(
        val fragment: Fragment,
        val presenter: ConsentsSettingsPresenter
    ) :
        RecyclerView.Adapter<ConsentViewHolder>() {

        var consents: List<Consent> =
            emptyList()

        override fun getItemCount(): Int = consents.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
            val itemView =
                LayoutInflater.from(fragment.context)
                    .inflate(R.layout.item_consent, parent, false)

            return ConsentViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
            val consent = consents[position]
            val state = ConsentState.fromValue(consent.state)
            with(holder) {
                titleView.text = consent.data.title
                attentionIcon.setVisibleOrGone(state == ConsentState.RENEWAL_REQUIRED)
                val consentSwitch = switchView.findViewById<SwitchMaterial>(R.id.consentSwitch)
                // Cleared first so that setting isChecked on a recycled row does not fire the
                // previous binding's listener and report a change the user never made.
                consentSwitch.setOnCheckedChangeListener(null)
                consentSwitch.isChecked =
                    when (state) {
                        ConsentState.NO_CONSENT, ConsentState.REVOKED, ConsentState.RENEWAL_REQUIRED -> false
                        ConsentState.GIVEN -> true
                    }
                // A pending local change overrides the stored state
                if (!presenter.getUpdatedConsent().isNullOrEmpty()) {
                    // A consent missing from a non-empty map falls back to its stored state. For
                    // example, stored REVOKED with pending {id: true} gives an on switch, while
                    // stored GIVEN with the id absent stays on.
                    val isGiven = presenter.getUpdatedConsent()[consent.data.consentId]
                        ?: (ConsentState.fromValue(consent.state) == ConsentState.GIVEN)
                    consentSwitch.isChecked = isGiven
                }
                // Reattached only after the state is set, so only user toggles reach the
                // presenter.
                consentSwitch
                    .setOnCheckedChangeListener { _, isChecked -> presenter.onConsentStateChanged(consent, isChecked) }
                itemView.setOnClickListener { presenter.openConsent(consent) }
            }
        }
    }

    class ConsentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.consentTitle)
        val switchView: SwitchCompat = itemView.findViewById(R.id.consentSwitch)
        val attentionIcon: ImageView = itemView.findViewById(R.id.consentAttentionIcon)
    }
}
