/*
 * Gathers what the Master consent notice needs, the stored user and the server's consents, in one
 * reactive call and hands both to the view together; the companion holds four bridges that each
 * run a handler on a value.
 */
package com.zalnetia.core.screens.consents

import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.User
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.screens.registration.RegistrationInteractor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Asks the server for the current consents and pairs them with the stored user, whose phone and
 * birthday the terms screen needs to request a new PIN.
 */
@InjectViewState
class MasterConsentsPresenter(
    private val registrationInteractor: RegistrationInteractor,
    private val database: LiquidDatabase
) : BasePresenter<MasterConsentsView>() {

    fun initConsents() {
        // Single.zip waits for both sources and emits once with both values; if either fails,
        // nothing reaches showConsents and the error goes to defaultErrorHandler. Only the
        // database read is moved to the io scheduler here; the consent request runs wherever
        // initializeConsents puts it. observeOn brings the result to the main thread before
        // viewState is touched.
        disposeOnStop(
            Single.zip(
                database.authDao().getCurrentUser().subscribeOn(Schedulers.io()),
                registrationInteractor.initializeConsents(),
                BiFunction<User, InitializeAppResponse, Pair<User, InitializeAppResponse>> { user, response -> Pair(user, response) }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (user, response) -> viewState.showConsents(user, response) },
                    defaultErrorHandler
                )
        )
    }

    companion object {
        // Bridges through which PresenterCallAction runs the handlers it wraps

        @JvmStatic
        fun handleMasterConsents1(handler: Function1<Any?, Unit>, value: Any?) {
            // Runs handler on value and returns nothing; the three bridges below do the same.
            handler.invoke(value)
        }

        @JvmStatic
        fun handleMasterConsents2(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun handleMasterConsents3(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }

        @JvmStatic
        fun handleMasterConsents4(handler: Function1<Any?, Unit>, value: Any?) {
            handler.invoke(value)
        }
    }
}
