/*
 * Implements every CouponsScanView call by wrapping its arguments in a command object, registering
 * that command with viewCommands, and forwarding the call to each attached view. All commands use
 * OneExecutionStateStrategy. Under it, Moxy queues the command in beforeApply and removes it in
 * afterApply. A call made while no view is attached therefore stays queued and runs once on the
 * next attach, while a call already delivered is not replayed. Every method follows the same four
 * steps, so a new view method needs a matching command class and override in this shape.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.db.model.Coupon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for CouponsScanView: each call is recorded as a command and forwarded to the attached
 * views.
 */
open class `CouponsScanView$$State` : MvpViewState<CouponsScanView>(), CouponsScanView {

    /**
     * The command keeps the LiveData reference, so a queued replay hands the view the same live
     * source.
     */
    open inner class ShowSectionDataCommand(val couponList: LiveData<List<Coupon>>) : ViewCommand<CouponsScanView>("showSectionData", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showSectionData(couponList)
        }
    }

    override fun showSectionData(couponList: LiveData<List<Coupon>>) {
        val command = ShowSectionDataCommand(couponList)
        // The command is queued before delivery, so it is kept even if no view is present.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns with the command still queued, to be applied
        // on attach.
        if (hasNotView()) return

        // Every attached view gets the call directly, not through the command's apply.
        for (viewState in views) {
            viewState.showSectionData(couponList)
        }

        // Removing the command after delivery means a later attach does not show the data twice.
        viewCommands.afterApply(command)
    }

    /**
     * The name is a nullable-string LiveData; the presenter passes a mapped copy of the
     * repository's.
     */
    open inner class ShowSectionNameCommand(val sectionName: LiveData<String?>) : ViewCommand<CouponsScanView>("showSectionName", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showSectionName(sectionName)
        }
    }

    override fun showSectionName(sectionName: LiveData<String?>) {
        val command = ShowSectionNameCommand(sectionName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showSectionName(sectionName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Coupon is held by reference until the command runs, so a queued replay shows that same
     * object.
     */
    open inner class ShowSharePanelCommand(val coupon: Coupon) : ViewCommand<CouponsScanView>("showSharePanel", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showSharePanel(coupon)
        }
    }

    override fun showSharePanel(coupon: Coupon) {
        val command = ShowSharePanelCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showSharePanel(coupon)
        }

        viewCommands.afterApply(command)
    }

    /**
     * shareUrl may be null; the presenter passes the message of a SharedByUrl share reply.
     */
    open inner class ShowShareAlertCommand(val shareUrl: String?) : ViewCommand<CouponsScanView>("showShareAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showShareAlert(shareUrl)
        }
    }

    override fun showShareAlert(shareUrl: String?) {
        val command = ShowShareAlertCommand(shareUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showShareAlert(shareUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued like the others, so an already-shared reply that arrives while detached is shown on
     * the next attach.
     */
    open inner class ShowAlreadySharedAlertCommand(val coupon: Coupon) : ViewCommand<CouponsScanView>("showAlreadySharedAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showAlreadySharedAlert(coupon)
        }
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        val command = ShowAlreadySharedAlertCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showAlreadySharedAlert(coupon)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error text may be null; it comes from the share reply's resultMessage.
     */
    open inner class ShowCouldNotShareAlertCommand(val error: String?) : ViewCommand<CouponsScanView>("showCouldNotShareAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showCouldNotShareAlert(error)
        }
    }

    override fun showCouldNotShareAlert(error: String?) {
        val command = ShowCouldNotShareAlertCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showCouldNotShareAlert(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * start receives the store's server id from the presenter, along with the options loaded for
     * that store.
     */
    open inner class ShowBottomUpgradeViewCommand(val options: List<UpsellingOptionsResponse>, val start: Long) : ViewCommand<CouponsScanView>("showBottomUpgradeView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showBottomUpgradeView(options, start)
        }
    }

    override fun showBottomUpgradeView(options: List<UpsellingOptionsResponse>, start: Long) {
        val command = ShowBottomUpgradeViewCommand(options, start)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showBottomUpgradeView(options, start)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds no data; each call creates a new instance, so repeated calls while
     * detached each queue one.
     */
    open inner class ShowNoUpsellingErrorCommand() : ViewCommand<CouponsScanView>("showNoUpsellingError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showNoUpsellingError()
        }
    }

    override fun showNoUpsellingError() {
        val command = ShowNoUpsellingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showNoUpsellingError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A payment URL issued while no view is attached stays queued and is opened once on the next
     * attach.
     */
    open inner class GoToVippsCommand(val url: String) : ViewCommand<CouponsScanView>("goToVipps", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.goToVipps(url)
        }
    }

    override fun goToVipps(url: String) {
        val command = GoToVippsCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.goToVipps(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The presenter passes the store name and the option or coupon name, which may be empty text,
     * and the reply's timestamp.
     */
    open inner class ShowSuccessDialogCommand(val storeName: String, val beverageName: String, val time: String) : ViewCommand<CouponsScanView>("showSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showSuccessDialog(storeName, beverageName, time)
        }
    }

    override fun showSuccessDialog(storeName: String, beverageName: String, time: String) {
        val command = ShowSuccessDialogCommand(storeName, beverageName, time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showSuccessDialog(storeName, beverageName, time)
        }

        viewCommands.afterApply(command)
    }

    /**
     * message may be null, e.g. from a failed or timed-out job, in which case the view chooses its
     * own text.
     */
    open inner class ShowErrorDialogCommand(val message: String?, val limit: Boolean) : ViewCommand<CouponsScanView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showErrorDialog(message, limit)
        }
    }

    override fun showErrorDialog(message: String?, limit: Boolean) {
        val command = ShowErrorDialogCommand(message, limit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.showErrorDialog(message, limit)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the id and one option response, following the same queue-then-deliver steps as the
     * other commands.
     */
    open inner class ClickStayInSideCommand(val id: Long, val items: UpsellingOptionsResponse) : ViewCommand<CouponsScanView>("clickStayInSide", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.clickStayInSide(id, items)
        }
    }

    override fun clickStayInSide(id: Long, items: UpsellingOptionsResponse) {
        val command = ClickStayInSideCommand(id, items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (viewState in views) {
            viewState.clickStayInSide(id, items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The key is forwarded unchanged with the visibility flag.
     */
    open inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<CouponsScanView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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

    /**
     * The message is non-null; replay delivers the same text.
     */
    open inner class ShowMessageCommand(val message: String) : ViewCommand<CouponsScanView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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
     * The throwable is held until the command runs, so a queued error keeps its original
     * exception.
     */
    open inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<CouponsScanView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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

    /**
     * This overload and the next share the tag "showErrorAlert"; OneExecutionStateStrategy queues
     * by instance, so both can be pending.
     */
    open inner class ShowErrorAlertCommand(val message: String) : ViewCommand<CouponsScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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
     * Suffix 1 separates this overload's command class; the click lambda is kept with the command
     * until it runs.
     */
    open inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<CouponsScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
            viewState.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    /**
     * The lambda runs whatever it captured, even when it is replayed after a later attach.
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
     * Like other no-argument commands, it is queued if no view is attached and applied once later.
     */
    open inner class ShowConsentsCommand() : ViewCommand<CouponsScanView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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

    /**
     * A navigation request made while detached is kept and carried out once when a view attaches.
     */
    open inner class GoToRegistrationCommand() : ViewCommand<CouponsScanView>("goToRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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

    /**
     * A logout requested while no view is attached runs once on the next attach.
     */
    open inner class LogoutCommand() : ViewCommand<CouponsScanView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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

    /**
     * A clearMemory call made while no view is attached is queued and runs once on the next
     * attach.
     */
    open inner class ClearMemoryCommand() : ViewCommand<CouponsScanView>("clearMemory", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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
     * Like goToRegistration, a start request made while detached is applied once on the next
     * attach and then dropped.
     */
    open inner class StartRegistrationScreenCommand() : ViewCommand<CouponsScanView>("startRegistrationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CouponsScanView) {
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
