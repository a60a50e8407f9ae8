/*
 * Relays CouponsView and BaseView calls from a presenter to the attached views, and keeps calls
 * that were not delivered for later. Each method except openContacts wraps its arguments in a
 * ViewCommand, passes it to viewCommands.beforeApply, calls every view in views, then calls
 * afterApply. Under OneExecutionStateStrategy, beforeApply queues the command and afterApply
 * removes it. A call made with no view attached therefore stays queued until a view attaches and
 * the command's apply runs on it.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Coupon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call this object in place of the view; views and viewCommands come from MvpViewState,
 * and the inner command classes capture arguments so they can be applied later to one view.
 */
open class `CouponsView$$State` : MvpViewState<CouponsView>(), CouponsView {

    override fun showSectionName(sectionName: LiveData<String>) {
        val command = ShowSectionNameCommand(sectionName)
        // Queuing happens before the view check: if this line moved below the early return, a call
        // made while the screen is detached would be lost instead of applied on reattach.
        viewCommands.beforeApply(command)

        // Example: showSectionName runs with no view attached; the command is queued, this
        // returns, and when a view attaches its apply calls view.showSectionName with the same
        // LiveData.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSectionName(sectionName)
        }

        // Reached only after at least one view got the call; removing the command here keeps a
        // later attach from showing it a second time.
        viewCommands.afterApply(command)
    }

    /**
     * The LiveData object itself is passed, not its current value, so a replayed command hands the
     * view the same holder to observe.
     */
    override fun showSectionData(section: LiveData<List<Coupon>>) {
        val command = ShowSectionDataCommand(section)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSectionData(section)
        }

        viewCommands.afterApply(command)
    }

    override fun showSharePanel(coupon: Coupon, predefinedPhoneNumber: String) {
        // The two-argument overload uses ShowSharePanel1Command; both commands share the tag
        // showSharePanel, and the command class decides which overload apply calls.
        val command = ShowSharePanel1Command(coupon, predefinedPhoneNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSharePanel(coupon, predefinedPhoneNumber)
        }

        viewCommands.afterApply(command)
    }

    override fun showSharePanel(coupon: Coupon) {
        // A command class separate from the two-argument one, so a queued call replays through the
        // one-argument overload.
        val command = ShowSharePanelCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSharePanel(coupon)
        }

        viewCommands.afterApply(command)
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        val command = ShowAlreadySharedAlertCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlreadySharedAlert(coupon)
        }

        viewCommands.afterApply(command)
    }

    override fun showShareAlert(template: String?) {
        val command = ShowShareAlertCommand(template)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showShareAlert(template)
        }

        viewCommands.afterApply(command)
    }

    override fun showCouldNotShareAlert(template: String?) {
        val command = ShowCouldNotShareAlertCommand(template)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCouldNotShareAlert(template)
        }

        viewCommands.afterApply(command)
    }

    override fun externalShare(url: String?, phone: String) {
        // url may be null while phone may not; both are stored as given and forwarded unchanged.
        val command = ExternalShareCommand(url, phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.externalShare(url, phone)
        }

        viewCommands.afterApply(command)
    }

    /** A one-off: reaches only views attached now and is not replayed. */
    override fun openContacts() {
        // No command is built or handed to viewCommands, so with no view attached the loop runs
        // zero times and the call is gone.
        for (view in views) {
            view.openContacts()
        }
    }

    /**
     * Progress, message, error, consent, registration, logout and memory calls come from BaseView
     * and follow the same queue-then-deliver path as the coupon calls.
     */
    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible, key)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        // The callback is stored in the command, so a replay after reattach gives the new view the
        // same lambda, with whatever it captured.
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    override fun showConsents() {
        // Argument-free commands are still new instances per call: two calls while detached queue
        // two commands, and both are applied in order on attach.
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConsents()
        }

        viewCommands.afterApply(command)
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    /**
     * logout and clearMemory are queued like the rest, so if they are called while detached they
     * run on the next view to attach.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearMemory()
        }

        viewCommands.afterApply(command)
    }

    override fun startRegistrationScreen() {
        val command = StartRegistrationScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startRegistrationScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inner class, so each command holds a reference to this state object; the tag string and
     * strategy class passed to ViewCommand identify it to the strategy, and apply repeats the call
     * on one view.
     */
    open inner class ShowSectionNameCommand(val sectionName: LiveData<String>) : ViewCommand<CouponsView>(
        "showSectionName",
        OneExecutionStateStrategy::class.java
    ) {

        /**
         * Runs during replay on a newly attached view, with the LiveData captured when the call
         * was first made.
         */
        override fun apply(view: CouponsView) {
            view.showSectionName(sectionName)
        }
    }

    open inner class ShowSectionDataCommand(val section: LiveData<List<Coupon>>) : ViewCommand<CouponsView>(
        "showSectionData",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showSectionData(section)
        }
    }

    open inner class ShowSharePanelCommand(val coupon: Coupon) : ViewCommand<CouponsView>(
        "showSharePanel",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showSharePanel(coupon)
        }
    }

    open inner class ShowAlreadySharedAlertCommand(val coupon: Coupon) : ViewCommand<CouponsView>(
        "showAlreadySharedAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showAlreadySharedAlert(coupon)
        }
    }

    open inner class ShowShareAlertCommand(val template: String?) : ViewCommand<CouponsView>(
        "showShareAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showShareAlert(template)
        }
    }

    open inner class ShowCouldNotShareAlertCommand(val template: String?) : ViewCommand<CouponsView>(
        "showCouldNotShareAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showCouldNotShareAlert(template)
        }
    }

    open inner class ExternalShareCommand(val url: String?, val phone: String) : ViewCommand<CouponsView>(
        "externalShare",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.externalShare(url, phone)
        }
    }

    /**
     * Holds the phone number as given, including an empty string, so the replayed call passes
     * exactly what the presenter passed.
     */
    open inner class ShowSharePanel1Command(val coupon: Coupon, val predefinedPhoneNumber: String) : ViewCommand<CouponsView>(
        "showSharePanel",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showSharePanel(coupon, predefinedPhoneNumber)
        }
    }

    /**
     * visible and key are captured together, so a replay passes the same flag and key pair.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<CouponsView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showProgress(visible, key)
        }
    }

    open inner class ShowMessageCommand(val message: String) : ViewCommand<CouponsView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showMessage(message)
        }
    }

    /**
     * The Throwable object is kept until the command is applied, so it stays reachable while
     * queued.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<CouponsView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showError(throwable)
        }
    }

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<CouponsView>(
        "showErrorAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showErrorAlert(message)
        }
    }

    /**
     * Same tag as ShowErrorAlertCommand; the class chosen in showErrorAlert, not the tag, decides
     * whether the callback is passed on.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<CouponsView>(
        "showErrorAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    /**
     * Carries no data; only its tag and class tell it apart from the other argument-free commands
     * below.
     */
    open inner class ShowConsentsCommand : ViewCommand<CouponsView>(
        "showConsents",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.showConsents()
        }
    }

    open inner class GoToRegistrationCommand : ViewCommand<CouponsView>(
        "goToRegistration",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.goToRegistration()
        }
    }

    open inner class LogoutCommand : ViewCommand<CouponsView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.logout()
        }
    }

    open inner class ClearMemoryCommand : ViewCommand<CouponsView>(
        "clearMemory",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CouponsView) {
            view.clearMemory()
        }
    }

    open inner class StartRegistrationScreenCommand : ViewCommand<CouponsView>(
        "startRegistrationScreen",
        OneExecutionStateStrategy::class.java
    ) {

        /**
         * Like every apply here, it forwards to one view and returns; removing the command from
         * the queue is left to the strategy's afterApply.
         */
        override fun apply(view: CouponsView) {
            view.startRegistrationScreen()
        }
    }
}
