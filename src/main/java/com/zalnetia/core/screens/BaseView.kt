/*
 * Only showError, showMessage and showConsents have no body. Every other method forwards to a
 * static in DefaultImpls, and those call back into the view, so a screen's overrides are still
 * used.
 */
package com.zalnetia.core.screens

import moxy.MvpView

/**
 * What every screen can be told by its presenter: errors, messages, progress, the consents screen
 * and the way back to registration. Screens override what they show; the rest falls back to
 * DefaultImpls, which the Java view interfaces that extend this one forward to.
 */
interface BaseView : MvpView {

    fun showError(throwable: Throwable)

    fun showMessage(message: String)

    /**
     * Opens the consents screen (API code 48).
     */
    fun showConsents()

    fun showErrorAlert(message: String) {
        DefaultImpls.showErrorAlert(this, message)
    }

    fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        DefaultImpls.showErrorAlert(this, message, onPositiveButtonClick)
    }

    /**
     * From Kotlin, a one-argument call picks this overload over the default argument below; both
     * end in showProgress(show, null).
     */
    fun showProgress(show: Boolean) {
        showProgress(show, null)
    }

    fun showProgress(show: Boolean, message: String? = null) {
        DefaultImpls.showProgress(this, show, message)
    }

    /**
     * By default goToRegistration runs logout, which runs clearMemory and then
     * startRegistrationScreen. Both of those are empty, so a screen that overrides none of them
     * sees nothing happen.
     */
    fun goToRegistration() {
        DefaultImpls.goToRegistration(this)
    }

    fun startRegistrationScreen() {
        DefaultImpls.startRegistrationScreen(this)
    }

    fun logout() {
        DefaultImpls.logout(this)
    }

    fun clearMemory() {
        DefaultImpls.clearMemory(this)
    }

    /**
     * Bodies used when a screen does not override a method.
     */
    object DefaultImpls {

        /**
         * Without an alert of its own a screen shows the text as a message.
         */
        @JvmStatic
        fun showErrorAlert(baseView: BaseView, message: String) {
            baseView.showMessage(message)
        }

        /**
         * The message is shown and the callback runs, as if its button were pressed.
         */
        @JvmStatic
        fun showErrorAlert(baseView: BaseView, message: String, onPositiveButtonClick: () -> Unit) {
            // This goes through baseView, so a screen that overrides the one-argument alert shows
            // its own. The callback runs at once, without waiting for any button.
            baseView.showErrorAlert(message)
            onPositiveButtonClick.invoke()
        }

        /**
         * A screen without a progress indicator ignores it.
         */
        @JvmStatic
        fun showProgress(baseView: BaseView, show: Boolean, message: String?) {
        }

        /**
         * Leaving for registration means logging out first.
         */
        @JvmStatic
        fun goToRegistration(baseView: BaseView) {
            baseView.logout()
        }

        /**
         * Empty by default, so a screen must override it for logout to open anything.
         */
        @JvmStatic
        fun startRegistrationScreen(baseView: BaseView) {
        }

        /**
         * Logging out clears what the app keeps and then opens registration.
         */
        @JvmStatic
        fun logout(baseView: BaseView) {
            // clearMemory runs first, so the registration screen opens after the app's kept data
            // is cleared.
            baseView.clearMemory()
            baseView.startRegistrationScreen()
        }

        @JvmStatic
        fun clearMemory(baseView: BaseView) {
        }
    }
}
