/*
 * Buffers calls on a ScanView so that a presenter can make them whether or not a screen is
 * attached. Each overridden method wraps its arguments in a matching inner command and hands it to
 * the inherited viewCommands queue. It then calls the same method on every view now in views and
 * tells the queue the command has run. A command's apply replays the call on one view, which is
 * how a call made while no view was attached reaches a view that attaches later. Every command
 * uses the one-execution strategy, so a delivered call is not replayed again.
 */
package com.zalnetia.core.cybevo.screens.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts both as the queue and as a ScanView the presenter can call; views and viewCommands are
 * inherited from MvpViewState.
 */
open class `ScanView$$State` : MvpViewState<ScanView>(), ScanView {

    
    /**
     * The string given to ViewCommand is the command's tag, here the method name; under
     * OneExecutionStateStrategy the command stays queued only until it has been applied.
     */
    open inner class ShowSuccessDialogCommand : ViewCommand<ScanView>("showSuccessDialog", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.showSuccessDialog()
        }
    }

    override fun showSuccessDialog() {
        val command = ShowSuccessDialogCommand()
        // The command is queued before the check for views, so a call made while the screen is
        // detached is kept for the next view that attaches instead of being lost.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, so the command
        // stays pending.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.showSuccessDialog()
        }

        // Marks the command as delivered; under the one-execution strategy this removes it from
        // the queue, so a view that attaches later does not get it a second time.
        viewCommands.afterApply(command)
    }


    /**
     * message may be null, matching the null default in ScanView.showErrorDialog, and is stored as
     * given.
     */
    open inner class ShowErrorDialogCommand(val message: String?) : ViewCommand<ScanView>("showErrorDialog", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.showErrorDialog(message)
        }
    }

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
     * Both arguments are kept as fields so a replayed call gets the same visible flag and key as
     * the original one.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<ScanView>("showProgress", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.showProgress(visible, key)
        }
    }

    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showProgress(visible, key)
        }

        viewCommands.afterApply(command)
    }


    open inner class ShowMessageCommand(val message: String) : ViewCommand<ScanView>("showMessage", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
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
     * The command holds the Throwable itself, so a pending error keeps that object alive until a
     * view takes it.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ScanView>("showError", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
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


    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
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
     * The second showErrorAlert overload needs its own command class to carry the click callback,
     * but it uses the same tag as ShowErrorAlertCommand.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    /**
     * The callback is stored in the command and passed unchanged to each view, so a view attaching
     * later still receives the presenter's lambda.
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


    open inner class ShowConsentsCommand : ViewCommand<ScanView>("showConsents", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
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


    open inner class GoToRegistrationCommand : ViewCommand<ScanView>("goToRegistration", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.goToRegistration()
        }
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.goToRegistration()
        }

        viewCommands.afterApply(command)
    }


    open inner class LogoutCommand : ViewCommand<ScanView>("logout", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.logout()
        }
    }

    /**
     * As with every method here, only views attached at call time get logout directly; a view that
     * attaches later gets it from the queue.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.logout()
        }

        viewCommands.afterApply(command)
    }


    open inner class ClearMemoryCommand : ViewCommand<ScanView>("clearMemory", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.clearMemory()
        }
    }

    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.clearMemory()
        }

        viewCommands.afterApply(command)
    }


    open inner class StartRegistrationScreenCommand : ViewCommand<ScanView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {

        
        override fun apply(viewState: ScanView) {
            viewState.startRegistrationScreen()
        }
    }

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
