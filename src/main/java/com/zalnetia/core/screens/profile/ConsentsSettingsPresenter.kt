/*
 * Backs the consent settings screen: on the first attach it loads the user's consents and shows
 * only the non-mandatory ones. Toggle changes are recorded in consentsInteractor by consent id,
 * and getUpdatedConsent() reads back its map of pending states. commitConsentsUpdate() sends them
 * and tells the view only when the result is true. View events such as a state change or opening a
 * consent are forwarded straight to the view state.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class ConsentsSettingsPresenter(
    private val authRepository: AuthRepository,
    private val consentsInteractor: ConsentsInteractor
) : BasePresenter<ConsentsSettingsView>() {

    fun getUpdatedConsent(): Map<Long, Boolean?> {
        return consentsInteractor.getUpdatedConsents()
    }

    /**
     * Progress is hidden whenever the commit emits, whether true or false, but onConsentsUpdated()
     * runs only on true; errors go to getDefaultErrorHandler().
     */
    fun commitConsentsUpdate() {
        viewState.showProgress(true)
        disposeOnStop(
            consentsInteractor.commitUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    viewState.showProgress(false)
                    if (success) {
                        viewState.onConsentsUpdated()
                    }
                }, getDefaultErrorHandler())
        )
    }

    fun onConsentStateChanged(consent: Consent, active: Boolean) {
        viewState.onConsentStateChanged(consent, active)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchConsents()
    }

    private fun fetchConsents() {
        disposeOnStop(
            authRepository.userConsents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    // Mandatory consents are not shown in the settings
                    { consents: List<Consent> -> viewState.initConsents(consents.filter { !it.mandatory }) },
                    getDefaultErrorHandler()
                )
        )
    }

    fun openConsent(consent: Consent) {
        viewState.openConsent(consent)
    }

    /**
     * Only hands the change to the interactor under consent.data.consentId; unlike
     * onConsentStateChanged(), the view is not notified.
     */
    fun updateConsent(consent: Consent, newState: Boolean) {
        consentsInteractor.updateConsentStatus(consent.data.consentId, newState)
    }
}
