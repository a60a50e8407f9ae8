/*
 * Implements the registration view contract as a Moxy view state that sits between a presenter and
 * any attached screens. Every method follows one pattern: it wraps its arguments in a command,
 * hands the command to viewCommands, calls the same method on each attached view, and then marks
 * the command done. The inner command classes hold those arguments so that a call can be replayed
 * later through apply. All commands use OneExecutionStateStrategy, so a call made while no view is
 * attached waits in the queue. It then runs once when a view attaches, instead of being repeated
 * on every reattach.
 */
package com.zalnetia.core.cybevo.screens.registration

import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records each call as a command and forwards it to the attached views.
class RegistrationFragmentViewState :
    MvpViewState<RegistrationFragmentView>(),
    RegistrationFragmentView {

    /**
     * This is the shape every method below shares. beforeApply queues the command under its
     * strategy before any view sees it, so commands keep their order even when no view is
     * attached.
     */
    override fun clearMemory() {
        val command = ClearMemoryCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply and the command stays
        // queued. Moxy applies it when a view attaches, and that replay removes it, so it still
        // runs only once.
        if (hasNotView()) return

        for (view in views) {
            view.clearMemory()
        }

        // Under OneExecutionStateStrategy, afterApply removes the command from the queue, so a
        // view that attaches later does not receive it again.
        viewCommands.afterApply(command)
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

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun setInitialAppResponse(initResponse: InitializeAppResponse) {
        val command = SetInitialAppResponseCommand(initResponse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setInitialAppResponse(initResponse)
        }

        viewCommands.afterApply(command)
    }

    /**
     * store is nullable and is passed through unchanged, so a null store is queued and replayed as
     * null.
     */
    override fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?) {
        val command = ShowEnterPinScreenCommand(userId, birthday, consentId, store)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEnterPinScreen(userId, birthday, consentId, store)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the Throwable overload of showError, and its command class is ShowError1Command to
     * keep it apart from the String version.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowError1Command(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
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
     * The command stores the callback, so while no view is attached the queue holds a reference to
     * the lambda until a view attaches and receives it.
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
     * Each visibility change is its own command. If show(true) and then show(false) are both
     * issued while no view is attached, both are queued and replayed in that order, so the
     * attaching view ends hidden.
     */
    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(visible, key)
        }

        viewCommands.afterApply(command)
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

    override fun setAgeInfo(age: Int, ageTitle: String) {
        val command = SetAgeInfoCommand(age, ageTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setAgeInfo(age, ageTitle)
        }

        viewCommands.afterApply(command)
    }

    override fun showCountryCodes(codes: List<CountryCode>) {
        val command = ShowCountryCodesCommand(codes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCountryCodes(codes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This no-argument showConsents is inherited rather than declared in RegistrationFragmentView.
     * It is a separate call from the four-argument overload below.
     */
    override fun showConsents() {
        val command = ShowConsents1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConsents()
        }

        viewCommands.afterApply(command)
    }

    /**
     * There is no default for listStore here because a Kotlin override takes its default from the
     * interface. A three-argument call on this view state therefore still passes an empty list.
     */
    override fun showConsents(
        initResponse: InitializeAppResponse,
        birthdayTime: Long,
        phone: String,
        listStore: List<Store>
    ) {
        val command =
            ShowConsentsCommand(initResponse, birthdayTime, phone, listStore)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConsents(initResponse, birthdayTime, phone, listStore)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A call without a callback uses the interface default, an empty lambda, and that lambda is
     * what gets queued and forwarded.
     */
    override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) {
        val command = ShowPinOnItsWayMessageCommand(onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPinOnItsWayMessage(onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Each inner command keeps the arguments of one call and replays that call through apply when
     * Moxy restores the queue on a newly attached view. The first ViewCommand argument is the tag
     * and the second is the strategy class.
     */
    inner class SetInitialAppResponseCommand(
            val initResponse: InitializeAppResponse
    ) : ViewCommand<RegistrationFragmentView>("setInitialAppResponse", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.setInitialAppResponse(initResponse)
        }
    }

    inner class SetAgeInfoCommand(
            val age: Int,
            val ageTitle: String
    ) : ViewCommand<RegistrationFragmentView>("setAgeInfo", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.setAgeInfo(age, ageTitle)
        }
    }

    /**
     * The command holds the list by reference, so a replay hands the view the same list instance
     * that was passed to showConsents.
     */
    inner class ShowConsentsCommand(
            val initResponse: InitializeAppResponse,
            val birthdayTime: Long,
            val phone: String,
            val listStore: List<Store>
        ) : ViewCommand<RegistrationFragmentView>("showConsents", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showConsents(initResponse, birthdayTime, phone, listStore)
        }
    }

    inner class ShowPinOnItsWayMessageCommand(
        val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<RegistrationFragmentView>("showPinOnItsWayMessage", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showPinOnItsWayMessage(onPositiveButtonClick)
        }
    }

    inner class ShowCountryCodesCommand(
            val codes: List<CountryCode>
    ) : ViewCommand<RegistrationFragmentView>("showCountryCodes", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showCountryCodes(codes)
        }
    }

    inner class ShowErrorCommand(
            val error: String
    ) : ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showError(error)
        }
    }

    inner class ShowEnterPinScreenCommand(
            val userId: String,
            val birthday: Long,
            val consentId: Long,
            val store: Long?
    ) : ViewCommand<RegistrationFragmentView>("showEnterPinScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showEnterPinScreen(userId, birthday, consentId, store)
        }
    }

    inner class ShowProgressCommand(
            val visible: Boolean,
            val key: String?
    ) : ViewCommand<RegistrationFragmentView>("showProgress", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showProgress(visible, key)
        }
    }

    inner class ShowMessageCommand(
            val message: String
    ) : ViewCommand<RegistrationFragmentView>("showMessage", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showMessage(message)
        }
    }

    /**
     * This command shares the tag showError with ShowErrorCommand and differs only in the stored
     * type, so the tag alone does not show which overload a queued command replays.
     */
    inner class ShowError1Command(
            val throwable: Throwable
    ) : ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showError(throwable)
        }
    }

    inner class ShowErrorAlertCommand(
            val message: String
    ) : ViewCommand<RegistrationFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showErrorAlert(message)
        }
    }

    inner class ShowErrorAlert1Command(
            val message: String,
            val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<RegistrationFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    /**
     * This command likewise shares the tag showConsents with ShowConsentsCommand but carries no
     * arguments and calls the no-argument overload.
     */
    inner class ShowConsents1Command :
        ViewCommand<RegistrationFragmentView>("showConsents", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.showConsents()
        }
    }

    /**
     * Argument-less commands such as this one carry only a tag and a strategy, and apply just
     * repeats the call.
     */
    inner class GoToRegistrationCommand :
        ViewCommand<RegistrationFragmentView>("goToRegistration", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.goToRegistration()
        }
    }

    inner class LogoutCommand :
        ViewCommand<RegistrationFragmentView>("logout", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.logout()
        }
    }

    inner class ClearMemoryCommand :
        ViewCommand<RegistrationFragmentView>("clearMemory", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.clearMemory()
        }
    }

    /**
     * Like every command here, this one is applied by Moxy only while it is still queued, which
     * happens only when it was issued with no view attached.
     */
    inner class StartRegistrationScreenCommand :
        ViewCommand<RegistrationFragmentView>("startRegistrationScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: RegistrationFragmentView) {
            view.startRegistrationScreen()
        }
    }

}
