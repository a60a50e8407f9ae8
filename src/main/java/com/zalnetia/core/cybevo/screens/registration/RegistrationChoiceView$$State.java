/*
 * Stands between RegistrationChoicePresenter and its screen. Each RegistrationChoiceView call the
 * presenter makes lands here, is wrapped in a command object that holds its arguments, and is
 * applied to every attached view. All commands use the one-execution strategy, so viewCommands
 * keeps a command only until it has been delivered. With a view attached, the command runs at once
 * and is then removed. With none attached, it waits in the queue and is replayed to the next view
 * that attaches, carrying the arguments captured at call time.
 */
package com.zalnetia.core.cybevo.screens.registration;

import com.zalnetia.api.models.response.InitializeAppResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationChoiceView$$State extends MvpViewState<RegistrationChoiceView> implements RegistrationChoiceView {

    /**
     * Keeps the initialization response so the call can be replayed to a view that attaches after
     * the presenter issued it.
     */
    public class SetInitialAppResponseCommand extends ViewCommand<RegistrationChoiceView> {
        public final InitializeAppResponse initResponse;

        public SetInitialAppResponseCommand(InitializeAppResponse initializeAppResponse) {
            // Registers under the method's name with the one-execution strategy, so the command
            // stays queued only until it has been applied once.
            super("setInitialAppResponse", OneExecutionStateStrategy.class);
            this.initResponse = initializeAppResponse;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.setInitialAppResponse(initResponse);
        }
    }

    /**
     * One-argument showConsents command; it shares the showConsents tag with ShowConsents1Command
     * but carries the response to show.
     */
    public class ShowConsentsCommand extends ViewCommand<RegistrationChoiceView> {
        public final InitializeAppResponse initResponse;

        public ShowConsentsCommand(InitializeAppResponse initializeAppResponse) {
            super("showConsents", OneExecutionStateStrategy.class);
            this.initResponse = initializeAppResponse;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showConsents(initResponse);
        }
    }

    /**
     * The constructor takes the visibility flag first and the key second, and apply passes them in
     * that same order to showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<RegistrationChoiceView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean z, String str) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = z;
            this.key = str;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showProgress(visible, key);
        }
    }

    /**
     * Holds the message text so a queued call can be shown once a view attaches.
     */
    public class ShowMessageCommand extends ViewCommand<RegistrationChoiceView> {
        public final String message;

        public ShowMessageCommand(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showMessage(message);
        }
    }

    /**
     * Keeps the Throwable itself rather than a message, so the view decides how to present it.
     */
    public class ShowErrorCommand extends ViewCommand<RegistrationChoiceView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable th) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showError(throwable);
        }
    }

    /**
     * Single-argument alert; ShowErrorAlert1Command shares the showErrorAlert tag and adds a
     * button callback.
     */
    public class ShowErrorAlertCommand extends ViewCommand<RegistrationChoiceView> {
        public final String message;

        public ShowErrorAlertCommand(String str) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showErrorAlert(message);
        }
    }

    /**
     * Argument-free counterpart to ShowConsentsCommand, under the same showConsents tag.
     */
    public class ShowConsents1Command extends ViewCommand<RegistrationChoiceView> {
        public ShowConsents1Command() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showConsents();
        }
    }

    /**
     * Argument-free command, so only the fact of the call is queued and replayed.
     */
    public class GoToRegistrationCommand extends ViewCommand<RegistrationChoiceView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.goToRegistration();
        }
    }

    /**
     * Argument-free like GoToRegistrationCommand; a logout issued with no view attached waits for
     * the next attach.
     */
    public class LogoutCommand extends ViewCommand<RegistrationChoiceView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.logout();
        }
    }

    /**
     * Argument-free command queued under the clearMemory tag.
     */
    public class ClearMemoryCommand extends ViewCommand<RegistrationChoiceView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.clearMemory();
        }
    }

    /**
     * Argument-free command queued under the startRegistrationScreen tag.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<RegistrationChoiceView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.startRegistrationScreen();
        }
    }

    /**
     * Each view method in this class follows the same order: build the command, let beforeApply
     * queue it, and, if any view is attached, call each view directly and let afterApply drop the
     * command. If no view is attached, afterApply is skipped, so the command stays queued for
     * replay.
     */
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        this.viewCommands.beforeApply(clearMemoryCommand);
        // hasNotView is true when the set of attached views is empty, and skipping this block is
        // what keeps the command for later.
        if (!hasNotView()) {
            for (RegistrationChoiceView clearMemory : this.views) {
                clearMemory.clearMemory();
            }
            // afterApply runs once, after all attached views have been called, not once per view.
            this.viewCommands.afterApply(clearMemoryCommand);
        }
    }

    /**
     * Same queue-then-deliver order as clearMemory.
     */
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView goToRegistration : this.views) {
                goToRegistration.goToRegistration();
            }
            this.viewCommands.afterApply(goToRegistrationCommand);
        }
    }

    /**
     * Same queue-then-deliver order; with no view attached, the logout waits for the next attach.
     */
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView logout : this.views) {
                logout.logout();
            }
            this.viewCommands.afterApply(logoutCommand);
        }
    }

    /**
     * isLogin is true for the login path and false for registration, matching the flags passed by
     * the presenter's two click handlers.
     */
    public class ShowPhoneScreenCommand extends ViewCommand<RegistrationChoiceView> {
        public final boolean isLogin;

        public ShowPhoneScreenCommand(boolean isLogin) {
            super("showPhoneScreen", OneExecutionStateStrategy.class);
            this.isLogin = isLogin;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showPhoneScreen(isLogin);
        }
    }

    /**
     * A tap made while no view is attached is kept and replayed with the same flag when a view
     * attaches.
     */
    public void showPhoneScreen(boolean isLogin) {
        ShowPhoneScreenCommand showPhoneScreenCommand = new ShowPhoneScreenCommand(isLogin);
        this.viewCommands.beforeApply(showPhoneScreenCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView view : this.views) {
                view.showPhoneScreen(isLogin);
            }
            this.viewCommands.afterApply(showPhoneScreenCommand);
        }
    }

    /**
     * Reached when the presenter's initialization handler fires; the response object is held by
     * the command until it is delivered.
     */
    public void setInitialAppResponse(InitializeAppResponse initializeAppResponse) {
        SetInitialAppResponseCommand setInitialAppResponseCommand = new SetInitialAppResponseCommand(initializeAppResponse);
        this.viewCommands.beforeApply(setInitialAppResponseCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView initialAppResponse : this.views) {
                initialAppResponse.setInitialAppResponse(initializeAppResponse);
            }
            this.viewCommands.afterApply(setInitialAppResponseCommand);
        }
    }

    /**
     * Argument-free overload of showConsents; it is queued separately from the one-argument form
     * below.
     */
    public void showConsents() {
        ShowConsents1Command showConsents1Command = new ShowConsents1Command();
        this.viewCommands.beforeApply(showConsents1Command);
        if (!hasNotView()) {
            for (RegistrationChoiceView showConsents : this.views) {
                showConsents.showConsents();
            }
            this.viewCommands.afterApply(showConsents1Command);
        }
    }

    /**
     * Sends the stored initialization response so the view can show its consents, as requested by
     * the presenter's showConsents.
     */
    public void showConsents(InitializeAppResponse initializeAppResponse) {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand(initializeAppResponse);
        this.viewCommands.beforeApply(showConsentsCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView showConsents : this.views) {
                showConsents.showConsents(initializeAppResponse);
            }
            this.viewCommands.afterApply(showConsentsCommand);
        }
    }

    /**
     * The Throwable travels as-is to each attached view, or waits in the queue if none is
     * attached.
     */
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView showError : this.views) {
                showError.showError(th);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * One-argument alert; the two-argument overload below also carries a button callback.
     */
    public void showErrorAlert(String str) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(str);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView showErrorAlert : this.views) {
                showErrorAlert.showErrorAlert(str);
            }
            this.viewCommands.afterApply(showErrorAlertCommand);
        }
    }

    /**
     * Queues the message and shows it on each attached view.
     */
    public void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView showMessage : this.views) {
                showMessage.showMessage(str);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * The flag and key are forwarded to each view in the order received.
     */
    public void showProgress(boolean z, String str) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z, str);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView showProgress : this.views) {
                showProgress.showProgress(z, str);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * Same queue-then-deliver order as the other argument-free commands.
     */
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (!hasNotView()) {
            for (RegistrationChoiceView startRegistrationScreen : this.views) {
                startRegistrationScreen.startRegistrationScreen();
            }
            this.viewCommands.afterApply(startRegistrationScreenCommand);
        }
    }

    /**
     * Keeps the callback alongside the message, so a replayed alert can still run it when its
     * positive button is clicked.
     */
    public void showErrorAlert(String str, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(str, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (!hasNotView()) {
            for (RegistrationChoiceView showErrorAlert : this.views) {
                showErrorAlert.showErrorAlert(str, onPositiveButtonClick);
            }
            this.viewCommands.afterApply(showErrorAlert1Command);
        }
    }

    /**
     * Two-argument alert command under the showErrorAlert tag, holding the message and the
     * positive-button callback.
     */
    public class ShowErrorAlert1Command extends ViewCommand<RegistrationChoiceView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String str, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        public void apply(RegistrationChoiceView registrationChoiceView) {
            registrationChoiceView.showErrorAlert(message, onPositiveButtonClick);
        }
    }
}
