/*
 * Gives presenters one place to collect Rx subscriptions and one error path to the view.
 */
package com.zalnetia.core.screens

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter

/**
 * Base of the app's presenters: subscriptions handed to disposeOnStop are disposed when the
 * presenter is destroyed, and defaultErrorHandler passes a failure on to the view.
 */
abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    private val errorHandler: (Throwable) -> Unit = { viewState.showError(it) }

    /**
     * Lets the view decide how to show the error (message, registration, consents). Read as a
     * property or, as Java does, through getDefaultErrorHandler().
     */
    val defaultErrorHandler: (Throwable) -> Unit
        /**
         * The JvmName keeps this getter from clashing with getDefaultErrorHandler() below; both
         * return the same lambda.
         */
        @JvmName("defaultErrorHandler") get() = errorHandler

    fun getDefaultErrorHandler(): (Throwable) -> Unit = errorHandler

    fun disposeOnStop(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Without the JvmName this extension would compile to disposeOnStop(Disposable), the same
     * signature as the method above.
     */
    @JvmName("disposeOnStopExtension")
    fun Disposable.disposeOnStop() {
        disposeOnStop(this)
    }

    /**
     * Called by a screen when its view is destroyed: the pending subscriptions end with it.
     */
    fun onDestroyView() {
        // clear is used instead of dispose, so the same presenter can collect new subscriptions
        // when its view comes back.
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
