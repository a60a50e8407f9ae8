/*
 * Runs the start-up consent load for a screen. The one call, initUserProfile, fetches the consents
 * off the main thread and passes them to the view state. The view state forwards them to the view,
 * or queues them if no view is attached.
 */
package com.zalnetia.core.screens.consents

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads the signed-in user's profile with its consents at start-up and hands the consents to the
 * view, which decides between the consents screen and the main screen.
 */
@InjectViewState
class InitializeConsentsPresenter(
    private val repository: AuthRepository
) : BasePresenter<InitializeConsentsView>() {

    /**
     * The list is copied with toMutableList before it reaches the view. Failures go to
     * defaultErrorHandler, and the subscription ends when the presenter or its view is destroyed.
     */
    fun initUserProfile() {
        disposeOnStop(
            repository.loadUserConsents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { consents -> viewState.showConsents(consents.toMutableList()) },
                    defaultErrorHandler
                )
        )
    }

    /**
     * All four bodies are the same: each invokes handler with value and keeps no state.
     */
    companion object {
        // Bridges through which PresenterCallAction runs the handlers it wraps

        @JvmStatic
        fun handleConsents1(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun handleConsents2(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun handleConsents3(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun handleConsents4(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }
    }
}
