/*
 * Reports to its view whether the current user is authorized. It reads the stored user on the io
 * scheduler and answers on the main thread. The companion holds static entry points that either
 * hide the progress indicator or pass a value to a handler.
 */
package com.zalnetia.core.screens.main

import android.content.Context
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Tells a screen whether the current user is a registered (authorized) one, so it can offer or
 * hide what only registered users may do.
 */
@InjectViewState
class UnauthorizedUserPresenter(
    val context: Context,
    val authRepository: AuthRepository,
    val contentRepository: ContentRepository
) : BasePresenter<UnauthorizedUserView>() {

    /**
     * No stored user counts as not authorized.
     */
    fun fetchProfile() {
        // The subscription is passed to disposeOnStop. An error goes to defaultErrorHandler and
        // sends no showUser for that call.
        disposeOnStop(
            authRepository.checkCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user -> viewState.showUser(user.authorized) },
                    defaultErrorHandler,
                    { viewState.showUser(false) }
                )
        )
    }

    companion object {
        // Bridges through which PresenterEventConsumer and PresenterRunnable reach this presenter

        @JvmStatic
        fun finishLoading(presenter: UnauthorizedUserPresenter) {
            // Hides progress through the presenter's view state, the same path the presenter's own
            // commands take.
            presenter.viewState.showProgress(false)
        }

        @JvmStatic
        fun handleResult(handler: Function1<Any?, Unit>, value: Any?) {
            // Each of these bridges calls the handler with the value unchanged and returns
            // nothing. None of them switches threads or checks for null, so a null value reaches
            // the handler as null.
            handler.invoke(value)
        }

        @JvmStatic
        fun processResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun forwardResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun deliverResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun passResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun relayResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun dispatchResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun emitResult(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }
    }
}
