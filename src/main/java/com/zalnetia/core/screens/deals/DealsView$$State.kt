/*
 * Records each DealsView call as a command before passing it on, so calls made while the deals
 * screen has no view attached can be replayed later. Every method builds its command, gives it to
 * viewCommands.beforeApply, returns early when no view is attached, calls each view in views, and
 * then gives the command to viewCommands.afterApply. All of the commands use
 * OneExecutionStateStrategy.
 */
package com.zalnetia.core.screens.deals

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Coupon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for DealsView: each call is queued as a one-execution command and delivered to the attached views.
 */
open class `DealsView$$State` : MvpViewState<DealsView>(), DealsView {

    /**
     * Holds the LiveData object, not a copy of its list, so a replay hands the view the same
     * LiveData, whose value may have changed in the meantime.
     */
    open inner class ShowDealsCommand(val deals: LiveData<List<Coupon>>) : ViewCommand<DealsView>("showDeals", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showDeals(deals)
    }

    override fun showDeals(deals: LiveData<List<Coupon>>) {
        val command = ShowDealsCommand(deals)
        // Queued before the view check, so coupons handed over while no view is attached are kept
        // for the next one.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the command queued.
        if (hasNotView()) return

        // Attached views receive the LiveData directly; apply is used for replay.
        for (view in views) {
            view.showDeals(deals)
        }

        // The one-execution strategy drops the command here, so a view attaching later does not
        // receive this LiveData again from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable until the command is applied to a view.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<DealsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showError(throwable)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowMessageCommand(val message: String) : ViewCommand<DealsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showMessage(message)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowConsentsCommand() : ViewCommand<DealsView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showConsents()
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConsents()
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<DealsView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showErrorAlert(message)
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Command for the showErrorAlert overload with a callback; it shares the "showErrorAlert" tag
     * with ShowErrorAlertCommand but is its own class.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<DealsView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showErrorAlert(message, onPositiveButtonClick)
    }

    /**
     * The callback is kept in the command, so a replayed alert carries the same lambda.
     */
    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * message may be null; DealsPresenter.refresh calls showProgress with only the flag.
     */
    open inner class ShowProgressCommand(val show: Boolean, val message: String?) : ViewCommand<DealsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.showProgress(show, message)
    }

    /**
     * Every call, true or false, becomes its own command: with no view attached, refresh's
     * showProgress(true) and its later showProgress(false) both queue and replay in that order.
     */
    override fun showProgress(show: Boolean, message: String?) {
        val command = ShowProgressCommand(show, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Argument-free commands from here on carry only their tag and strategy.
     */
    open inner class GoToRegistrationCommand() : ViewCommand<DealsView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.goToRegistration()
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    open inner class StartRegistrationScreenCommand() : ViewCommand<DealsView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.startRegistrationScreen()
    }

    override fun startRegistrationScreen() {
        val command = StartRegistrationScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startRegistrationScreen()
        }

        viewCommands.afterApply(command)
    }

    open inner class LogoutCommand() : ViewCommand<DealsView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.logout()
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    open inner class ClearMemoryCommand() : ViewCommand<DealsView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DealsView) = view.clearMemory()
    }

    /**
     * Like every method here, clearMemory reaches afterApply only after the attached views were
     * called.
     */
    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearMemory()
        }

        viewCommands.afterApply(command)
    }
}
