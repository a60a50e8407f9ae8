/*
 * Turns every DealsRedeemView call into a command object before passing it on. showSuccessDialog
 * and showErrorDialog are the calls DealsRedeemView declares; the rest are BaseView's. Each method
 * builds its command, gives it to viewCommands.beforeApply, returns if no view is attached, calls
 * the method on every view in views, and then gives the command to viewCommands.afterApply. Inner
 * command classes hold the arguments so apply can replay the call on a view that attaches later.
 */
package com.zalnetia.core.screens.deals

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for DealsRedeemView: each call is recorded as a command and forwarded to the attached
 * views.
 */
open class `DealsRedeemView$$State` : MvpViewState<DealsRedeemView>(), DealsRedeemView {

    /**
     * Carries the nullable message unchanged, so a null recorded here is replayed as null.
     */
    open inner class ShowSuccessDialogCommand(val message: String?) : ViewCommand<DealsRedeemView>("showSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showSuccessDialog(message)
        }
    }

    override fun showSuccessDialog(message: String?) {
        val command = ShowSuccessDialogCommand(message)
        // Queued first, so a dialog asked for while no view is attached is kept for the next one.
        viewCommands.beforeApply(command)

        // Returning skips afterApply, so the command stays queued and reaches the next attaching
        // view through apply.
        if (hasNotView()) return

        // Attached views get the call directly; the command is there for later replay.
        for (viewState in views) {
            viewState.showSuccessDialog(message)
        }

        // The one-execution strategy drops the command here, so one call shows one dialog: a view
        // attaching after it was delivered gets no repeat.
        viewCommands.afterApply(command)
    }

    open inner class ShowErrorDialogCommand(val message: String?) : ViewCommand<DealsRedeemView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showErrorDialog(message)
        }
    }

    /**
     * Same steps as showSuccessDialog, with its own command; a null message passes through
     * unchanged.
     */
    override fun showErrorDialog(message: String?) {
        val command = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showErrorDialog(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * visible and key are stored together and replayed as one call.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<DealsRedeemView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showProgress(visible, key)
        }
    }

    /**
     * Each call is queued separately when no view is attached, so showProgress(true, k) followed
     * by showProgress(false, k) replays to an attaching view as true, then false.
     */
    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showProgress(visible, key)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the dialog messages, this message cannot be null.
     */
    open inner class ShowMessageCommand(val message: String) : ViewCommand<DealsRedeemView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable until the command is applied.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<DealsRedeemView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<DealsRedeemView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showErrorAlert(message)
        }
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Command for the showErrorAlert overload with a callback; it shares the tag "showErrorAlert"
     * with ShowErrorAlertCommand but is a separate class.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<DealsRedeemView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    /**
     * The lambda is stored in the command, so a replayed alert hands the view the same callback
     * object.
     */
    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands from here on take no arguments; they carry only their tag and strategy.
     */
    open inner class ShowConsentsCommand() : ViewCommand<DealsRedeemView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.showConsents()
        }
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showConsents()
        }

        viewCommands.afterApply(command)
    }

    open inner class GoToRegistrationCommand() : ViewCommand<DealsRedeemView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.goToRegistration()
        }
    }

    /**
     * Same record, check, forward and release steps as the methods above.
     */
    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    open inner class LogoutCommand() : ViewCommand<DealsRedeemView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.logout()
        }

        viewCommands.afterApply(command)
    }

    open inner class ClearMemoryCommand() : ViewCommand<DealsRedeemView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.clearMemory()
        }
    }

    /**
     * clearMemory is queued and replayed like any other call when no view is attached.
     */
    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.clearMemory()
        }

        viewCommands.afterApply(command)
    }

    open inner class StartRegistrationScreenCommand() : ViewCommand<DealsRedeemView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DealsRedeemView) {
            viewState.startRegistrationScreen()
        }
    }

    /**
     * As in every method here, afterApply runs only when at least one view was called.
     */
    override fun startRegistrationScreen() {
        val command = StartRegistrationScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.startRegistrationScreen()
        }

        viewCommands.afterApply(command)
    }

}
