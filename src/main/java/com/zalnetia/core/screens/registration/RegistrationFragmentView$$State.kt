/*
 * Queues view calls for a registration screen and delivers them to attached views, so a presenter
 * can call the view whether or not one is attached. Each method wraps its arguments in an inner
 * command object and lets the command queue apply that command's strategy. It then either stops
 * when no view is attached, or forwards the call to every attached view and lets the strategy
 * update the queue again. When a view attaches later, the queue runs each stored command's apply,
 * which repeats the same call. Every command uses the one-shot strategy except the birthday title,
 * which is kept for replay.
 */
package com.zalnetia.core.screens.registration

import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The inherited views set and viewCommands queue are the only state, and all the methods and inner
 * commands below share them.
 */
open class `RegistrationFragmentView$$State` : MvpViewState<RegistrationFragmentView>(),
    RegistrationFragmentView {
    /**
     * Under the one-shot strategy, beforeApply adds the command to the queue. If no view is
     * attached, the early return leaves it there so it runs once on the next attach. Otherwise
     * afterApply removes it after every current view has received the call.
     */
    override fun setMinimumAge(minimumAge: Int) {
        val command = SetMinimumAgeCommand(minimumAge)
        // This must come before the view check so the command is recorded even when hasNotView()
        // is true.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMinimumAge(minimumAge) }
        // Runs only when at least one view received the call, so the strategy can drop a command
        // that has been delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Under the replaying strategy, beforeApply drops any earlier ShowBirthdayTitleCommand and
     * appends this one, and afterApply keeps it. For example, calls with 1000 and then 2000 while
     * detached leave only the 2000 command, which is replayed to each later view.
     */
    override fun showBirthdayTitle(timeInMillis: Long) {
        val command = ShowBirthdayTitleCommand(timeInMillis)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBirthdayTitle(timeInMillis) }
        viewCommands.afterApply(command)
    }

    override fun setAgeTitle(title: String) {
        val command = SetAgeTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setAgeTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun setCountryCode(countryCodePosition: Int) {
        val command = SetCountryCodeCommand(countryCodePosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCountryCode(countryCodePosition) }
        viewCommands.afterApply(command)
    }

    /**
     * The one-shot strategy drops this command after delivery, so the dialog is not reopened when
     * a view is recreated. If no view is attached, it opens once on the next attach.
     */
    override fun showDatePickerDialog(initTime: Long) {
        val command = ShowDatePickerDialogCommand(initTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDatePickerDialog(initTime) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, so the view receives that same list
     * object now or on a later attach.
     */
    override fun showCountryCodes(codes: List<CCPCountry>) {
        val command = ShowCountryCodesCommand(codes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCountryCodes(codes) }
        viewCommands.afterApply(command)
    }

    /**
     * This override declares no default for listStore, but Kotlin overrides inherit the interface
     * default, so callers may still omit it and get an empty list.
     */
    override fun showConsets(
        initResponse: InitializeAppResponse,
        birthdayTime: Long,
        phone: String,
        listStore: List<Store>
    ) {
        val command = ShowConsetsCommand(initResponse, birthdayTime, phone, listStore)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConsets(initResponse, birthdayTime, phone, listStore) }
        viewCommands.afterApply(command)
    }

    /**
     * Each call builds a fresh command even without arguments, so two calls made while detached
     * queue two entries and run twice on attach.
     */
    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.clearMemory() }
        viewCommands.afterApply(command)
    }

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goToRegistration() }
        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConsents() }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses ShowError1Command, a separate class from the String overload's command, although both
     * carry the "showError" tag.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowError1Command(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorAlert(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the callback lambda until delivery, so anything the lambda captures
     * stays reachable while no view is attached.
     */
    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorAlert(message, onPositiveButtonClick) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable key is forwarded unchanged. Each call is its own one-shot command, so a show
     * and then a hide made while detached are both played back in that order.
     */
    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(visible, key) }
        viewCommands.afterApply(command)
    }

    override fun startRegistrationScreen() {
        val command = StartRegistrationScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startRegistrationScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag string with a strategy class. Its apply repeats the original call
     * on whichever view the queue runs it against.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) = view.showError(error)
    }

    inner class ShowDatePickerDialogCommand(val initTime: Long) :
        ViewCommand<RegistrationFragmentView>(
            "showDatePickerDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showDatePickerDialog(initTime)

    }

    /**
     * This is the only command here built with the replaying strategy, matching the annotation on
     * showBirthdayTitle in the interface.
     */
    inner class ShowBirthdayTitleCommand(val timeInMillis: Long) :
        ViewCommand<RegistrationFragmentView>(
            "showBirthdayTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showBirthdayTitle(timeInMillis)

    }

    inner class ShowCountryCodesCommand(val codes: List<CCPCountry>) :
        ViewCommand<RegistrationFragmentView>(
            "showCountryCodes",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showCountryCodes(codes)

    }

    inner class SetCountryCodeCommand(val countryCodePosition: Int) :
        ViewCommand<RegistrationFragmentView>(
            "setCountryCode",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.setCountryCode(countryCodePosition)

    }

    /**
     * Holds all four showConsets arguments, so a delayed delivery passes exactly what the
     * presenter supplied.
     */
    inner class ShowConsetsCommand(val initResponse: InitializeAppResponse, val birthdayTime: Long, val phone: String, val listStore: List<Store>) :
        ViewCommand<RegistrationFragmentView>("showConsets", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) = view.showConsets(initResponse, birthdayTime, phone, listStore)
    }

    inner class SetMinimumAgeCommand(val minimumAge: Int) :
        ViewCommand<RegistrationFragmentView>(
            "setMinimumAge",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.setMinimumAge(minimumAge)
    }

    inner class SetAgeTitleCommand(val title: String) :
        ViewCommand<RegistrationFragmentView>(
            "setAgeTitle",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.setAgeTitle(title)

    }

    inner class ShowProgressCommand(val visible: Boolean, val key: String?) :
        ViewCommand<RegistrationFragmentView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showProgress(visible, key)

    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<RegistrationFragmentView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.showMessage(message)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand, so only the class tells the Throwable
     * overload apart from the String one.
     */
    inner class ShowError1Command(val throwable: Throwable) :
        ViewCommand<RegistrationFragmentView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showError(throwable)

    }

    inner class ShowErrorAlertCommand(val message: String) :
        ViewCommand<RegistrationFragmentView>(
            "showErrorAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showErrorAlert(message)

    }

    /**
     * Keeps the callback with the message, so a delayed alert still runs the caller's action from
     * its positive button.
     */
    inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) :
        ViewCommand<RegistrationFragmentView>(
            "showErrorAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) =
            view.showErrorAlert(message, onPositiveButtonClick)

    }

    inner class ShowConsentsCommand :
        ViewCommand<RegistrationFragmentView>(
            "showConsents",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.showConsents()
    }

    inner class GoToRegistrationCommand :
        ViewCommand<RegistrationFragmentView>(
            "goToRegistration",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.goToRegistration()
    }

    inner class LogoutCommand :
        ViewCommand<RegistrationFragmentView>(
            "logout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.logout()
    }

    inner class ClearMemoryCommand :
        ViewCommand<RegistrationFragmentView>(
            "clearMemory",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.clearMemory()
    }

    /**
     * Like the other argument-free commands, apply calls the matching view method with nothing
     * captured.
     */
    inner class StartRegistrationScreenCommand :
        ViewCommand<RegistrationFragmentView>(
            "startRegistrationScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationFragmentView) = view.startRegistrationScreen()
    }
}
