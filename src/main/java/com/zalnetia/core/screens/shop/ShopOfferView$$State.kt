/*
 * Forwards every ShopOfferView call from the shop offer presenter to its views through
 * viewCommands. A command object is built from the arguments and queued, each attached view gets
 * the call directly, and the command is then reported as applied. Every command uses the
 * one-execution strategy, so the queue holds a command only while no view is attached, and the
 * first view to attach afterwards receives it once. The methods share this order and no other
 * state.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.db.model.StoreId
import io.reactivex.Single
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ShopOfferView: each call is recorded as a command and forwarded to the attached
 * views.
 */
open class `ShopOfferView$$State` : MvpViewState<ShopOfferView>(), ShopOfferView {

    /**
     * The parameter named it is a LiveData of store ids; the command keeps the reference, so a
     * late replay sees its current value.
     */
    open inner class GetStoreIdAndSendConfirmCommand(val it: LiveData<List<StoreId>>) : ViewCommand<ShopOfferView>("getStoreIdAndSendConfirm", OneExecutionStateStrategy::class.java) {
        /**
         * Called only when the queue replays this command to a view that attached after the call.
         */
        override fun apply(viewState: ShopOfferView) {
            viewState.getStoreIdAndSendConfirm(it)
        }
    }

    override fun getStoreIdAndSendConfirm(it: LiveData<List<StoreId>>) {
        val command = GetStoreIdAndSendConfirmCommand(it)
        // Queueing comes first; skipping it would lose any call made while the screen is detached.
        viewCommands.beforeApply(command)

        // Leaving here without afterApply is what keeps the command waiting for the next attach.
        if (hasNotView()) return

        // Despite its name, the loop variable is an attached view, not this state object; the same
        // naming runs through every method below.
        for (viewState in views) {
            viewState.getStoreIdAndSendConfirm(it)
        }

        // Removes the command once every attached view has had it, so reattaching does not repeat
        // it.
        viewCommands.afterApply(command)
    }

    /**
     * Holds a MutableLiveData, so the presenter and every view that receives the call share one
     * writable object.
     */
    open inner class GetPaymentConfigurationCommand(val it: MutableLiveData<GetPaymentConfigurationResponse>) : ViewCommand<ShopOfferView>("getPaymentConfiguration", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.getPaymentConfiguration(it)
        }
    }

    override fun getPaymentConfiguration(it: MutableLiveData<GetPaymentConfigurationResponse>) {
        val command = GetPaymentConfigurationCommand(it)
        viewCommands.beforeApply(command)

        // Example: with two views attached, both get this same MutableLiveData in the loop and the
        // command is then dropped, so a third view attaching later gets nothing.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.getPaymentConfiguration(it)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the LiveData of the offer by reference, not the offer itself.
     */
    open inner class InitShopOfferCommand(val it: LiveData<ShopOfferModel>) : ViewCommand<ShopOfferView>("initShopOffer", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.initShopOffer(it)
        }
    }

    override fun initShopOffer(it: LiveData<ShopOfferModel>) {
        val command = InitShopOfferCommand(it)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.initShopOffer(it)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is the MutableLiveData container, shared by reference with whoever created it.
     */
    open inner class CheckPromoCodeCommand(val response: MutableLiveData<GetPromoCodeVerifyResponse>) : ViewCommand<ShopOfferView>("checkPromoCode", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.checkPromoCode(response)
        }
    }

    override fun checkPromoCode(response: MutableLiveData<GetPromoCodeVerifyResponse>) {
        val command = CheckPromoCodeCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.checkPromoCode(response)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same Single instance is handed to every attached view, and to a later view if the
     * command was still queued.
     */
    open inner class CheckPaymentCommand(val it: Single<Boolean>) : ViewCommand<ShopOfferView>("checkPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.checkPayment(it)
        }
    }

    override fun checkPayment(it: Single<Boolean>) {
        val command = CheckPaymentCommand(it)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.checkPayment(it)
        }

        viewCommands.afterApply(command)
    }

    /**
     * success and a nullable message travel together and reach the view unchanged.
     */
    open inner class ProcessShopBasketCommand(val success: Boolean, val message: String?) : ViewCommand<ShopOfferView>("processShopBasket", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.processShopBasket(success, message)
        }
    }

    override fun processShopBasket(success: Boolean, message: String?) {
        val command = ProcessShopBasketCommand(success, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.processShopBasket(success, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * visible and the nullable key are passed as given; this class does not pair show and hide
     * calls.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<ShopOfferView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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

    open inner class ShowMessageCommand(val message: String) : ViewCommand<ShopOfferView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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
     * A throwable raised while detached is kept with the command and shown to the next view that
     * attaches.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ShopOfferView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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

    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ShopOfferView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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
     * Second showErrorAlert overload; its own command class with the same showErrorAlert tag as
     * the single-argument form.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ShopOfferView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            // The callback is the presenter's lambda as captured at call time, even when this runs
            // after a later attach.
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
     * Commands with no arguments are still built anew on each call, so repeated calls while
     * detached queue one command each.
     */
    open inner class ShowConsentsCommand() : ViewCommand<ShopOfferView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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

    open inner class GoToRegistrationCommand() : ViewCommand<ShopOfferView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.goToRegistration()
        }
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        // A navigation call made while detached is held here and runs once the screen attaches
        // again.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    open inner class LogoutCommand() : ViewCommand<ShopOfferView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
            viewState.logout()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        // logout waits in the queue like every other call when no view is attached.
        if (hasNotView()) return

        for (viewState in views) {
            viewState.logout()
        }

        viewCommands.afterApply(command)
    }

    open inner class ClearMemoryCommand() : ViewCommand<ShopOfferView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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

        // Reported only after all attached views ran clearMemory.
        viewCommands.afterApply(command)
    }

    /**
     * Kept separate from GoToRegistrationCommand, so each of the two calls is queued and applied
     * on its own.
     */
    open inner class StartRegistrationScreenCommand() : ViewCommand<ShopOfferView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ShopOfferView) {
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

        // Last step, as everywhere here: the command leaves the queue once the attached views have
        // run it.
        viewCommands.afterApply(command)
    }

}
