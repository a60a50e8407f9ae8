/*
 * Relays GroupActivationPresenter's commands to GroupActivationView. Every method follows one
 * sequence: build a command from the arguments, let viewCommands record it, and stop if nothing is
 * attached. Otherwise it calls each attached view and lets viewCommands finish. All commands here
 * use OneExecutionStateStrategy, so each one reaches a view once, either at once if a view is
 * attached or on the next attach.
 */
package com.zalnetia.core.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for GroupActivationView. Each call is recorded in viewCommands under its strategy and
 * then sent to every attached view.
 */
public class GroupActivationView$$State extends MvpViewState<GroupActivationView> implements GroupActivationView {

    @Override
    public void clearMemory() {
        // clearMemory carries no data, so its command records only the method tag and the
        // strategy.
        ClearMemoryCommand command = new ClearMemoryCommand();
        // Recording happens before the attach check, so a call made with no view present is kept
        // for the next attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Leaving early skips afterApply. The recorded command remains in viewCommands and is
            // applied once a view attaches.
            return;
        }

        for (GroupActivationView view : this.views) {
            view.clearMemory();
        }

        // afterApply removes the one-execution command, so views that attach again are not sent it
        // a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void groupActivated() {
        // groupActivated is sent after a successful join. Because it is one-shot, a view that is
        // recreated after receiving it does not get it again.
        GroupActivatedCommand command = new GroupActivatedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            // Every attached view gets the notice, one after another.
            view.groupActivated();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.logout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable from a failed join is kept in the command until a view receives it.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        // This overload and the two-argument one share the showErrorAlert tag. Each call is a
        // separate command object, so neither replaces the other.
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Queued show and hide commands are applied in the order they were made, so the last one
        // decides what a reattached view ends up showing.
        ShowProgressCommand command = new ShowProgressCommand(show, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.showProgress(show, message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : this.views) {
            view.startRegistrationScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each nested class records one view method call with its arguments and replays it through
     * apply.
     */
    public class ClearMemoryCommand extends ViewCommand<GroupActivationView> {

        ClearMemoryCommand() {
            // The string is the command's tag. With OneExecutionStateStrategy, removal goes by the
            // command object rather than by this tag.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            // viewCommands calls apply when it replays to a view that attaches after the call.
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<GroupActivationView> {

        GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class GroupActivatedCommand extends ViewCommand<GroupActivationView> {

        GroupActivatedCommand() {
            // Being one-shot, the success notice is neither lost while detached nor repeated after
            // delivery.
            super("groupActivated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.groupActivated();
        }
    }

    public class LogoutCommand extends ViewCommand<GroupActivationView> {

        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<GroupActivationView> {

        ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<GroupActivationView> {
        /**
         * The field is public and final, so the error captured at call time is the one applied.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<GroupActivationView> {
        public final String message;

        ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<GroupActivationView> {
        public final String message;
        /**
         * The positive-button callback is kept as given and passed to the view on apply.
         */
        public final Function0<Unit> onPositiveButtonClick;

        ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            // It uses the same tag as ShowErrorAlertCommand but calls the two-argument overload.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<GroupActivationView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GroupActivationView> {
        /**
         * show and message are fixed when the command is made. Later calls create new commands
         * rather than change this one.
         */
        public final boolean show;
        public final String message;

        ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            // apply passes both stored values, so a replayed progress command matches the original
            // call.
            mvpView.showProgress(show, message);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<GroupActivationView> {

        StartRegistrationScreenCommand() {
            // Navigation to registration is delivered once per call.
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
