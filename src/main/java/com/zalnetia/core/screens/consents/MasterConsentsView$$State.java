/*
 * Implements MasterConsentsView by turning each call into a command object before passing it on.
 * Every method takes the same steps: build the command with the call's arguments, give it to
 * viewCommands.beforeApply, return if no view is attached, call the same method on each view in
 * views, then give the command to viewCommands.afterApply. The nested command classes keep those
 * arguments so that apply can replay the call on a view later. All commands use
 * OneExecutionStateStrategy, so once a command has reached a view it is removed from the queue.
 */
package com.zalnetia.core.screens.consents;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.User;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for MasterConsentsView. Every call becomes a ViewCommand queued by its
 * strategy, then is applied to all attached views. Commands queued with no view attached reach the
 * next view that attaches.
 */
public class MasterConsentsView$$State extends MvpViewState<MasterConsentsView> implements MasterConsentsView {

    /**
     * Replays clearMemory on a view through apply; the string passed to super is the command's
     * tag.
     */
    public class ClearMemoryCommand extends ViewCommand<MasterConsentsView> {
        public ClearMemoryCommand() {
            // Each command names OneExecutionStateStrategy itself, the same strategy
            // MasterConsentsView sets on the interface.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<MasterConsentsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<MasterConsentsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Replays the no-argument showConsents, which MasterConsentsView inherits rather than
     * declares. It shares the tag "showConsents" with ShowConsents1Command, but the two are
     * separate classes with different arguments.
     */
    public class ShowConsentsCommand extends ViewCommand<MasterConsentsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Command for the two-argument showConsents that MasterConsentsPresenter calls; the 1 only
     * tells it apart from the no-argument overload's command.
     */
    public class ShowConsents1Command extends ViewCommand<MasterConsentsView> {
        /**
         * Fields hold the references passed in, so a replay hands the view the same User and
         * InitializeAppResponse objects the presenter sent.
         */
        public final User user;
        public final InitializeAppResponse initializeAppResponse;

        public ShowConsents1Command(User user, InitializeAppResponse initializeAppResponse) {
            super("showConsents", OneExecutionStateStrategy.class);
            this.user = user;
            this.initializeAppResponse = initializeAppResponse;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showConsents(this.user, this.initializeAppResponse);
        }
    }

    /**
     * Keeps the Throwable until the command is applied, so an error raised while no view is
     * attached can still reach the next view.
     */
    public class ShowErrorCommand extends ViewCommand<MasterConsentsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<MasterConsentsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Carries the callback with the message, so a replayed alert gives the view the same Function0
     * object the caller passed.
     */
    public class ShowErrorAlert1Command extends ViewCommand<MasterConsentsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MasterConsentsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * show and message are stored together and replayed as one call.
     */
    public class ShowProgressCommand extends ViewCommand<MasterConsentsView> {
        public final boolean show;
        public final String message;

        public ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.showProgress(this.show, this.message);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<MasterConsentsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(MasterConsentsView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // Recorded before the view check, so a call made while no view is attached is still
        // queued.
        this.viewCommands.beforeApply(clearMemoryCommand);
        // True when no view is attached; returning here skips afterApply, which leaves the command
        // queued for the next view to attach.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly, not through the command's apply; apply is what
        // replays the call later.
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().clearMemory();
        }
        // Under the one-execution strategy this takes the command off the queue again. Example:
        // with two views attached, both are called and the queue ends empty; with none, the
        // command waits, is applied to the first view that attaches and then dropped, so a second
        // view attaching afterwards gets nothing.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        // Same steps as clearMemory above; only the command and the view method change.
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().goToRegistration();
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
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        // Uses the no-argument command, so a replay calls the no-argument showConsents even though
        // its tag equals the two-argument one's.
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showConsents(User user, InitializeAppResponse initializeAppResponse) {
        // The user and response are captured here and also passed straight to each attached view
        // below, so live and replayed calls see the same objects.
        ShowConsents1Command showConsents1Command = new ShowConsents1Command(user, initializeAppResponse);
        this.viewCommands.beforeApply(showConsents1Command);
        // If the zip in MasterConsentsPresenter finishes while the screen is detached, the pair
        // waits here until a view attaches.
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showConsents(user, initializeAppResponse);
        }
        this.viewCommands.afterApply(showConsents1Command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        // Single-argument alert; the overload with a callback has its own command class under the
        // same tag.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The callback is kept in the command, so an alert queued with no view attached still
        // carries it when replayed.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showErrorAlert(message, onPositiveButtonClick);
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
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Each progress call becomes its own command: with no view attached, showProgress(true, m)
        // then showProgress(false, m) both queue and replay in that order, true first.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress(show, message);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void startRegistrationScreen() {
        // Like every method here, it stops before afterApply when no view is attached.
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<MasterConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
