/*
 * Relays the shop presenter's ShopView calls to its views: each method packs its arguments into a
 * command, queues it in viewCommands, invokes the same method on every attached view and then
 * marks the command applied. Since all commands use the one-execution strategy, a command stays
 * queued only while no view is attached and is delivered once to the next view that attaches.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.ShopCategoryModel
import com.zalnetia.core.db.model.ShopOfferModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ShopView: each call is recorded as a command and forwarded to the attached
 * views.
 */
open class `ShopView$$State` : MvpViewState<ShopView>(), ShopView {

    /**
     * Holds the categories LiveData by reference, so on a replay after reattach the view sees the
     * source as it is when the command runs.
     */
    open inner class InitCategoriesCommand(val categories: LiveData<List<ShopCategoryModel>>) : ViewCommand<ShopView>("initCategories", OneExecutionStateStrategy::class.java) {
        /**
         * Runs when the queue delivers a command that waited for a view to attach.
         */
        override fun apply(viewState: ShopView) {
            viewState.initCategories(categories)
        }
    }

    override fun initCategories(categories: LiveData<List<ShopCategoryModel>>) {
        val command = InitCategoriesCommand(categories)
        // Queued before checking for views, so a call while detached is kept rather than lost.
        viewCommands.beforeApply(command)

        // Exiting here leaves afterApply uncalled and the command in the queue.
        if (hasNotView()) return

        // The loop variable is an attached view despite being named viewState; every method below
        // uses that name.
        for (viewState in views) {
            viewState.initCategories(categories)
        }

        // Takes the command out of the queue after the attached views ran it.
        viewCommands.afterApply(command)
    }

    /**
     * The out projection accepts a LiveData of any List subtype: a
     * LiveData<ArrayList<ShopOfferModel>> can be passed, and the view reads it as
     * List<ShopOfferModel>.
     */
    open inner class InitOffersCommand(val offers: LiveData<out List<ShopOfferModel>>) : ViewCommand<ShopView>("initOffers", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
            viewState.initOffers(offers)
        }
    }

    override fun initOffers(offers: LiveData<out List<ShopOfferModel>>) {
        val command = InitOffersCommand(offers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.initOffers(offers)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the offer object itself, so a delayed replay gives the view the same instance.
     */
    open inner class OnClickSelectedOfferCommand(val offer: ShopOfferModel) : ViewCommand<ShopView>("onClickSelectedOffer", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
            viewState.onClickSelectedOffer(offer)
        }
    }

    override fun onClickSelectedOffer(offer: ShopOfferModel) {
        // Example: a tap handled while the screen is detached queues this command; on the next
        // attach the view gets onClickSelectedOffer once, then the command is removed.
        val command = OnClickSelectedOfferCommand(offer)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.onClickSelectedOffer(offer)
        }

        viewCommands.afterApply(command)
    }

    /**
     * visible and the nullable key reach the view unchanged; nothing here matches a show to its
     * hide.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<ShopView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<ShopView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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
     * The throwable waits with the command, so an error hit while detached is shown after the next
     * attach.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ShopView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ShopView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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
     * Overload with a button callback, kept in its own command class under the shared
     * showErrorAlert tag.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ShopView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        /**
         * Calls the two-argument form, so the replayed alert keeps the presenter's callback.
         */
        override fun apply(viewState: ShopView) {
            viewState.showErrorAlert(message, onPositiveButtonClick)
        }
    }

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
     * Argument-free commands are new objects per call, so two calls while detached leave two
     * queued commands.
     */
    open inner class ShowConsentsCommand() : ViewCommand<ShopView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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

    open inner class GoToRegistrationCommand() : ViewCommand<ShopView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
            viewState.goToRegistration()
        }
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        // Navigation requested while detached is held and performed once a view attaches.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    open inner class LogoutCommand() : ViewCommand<ShopView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
            viewState.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        // A logout asked for while detached also waits for the next attach.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.logout()
        }

        viewCommands.afterApply(command)
    }

    open inner class ClearMemoryCommand() : ViewCommand<ShopView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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

    /**
     * Separate from GoToRegistrationCommand, so both navigation calls can be queued independently.
     */
    open inner class StartRegistrationScreenCommand() : ViewCommand<ShopView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopView) {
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

        // As in every method here, afterApply runs only after all attached views have been called.
        viewCommands.afterApply(command)
    }

}
