/*
 * Relays RatingPresenter's view calls. Each method wraps its arguments in a command and records it
 * in viewCommands. It then either returns when no view is attached, or calls every attached view
 * and lets the strategy drop the command. All commands are one-execution, so a call made while
 * detached is replayed through apply to the next view that attaches and then removed. submitRate
 * also travels this way, from presenter to view and back.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.api.models.RatingCategoryStateModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for RatingView: each call is queued as a one-execution command and delivered to the attached views.
 */
open class `RatingView$$State` : MvpViewState<RatingView>(), RatingView {

    /**
     * Holds the category list while queued. Two loads while detached queue two commands, which are
     * applied in order.
     */
    open inner class ShowRatingCategoriesCommand(val categories: List<RatingCategoryStateModel>) : ViewCommand<RatingView>("showRatingCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showRatingCategories(categories)
    }

    override fun showRatingCategories(categories: List<RatingCategoryStateModel>) {
        val command = ShowRatingCategoriesCommand(categories)
        // Records the command first so that a detached call is not lost.
        viewCommands.beforeApply(command)

        // No view: the command stays queued and afterApply is skipped, so it will still be
        // replayed.
        if (hasNotView()) return

        for (view in views) {
            // Attached views get the call directly, not through apply.
            view.showRatingCategories(categories)
        }

        // Removes the delivered command, so a later attach does not show the list twice.
        viewCommands.afterApply(command)
    }

    /**
     * Carries the tapped category id and level from onSubmitRate to the view.
     */
    open inner class SubmitRateCommand(val category: Long, val rating: Int) : ViewCommand<RatingView>("submitRate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.submitRate(category, rating)
    }

    /**
     * If no view is attached the tap waits in the queue, so the rating goes out only after a view
     * applies it and calls back into submitRate.
     */
    override fun submitRate(category: Long, rating: Int) {
        val command = SubmitRateCommand(category, rating)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.submitRate(category, rating)
        }

        viewCommands.afterApply(command)
    }

    /**
     * noBonus is true when the server answered false or null, and false only when it answered
     * true.
     */
    open inner class ShowSubmitDialogCommand(val noBonus: Boolean) : ViewCommand<RatingView>("showSubmitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showSubmitDialog(noBonus)
    }

    /**
     * Example: submitRating yields true, so RatingPresenter passes noBonus false and the view gets
     * showSubmitDialog(false) once.
     */
    override fun showSubmitDialog(noBonus: Boolean) {
        val command = ShowSubmitDialogCommand(noBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSubmitDialog(noBonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable while the command is queued.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<RatingView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showError(throwable)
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<RatingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showMessage(message)
    }

    override fun showMessage(message: String) {
        // Each message queues its own command; none replaces another.
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowConsentsCommand() : ViewCommand<RatingView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showConsents()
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<RatingView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showErrorAlert(message)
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
     * Second showErrorAlert overload with a callback. It reuses that tag, and its own class keeps
     * it apart from the message-only command.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<RatingView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        /**
         * The callback is kept in the command and passed unchanged to whichever view applies it.
         */
        override fun apply(view: RatingView) = view.showErrorAlert(message, onPositiveButtonClick)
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
     * message may be null and is stored as given.
     */
    open inner class ShowProgressCommand(val show: Boolean, val message: String?) : ViewCommand<RatingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.showProgress(show, message)
    }

    override fun showProgress(show: Boolean, message: String?) {
        // Each progress call queues its own command, so two calls while detached are replayed in
        // order on attach.
        val command = ShowProgressCommand(show, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show, message)
        }

        viewCommands.afterApply(command)
    }

    open inner class GoToRegistrationCommand() : ViewCommand<RatingView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.goToRegistration()
    }

    /**
     * goToRegistration and startRegistrationScreen are separate commands, and each is delivered
     * once on its own.
     */
    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    open inner class StartRegistrationScreenCommand() : ViewCommand<RatingView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.startRegistrationScreen()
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
     * Queued while detached and applied once to the next view that attaches.
     */
    open inner class LogoutCommand() : ViewCommand<RatingView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.logout()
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

    open inner class ClearMemoryCommand() : ViewCommand<RatingView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RatingView) = view.clearMemory()
    }

    /**
     * The last command is handled like the rest: recorded, delivered to attached views, then
     * removed by afterApply.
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
