/*
 * Stands between StatisticsPresenter and its views: each StatisticsView method wraps its arguments
 * in a command, hands it to viewCommands, calls the same method on every attached view and then
 * reports the command as applied. With the one-execution strategy on every command, beforeApply
 * queues the command and afterApply removes it. A call made while no view is attached therefore
 * waits in the queue and is applied once to the next view that attaches.
 */
package com.zalnetia.core.screens.rating

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.RatingsStatistics
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for StatisticsView: each call is queued as a one-execution command and delivered to the attached views.
 */
open class `StatisticsView$$State` : MvpViewState<StatisticsView>(), StatisticsView {

    /**
     * Keeps the LiveData reference, not a copy of its list, so a command applied late hands the
     * view whatever the source holds at that moment.
     */
    open inner class ShowStatisticsCommand(val ratingsStatistics: LiveData<List<RatingsStatistics>>) : ViewCommand<StatisticsView>("showStatistics", OneExecutionStateStrategy::class.java) {
        /**
         * apply is used when the queue replays the command to a view attaching after the call; the
         * direct loop below is used otherwise.
         */
        override fun apply(view: StatisticsView) = view.showStatistics(ratingsStatistics)
    }

    override fun showStatistics(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
        val command = ShowStatisticsCommand(ratingsStatistics)
        // Queued before the view check, which keeps a call made with no view attached from being
        // lost.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command remains queued for the next attach.
        if (hasNotView()) return

        // Every attached view receives the same arguments; with none attached this line is never
        // reached.
        for (view in views) {
            view.showStatistics(ratingsStatistics)
        }

        // Drops the command again, so a view attaching later does not see this call a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the same kind of LiveData as ShowStatisticsCommand but replays into
     * showStatisticsForMap.
     */
    open inner class ShowStatisticsForMapCommand(val ratingsStatistics: LiveData<List<RatingsStatistics>>) : ViewCommand<StatisticsView>("showStatisticsForMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showStatisticsForMap(ratingsStatistics)
    }

    override fun showStatisticsForMap(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
        val command = ShowStatisticsForMapCommand(ratingsStatistics)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStatisticsForMap(ratingsStatistics)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The throwable is held until the command runs, so a delayed error still carries its original
     * stack and message.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<StatisticsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showError(throwable)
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<StatisticsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showMessage(message)
    }

    /**
     * Example: showMessage("Saved") with no view attached is queued; when a view attaches it shows
     * the message once, then afterApply removes it, so a second attach shows nothing.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments are still new objects per call, so two calls in a row while
     * detached queue two separate commands.
     */
    open inner class ShowConsentsCommand() : ViewCommand<StatisticsView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showConsents()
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<StatisticsView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showErrorAlert(message)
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
     * Overload of showErrorAlert with a button callback; it uses its own command class but the
     * same showErrorAlert tag as the one-argument form.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<StatisticsView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        /**
         * The lambda is kept as given, so a click after a delayed replay still runs what the
         * presenter captured at call time.
         */
        override fun apply(view: StatisticsView) = view.showErrorAlert(message, onPositiveButtonClick)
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

    open inner class ShowProgressCommand(val show: Boolean, val message: String?) : ViewCommand<StatisticsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.showProgress(show, message)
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

    open inner class GoToRegistrationCommand() : ViewCommand<StatisticsView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.goToRegistration()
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

    /**
     * A distinct command from GoToRegistrationCommand; each is queued and applied on its own.
     */
    open inner class StartRegistrationScreenCommand() : ViewCommand<StatisticsView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.startRegistrationScreen()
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

    open inner class LogoutCommand() : ViewCommand<StatisticsView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.logout()
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        // A logout requested while detached is held like any other call and reaches the next view
        // that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    open inner class ClearMemoryCommand() : ViewCommand<StatisticsView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticsView) = view.clearMemory()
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
