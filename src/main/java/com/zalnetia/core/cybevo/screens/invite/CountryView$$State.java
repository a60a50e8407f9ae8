/*
 * Sits between CountryPresenter and its views. Each view method wraps its arguments in a command
 * object, records it in viewCommands, and then calls the same method on every attached view.
 * Recording comes before the attachment check, so a command issued while no view is attached is
 * kept rather than lost, and it can be applied when a view attaches later. afterApply runs only
 * after delivery, so the one-execution strategy drops the command and it is not replayed on the
 * next attach. The nested command classes hold the arguments that a later replay needs.
 */
package com.zalnetia.core.cybevo.screens.invite;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state of the country-code picker: every command runs once on the attached views.
 */
public class CountryView$$State extends MvpViewState<CountryView> implements CountryView {

    /**
     * Every method below follows the same four steps: build the command, record it, return early
     * with it kept if no view is attached, otherwise deliver it to each view and then let
     * afterApply drop it.
     */
    @Override
    public void clearMemory() {
        ClearMemoryCommand command = new ClearMemoryCommand();
        this.viewCommands.beforeApply(command);
        // The early return skips afterApply, so the recorded command stays in viewCommands until a
        // view attaches.
        if (this.hasNotView()) {
            return;
        }
        // views may hold more than one view, and each one receives the call.
        for (CountryView view : this.views) {
            view.clearMemory();
        }
        // Runs only on the delivery path, so a command leaves viewCommands only after a view has
        // received it.
        this.viewCommands.afterApply(command);
    }

    /**
     * Navigation and logout are queued too, so one issued while detached still happens once when a
     * view returns.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The throwable is kept inside the command, so an error raised while detached is still shown
     * once a view attaches.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Both showErrorAlert overloads use the tag "showErrorAlert" but build separate command
     * classes; the 1 in ShowErrorAlert1Command only tells the overloads apart.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The callback is held by the command while it waits for a view and is handed to the view
     * unchanged.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * show and message travel together, and a request with show false is queued in the same way as
     * one with show true.
     */
    @Override
    public void showProgress(boolean show, String message) {
        ShowProgressCommand command = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showProgress(show, message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The command keeps a reference to the list, not a copy, so a view attaching later sees the
     * list as it is at that moment.
     */
    @Override
    public void showCountryCodes(List<CountryCode> codes) {
        ShowCountryCodesCommand command = new ShowCountryCodesCommand(codes);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showCountryCodes(codes);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The position is passed through unchecked; CountryPresenter's String overload calls this only
     * after a match, so that path never sends -1.
     */
    @Override
    public void setCountryCode(int countryCodePosition) {
        SetCountryCodeCommand command = new SetCountryCodeCommand(countryCodePosition);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.setCountryCode(countryCodePosition);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Commands without arguments only name their tag and strategy; apply repeats the view call
     * when a recorded command is replayed.
     */
    public class ClearMemoryCommand extends ViewCommand<CountryView> {
        ClearMemoryCommand() {
            // The first argument is the command's tag, and the second is the strategy that decides
            // when the command leaves viewCommands.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<CountryView> {
        GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<CountryView> {
        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<CountryView> {
        ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CountryView> {
        /**
         * Final, so a replay uses exactly the value given at call time.
         */
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<CountryView> {
        public final String message;
        ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<CountryView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;
        ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            // Shares its tag with ShowErrorAlertCommand; each recorded instance is still delivered
            // and dropped on its own.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CountryView> {
        public final String message;
        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CountryView> {
        public final boolean show;
        public final String message;
        ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showProgress(show, message);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<CountryView> {
        StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    public class ShowCountryCodesCommand extends ViewCommand<CountryView> {
        /**
         * The same list instance that the presenter passed in.
         */
        public final List<CountryCode> codes;
        ShowCountryCodesCommand(List<CountryCode> codes) {
            super("showCountryCodes", OneExecutionStateStrategy.class);
            this.codes = codes;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.showCountryCodes(codes);
        }
    }

    /**
     * Holds the int by value, so the replayed position is the one that was sent, even if the
     * presenter's selection has changed since.
     */
    public class SetCountryCodeCommand extends ViewCommand<CountryView> {
        public final int countryCodePosition;
        SetCountryCodeCommand(int countryCodePosition) {
            super("setCountryCode", OneExecutionStateStrategy.class);
            this.countryCodePosition = countryCodePosition;
        }

        @Override
        public void apply(CountryView mvpView) {
            mvpView.setCountryCode(countryCodePosition);
        }
    }
}
