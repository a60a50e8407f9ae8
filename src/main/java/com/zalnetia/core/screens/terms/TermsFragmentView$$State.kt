/*
 * Records each call on the terms screen view as a command object and forwards it to every attached
 * view, so calls made while no view is attached are not lost. Each method follows the same order:
 * build the command, pass it to viewCommands.beforeApply, stop if there is no view, call the same
 * method on each view, then call viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy, under which Moxy keeps a command queued until it has been applied
 * once and then drops it. The inner command classes hold the call's arguments so apply can replay
 * the call later on a view that attaches.
 */
package com.zalnetia.core.screens.terms

import android.text.Spanned
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TermsFragmentView itself, so the presenter's viewState takes the same calls as a real
 * view while this class decides whether to deliver them now or later.
 */
class `TermsFragmentView$$State` : MvpViewState<TermsFragmentView>(), TermsFragmentView {

    /**
     * Shows the pattern that every method below repeats; only the command class and the forwarded
     * call differ.
     */
    override fun showContent(title: Spanned, text: Spanned) {
        val command = ShowContentCommand(title, text)
        // The command is registered before the check for views, which is what keeps it: under
        // OneExecutionStateStrategy it stays in the queue and is replayed when a view attaches.
        viewCommands.beforeApply(command)

        // With no attached view the method returns early and skips afterApply, so the queued
        // command is not removed.
        if (hasNotView()) {
            return
        }

        // Reads the views set once into a local and calls each view directly rather than going
        // through the command's apply.
        val views = views
        for (view in views) {
            view.showContent(title, text)
        }

        // Tells the strategy the command has been delivered; for OneExecutionStateStrategy this
        // removes it from the queue, so a view attaching later does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) {
        // The lambda is captured in the command, so if delivery is deferred, the view that
        // attaches later receives the same callback object.
        val command = ShowPinOnItsWayMessage1Command(onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showPinOnItsWayMessage(onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    override fun showPinOnItsWayMessage() {
        // This is a separate command class from ShowPinOnItsWayMessage1Command because this
        // overload takes no argument, though both use the tag "showPinOnItsWayMessage".
        val command = ShowPinOnItsWayMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showPinOnItsWayMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, key: String?) {
        // key is nullable and is passed through unchanged, so a null key reaches the view as null.
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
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

        val views = views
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

        val views = views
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

        val views = views
        for (view in views) {
            view.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        // The 1 suffix separates this two-argument overload's command from ShowErrorAlertCommand;
        // both share the "showErrorAlert" tag.
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    override fun showEnterPinScreen(
        userId: String,
        birthday: Long,
        consentId: Long,
        store: Long?
    ) {
        // store is nullable while the other ids are plain Long; all four values are stored in the
        // command as given, so a replay uses the values from the original call.
        val command = ShowEnterPinScreenCommand(userId, birthday, consentId, store)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showEnterPinScreen(userId, birthday, consentId, store)
        }

        viewCommands.afterApply(command)
    }

    override fun showEnterPinScreenWithPinOnItsWay(
        userId: String,
        birthday: Long,
        consentId: Long,
        store: Long?
    ) {
        // Takes the same arguments as showEnterPinScreen but uses its own command and view method,
        // so the two are queued and delivered independently.
        val command =
            ShowEnterPinScreenWithPinOnItsWayCommand(userId, birthday, consentId, store)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
        for (view in views) {
            view.showEnterPinScreenWithPinOnItsWay(userId, birthday, consentId, store)
        }

        viewCommands.afterApply(command)
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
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

        val views = views
        for (view in views) {
            view.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        val views = views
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

        val views = views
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

        val views = views
        for (view in views) {
            view.startRegistrationScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores its arguments as read-only properties, and its apply repeats the
     * one view call, which is how a queued call is replayed on a view that attaches later.
     */
    inner class ShowContentCommand(
        val title: Spanned,
        val text: Spanned
    ) : ViewCommand<TermsFragmentView>("showContent", OneExecutionStateStrategy::class.java) {
        /**
         * Moxy calls this when it replays the queue to a newly attached view; the methods above
         * call the views directly instead.
         */
        override fun apply(view: TermsFragmentView) {
            view.showContent(title, text)
        }
    }

    inner class ShowPinOnItsWayMessage1Command(
        val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<TermsFragmentView>(
        "showPinOnItsWayMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.showPinOnItsWayMessage(onPositiveButtonClick)
        }
    }

    /**
     * Has no fields because the no-argument overload has nothing to remember.
     */
    inner class ShowPinOnItsWayMessageCommand : ViewCommand<TermsFragmentView>(
        "showPinOnItsWayMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.showPinOnItsWayMessage()
        }
    }

    inner class ShowProgressCommand(
        val visible: Boolean,
        val key: String?
    ) : ViewCommand<TermsFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) {
            view.showProgress(visible, key)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<TermsFragmentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) {
            view.showMessage(message)
        }
    }

    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<TermsFragmentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) {
            view.showError(throwable)
        }
    }

    inner class ShowErrorAlertCommand(
        val message: String
    ) : ViewCommand<TermsFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) {
            view.showErrorAlert(message)
        }
    }

    inner class ShowErrorAlert1Command(
        val message: String,
        val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<TermsFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    inner class ShowEnterPinScreenCommand(
        val userId: String,
        val birthday: Long,
        val consentId: Long,
        val store: Long?
    ) : ViewCommand<TermsFragmentView>(
        "showEnterPinScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.showEnterPinScreen(userId, birthday, consentId, store)
        }
    }

    /**
     * Carries the same four fields as ShowEnterPinScreenCommand; only the tag and the view method
     * called in apply differ.
     */
    inner class ShowEnterPinScreenWithPinOnItsWayCommand(
        val userId: String,
        val birthday: Long,
        val consentId: Long,
        val store: Long?
    ) : ViewCommand<TermsFragmentView>(
        "showEnterPinScreenWithPinOnItsWay",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.showEnterPinScreenWithPinOnItsWay(userId, birthday, consentId, store)
        }
    }

    /**
     * The commands from here on take no arguments and differ only in their tag and the view method
     * they call.
     */
    inner class ShowConsentsCommand : ViewCommand<TermsFragmentView>(
        "showConsents",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.showConsents()
        }
    }

    inner class GoToRegistrationCommand : ViewCommand<TermsFragmentView>(
        "goToRegistration",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.goToRegistration()
        }
    }

    inner class LogoutCommand : ViewCommand<TermsFragmentView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.logout()
        }
    }

    inner class ClearMemoryCommand : ViewCommand<TermsFragmentView>(
        "clearMemory",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.clearMemory()
        }
    }

    inner class StartRegistrationScreenCommand : ViewCommand<TermsFragmentView>(
        "startRegistrationScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TermsFragmentView) {
            view.startRegistrationScreen()
        }
    }
}
