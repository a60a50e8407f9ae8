/*
 * Handles PIN entry during registration or login. The arguments are stored first through one of
 * the onArgumentsArrived overloads. sendUserPin then registers the user with those fields and the
 * PIN, and routes the view by the state of the master consent. Because userId is lateinit, calling
 * sendUserPin before any onArgumentsArrived throws UninitializedPropertyAccessException.
 */
package com.zalnetia.core.screens.pin

import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class EnterPinPresenter(
    private var authRepository: AuthRepository,
    private val contentRepository: ContentRepository
) : BasePresenter<EnterPinFragmentView>() {

    /**
     * These fields carry the arguments into sendUserPin. birthday stays 0 unless the four-argument
     * overload sets it.
     */
    lateinit var userId: String
    var birthday: Long = 0
    var approvedConsent: Long? = null
    var selectedStore: Long? = null

    fun onArgumentsArrived(userId: String, birthday: Long, approvedConsent: Long, selectedStore: Long? = null) {
        this.userId = userId
        this.birthday = birthday
        this.approvedConsent = approvedConsent
        this.selectedStore = selectedStore
    }

    /**
     * This overload leaves birthday and selectedStore as they were, so values from an earlier call
     * carry over.
     */
    fun onArgumentsArrived(userId: String, approvedConsent: Long? = null) {
        this.userId = userId
        this.approvedConsent = approvedConsent
    }

    fun sendUserPin(pin: String, lang: String, isLogin: Boolean = false) {
        authRepository.registerUserWithoutConsents(userId, pin, lang, birthday, approvedConsent, selectedStore)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                viewState.setNewUSerId(it.userId)
                // Only the first consent named "Master" counts. If none exists, the state is null,
                // no branch below matches and the view is not navigated.
                val consentState: String? = it.consents.firstOrNull { it.name == MASTER_CONSENT }?.state
                if (consentState == ConsentState.GIVEN.value) {
                    // Content is reloaded only on login, just before navigating home.
                    if (isLogin) {
                        contentRepository.loadSingleContent()
                    }
                    viewState.goToHomeScreen()
                } else if (consentState == ConsentState.RENEWAL_REQUIRED.value) {
                    viewState.showConsents()
                } else if (consentState == ConsentState.NO_CONSENT.value || consentState == ConsentState.REVOKED.value) {
                    viewState.showUnregisteredError()
                }
            }, defaultErrorHandler)
            .disposeOnStop()
    }

    companion object {
        const val MASTER_CONSENT = "Master"
    }
}
