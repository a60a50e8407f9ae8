/*
 * Queues and relays the calls a pin-screen presenter makes on EnterPinFragmentView. It covers four
 * screen-specific calls: the user-id update, the unregistered error, home navigation and the
 * consents screen. It also covers the calls inherited from BaseView. Every method follows one
 * pattern: create a command, record it with beforeApply, return if no view is attached, call each
 * attached view, then report the command with afterApply. The inherited viewCommands queue and
 * views set are the only shared state, and the inner command classes hold the arguments so a
 * queued call can be replayed onto a view that attaches later.
 */
package com.zalnetia.core.screens.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so the presenter cannot tell whether a call reached a live
 * view or was only recorded.
 */
public class EnterPinFragmentView$$State extends MvpViewState<EnterPinFragmentView> implements EnterPinFragmentView {

    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // The command is recorded before the view check, so a detached view still receives it
        // later. Reordering these steps would drop calls made while detached.
        this.viewCommands.beforeApply(clearMemoryCommand);

        // When hasNotView is true the method ends with the command still queued, and no view
        // method is called.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call. An exception from one view stops the loop and
        // skips afterApply, so the command stays queued.
        for (EnterPinFragmentView it : this.views) {
            it.clearMemory();
        }

        // afterApply runs once, after all views have handled the call. With
        // OneExecutionStateStrategy it removes the command so it is not replayed.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToHomeScreen() {
        GoToHomeScreenCommand goToHomeScreenCommand = new GoToHomeScreenCommand();
        // Home navigation is queued the same way as every other call. If issued while detached, it
        // is delivered when the queue is replayed rather than lost.
        this.viewCommands.beforeApply(goToHomeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.goToHomeScreen();
        }

        this.viewCommands.afterApply(goToHomeScreenCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.logout();
        }

        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void setNewUSerId(String userId) {
        // The userId is stored and passed on exactly as received. This class does no null check of
        // its own.
        SetNewUSerIdCommand setNewUSerIdCommand = new SetNewUSerIdCommand(userId);
        this.viewCommands.beforeApply(setNewUSerIdCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.setNewUSerId(userId);
        }

        this.viewCommands.afterApply(setNewUSerIdCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showConsentsScreen() {
        // showConsentsScreen is a separate method from showConsents above, with its own command
        // class and tag, so the two are queued and delivered independently.
        ShowConsentsScreenCommand showConsentsScreenCommand = new ShowConsentsScreenCommand();
        this.viewCommands.beforeApply(showConsentsScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showConsentsScreen();
        }

        this.viewCommands.afterApply(showConsentsScreenCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // The show flag and the message text go into the command's visible and key fields
        // respectively.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show,message);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showProgress(show, message);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showUnregisteredError() {
        // No arguments are captured, so a replay needs nothing beyond the command object itself.
        ShowUnregisteredErrorCommand showUnregisteredErrorCommand = new ShowUnregisteredErrorCommand();
        this.viewCommands.beforeApply(showUnregisteredErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.showUnregisteredError();
        }

        this.viewCommands.afterApply(showUnregisteredErrorCommand);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (EnterPinFragmentView it : this.views) {
            it.startRegistrationScreen();
        }

        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Like all the command classes below, it is a non-static inner class bound to this state
     * object. Its apply repeats the original call on the given view.
     */
    public class ShowConsentsScreenCommand extends ViewCommand<EnterPinFragmentView> {
        
        public ShowConsentsScreenCommand() {
            super("showConsentsScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showConsentsScreen();
        }
    }

    public class GoToHomeScreenCommand extends ViewCommand<EnterPinFragmentView> {
        
        public GoToHomeScreenCommand() {
            super("goToHomeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.goToHomeScreen();
        }
    }

    /**
     * The only command here carrying a user id. apply hands that stored string to setNewUSerId
     * unchanged.
     */
    public class SetNewUSerIdCommand extends ViewCommand<EnterPinFragmentView> {
        public final String userId;

        
        public SetNewUSerIdCommand(String userId) {
            super("setNewUSerId", OneExecutionStateStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.setNewUSerId(userId);
        }
    }

    public class ShowUnregisteredErrorCommand extends ViewCommand<EnterPinFragmentView> {
        
        public ShowUnregisteredErrorCommand() {
            super("showUnregisteredError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showUnregisteredError();
        }
    }

    /**
     * The fields are visible and key, while showProgress above names its parameters show and
     * message. The values keep their order: visible first, key second.
     */
    public class ShowProgressCommand extends ViewCommand<EnterPinFragmentView> {
        public final boolean visible;
        public final String key;

        
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<EnterPinFragmentView> {
        public final String message;

        
        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<EnterPinFragmentView> {
        public final Throwable throwable;

        
        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<EnterPinFragmentView> {
        public final String message;

        
        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * It shares the tag "showErrorAlert" with ShowErrorAlertCommand but also stores the
     * positive-button callback. apply passes the callback along without running it.
     */
    public class ShowErrorAlert1Command extends ViewCommand<EnterPinFragmentView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;


        
        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * ShowConsentsCommand and ShowConsentsScreenCommand have different tags, showConsents and
     * showConsentsScreen, matching their distinct view methods.
     */
    public class ShowConsentsCommand extends ViewCommand<EnterPinFragmentView> {
        
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<EnterPinFragmentView> {
        
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<EnterPinFragmentView> {
        
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<EnterPinFragmentView> {
        
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<EnterPinFragmentView> {
        
        public StartRegistrationScreenCommand() {
            // The tag equals the method name it triggers, as it does for every command in this
            // class. All of them use OneExecutionStateStrategy, matching the annotation on
            // EnterPinFragmentView.
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EnterPinFragmentView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
