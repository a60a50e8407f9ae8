/*
 * Stands between ProfilePresenter and its views. Every ProfileView method builds a command and
 * records it in viewCommands. It then either stops there when no view is attached, or calls each
 * attached view and lets the command's strategy settle it. Commands recorded while detached are
 * replayed later through each command's apply. All commands use OneExecutionStateStrategy, so each
 * is applied once and then dropped.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.db.model.User
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ProfileView: each call is queued as a one-execution command and delivered to the attached views.
 */
open class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    /**
     * Holds the User until it is delivered; apply replays showUser on a view that attaches after
     * the call.
     */
    open inner class ShowUserCommand(val user: User) : ViewCommand<ProfileView>("showUser", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showUser(user)
    }

    /**
     * Example: two calls while detached, with users A then B, queue two commands. On attach the
     * view gets showUser(A) and then showUser(B), because this strategy never replaces an earlier
     * command.
     */
    override fun showUser(user: User) {
        val command = ShowUserCommand(user)
        // Records the command before any view sees it, so a call made with no view attached is not
        // lost. One-execution commands are added to the end of the queue here.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and the command stays queued. It is applied
        // and then removed when a view attaches.
        if (hasNotView()) return

        // Calls every attached view directly with the same argument.
        for (view in views) {
            view.showUser(user)
        }

        // Lets the strategy drop the command now that it was delivered, so a later attach does not
        // show the user again.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable while the command waits in the queue.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showError(throwable)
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showMessage(message)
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

    open inner class ShowConsentsCommand() : ViewCommand<ProfileView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showConsents()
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ProfileView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showErrorAlert(message)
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
     * Shares the showErrorAlert tag with the one-argument overload. The class, not the tag, tells
     * the two apart, and one-execution handling ignores the tag.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ProfileView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        /**
         * The callback lives in the command until delivery and is passed as is to the view that
         * applies it.
         */
        override fun apply(view: ProfileView) = view.showErrorAlert(message, onPositiveButtonClick)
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
     * message may be null; it is stored and passed on unchanged.
     */
    open inner class ShowProgressCommand(val show: Boolean, val message: String?) : ViewCommand<ProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showProgress(show, message)
    }

    override fun showProgress(show: Boolean, message: String?) {
        val command = ShowProgressCommand(show, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show, message)
        }

        viewCommands.afterApply(command)
    }

    open inner class GoToRegistrationCommand() : ViewCommand<ProfileView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.goToRegistration()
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

    open inner class StartRegistrationScreenCommand() : ViewCommand<ProfileView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.startRegistrationScreen()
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

    /**
     * Takes no data, so queued copies differ only by identity; each is applied once.
     */
    open inner class LogoutCommand() : ViewCommand<ProfileView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.logout()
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

    /**
     * Queued like the rest, so a clearMemory sent while detached reaches the next view that
     * attaches.
     */
    open inner class ClearMemoryCommand() : ViewCommand<ProfileView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.clearMemory()
    }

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
