/*
 * Relays ProfileStoresPresenter's view calls. Each method wraps its arguments in a command and
 * records it in viewCommands. It then either stops when no view is attached, or calls every
 * attached view and lets the strategy settle the command. Queued commands reach views that attach
 * later through apply. Only showStores uses AddToEndSingleStrategy; every other command is
 * one-execution and is dropped once delivered.
 */
package com.zalnetia.core.screens.profile

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Store
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ProfileStoresView: each call is queued as a command and delivered to the attached views; showStores is kept for views that attach later.
 */
open class `ProfileStoresView$$State` : MvpViewState<ProfileStoresView>(), ProfileStoresView {

    /**
     * AddToEndSingleStrategy removes any earlier ShowStoresCommand when a new one is recorded and
     * keeps it after delivery, so only the latest LiveData stays queued.
     */
    open inner class ShowStoresCommand(val stores: LiveData<List<Store>>) : ViewCommand<ProfileStoresView>("showStores", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showStores(stores)
    }

    /**
     * Example: showStores(a) then showStores(b) while detached leaves only b queued. A view
     * attaching later gets b, and so does any view attaching after that, because afterApply leaves
     * the command in place.
     */
    override fun showStores(stores: LiveData<List<Store>>) {
        val command = ShowStoresCommand(stores)
        // Recording comes first so that the call survives when no view is attached.
        viewCommands.beforeApply(command)

        // Without a view the command stays queued and the method returns before afterApply.
        if (hasNotView()) return

        for (view in views) {
            // Views attached now are called directly; apply is used only for replay.
            view.showStores(stores)
        }

        // For showStores this keeps the command; for one-execution commands it removes them.
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: a save result sent while detached is shown once by the next view that
     * attaches, then discarded.
     */
    open inner class StoresUpdatedCommand() : ViewCommand<ProfileStoresView>("storesUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.storesUpdated()
    }

    override fun storesUpdated() {
        val command = StoresUpdatedCommand()
        // Recorded at the end of the queue, so several saves queue several commands, each applied
        // once.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.storesUpdated()
        }

        // Drops the command, since every attached view has already been told.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable while the command is queued.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ProfileStoresView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showError(throwable)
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileStoresView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showMessage(message)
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

    open inner class ShowConsentsCommand() : ViewCommand<ProfileStoresView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showConsents()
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ProfileStoresView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showErrorAlert(message)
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
     * Overload of showErrorAlert with a callback. It reuses that tag, and its separate class keeps
     * its commands apart from the message-only ones.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ProfileStoresView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        /**
         * The callback is stored in the command and handed unchanged to the view that applies it.
         */
        override fun apply(view: ProfileStoresView) = view.showErrorAlert(message, onPositiveButtonClick)
    }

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
     * message is nullable and is passed through as given.
     */
    open inner class ShowProgressCommand(val show: Boolean, val message: String?) : ViewCommand<ProfileStoresView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.showProgress(show, message)
    }

    /**
     * Progress calls are one-execution, so a true and a later false sent while detached are both
     * replayed, in order, on attach.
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

    open inner class GoToRegistrationCommand() : ViewCommand<ProfileStoresView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.goToRegistration()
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

    open inner class StartRegistrationScreenCommand() : ViewCommand<ProfileStoresView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.startRegistrationScreen()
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

    open inner class LogoutCommand() : ViewCommand<ProfileStoresView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.logout()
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

    open inner class ClearMemoryCommand() : ViewCommand<ProfileStoresView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileStoresView) = view.clearMemory()
    }

    /**
     * The last command is handled like the others: queued while detached, delivered once, then
     * removed.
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
