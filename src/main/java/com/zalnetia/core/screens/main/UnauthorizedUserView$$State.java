/*
 * Stands between a presenter and its attached UnauthorizedUserView instances, built on Moxy's
 * MvpViewState. Each view method wraps its arguments in a matching ViewCommand and hands it to the
 * inherited viewCommands queue through beforeApply. When views are attached, it calls the same
 * method on every one and then calls afterApply. Every command uses OneExecutionStateStrategy: a
 * call made while no view is attached stays queued and is applied when a view next attaches, while
 * a call already delivered is dropped.
 */
package com.zalnetia.core.screens.main;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * The inherited field views holds the attached views and viewCommands holds the queue of calls to
 * replay; every method below reads both.
 */
public class UnauthorizedUserView$$State extends MvpViewState<UnauthorizedUserView> implements UnauthorizedUserView {

    /**
     * Each command class records one call. Its constructor gives ViewCommand a tag and the
     * strategy class, and apply() replays the call on a view passed in later.
     */
    public class ClearMemoryCommand extends ViewCommand<UnauthorizedUserView> {
        public ClearMemoryCommand() {
            // The tag is the method name. OneExecutionStateStrategy removes the command once it
            // has been applied.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            // apply() receives the view being restored, which may not be one of the views that
            // were attached when the call was made.
            unauthorizedUserView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<UnauthorizedUserView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<UnauthorizedUserView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<UnauthorizedUserView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showConsents();
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<UnauthorizedUserView> {
        /**
         * The arguments are kept in final fields so that a replay passes exactly the values the
         * presenter gave.
         */
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String str, Function0<Unit> actionCallback) {
            // This tag is the same as ShowErrorAlertCommand's. The class, through its apply(),
            // decides which overload is replayed, not the tag.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
            this.onPositiveButtonClick = actionCallback;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            // Calls the two-argument overload, so the positive-button callback survives a replay.
            unauthorizedUserView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<UnauthorizedUserView> {
        public final String message;

        public ShowErrorAlertCommand(String str) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showErrorAlert(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<UnauthorizedUserView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable th) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showError(this.throwable);
        }
    }

    /**
     * ShowMessageCommand and ShowErrorAlertCommand each store only a message, but they carry
     * different tags and call different view methods.
     */
    public class ShowMessageCommand extends ViewCommand<UnauthorizedUserView> {
        public final String message;

        public ShowMessageCommand(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<UnauthorizedUserView> {
        /**
         * visible and key are replayed unchanged, and neither is checked here.
         */
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean z, String str) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = z;
            this.key = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showProgress(this.visible, this.key);
        }
    }

    public class ShowUserCommand extends ViewCommand<UnauthorizedUserView> {
        public final boolean userAuthorized;

        public ShowUserCommand(boolean z) {
            super("showUser", OneExecutionStateStrategy.class);
            this.userAuthorized = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.showUser(this.userAuthorized);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<UnauthorizedUserView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UnauthorizedUserView unauthorizedUserView) {
            unauthorizedUserView.startRegistrationScreen();
        }
    }

    /**
     * Every view method below follows the same order: create the command, call beforeApply, return
     * when no view is attached, call each attached view, then call afterApply.
     */
    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // beforeApply runs first so that the strategy queues the command even when no view turns
        // out to be attached.
        this.viewCommands.beforeApply(clearMemoryCommand);
        // Returning here skips afterApply and leaves the command queued. For example, a
        // clearMemory() call made while the screen is detached reaches the view on its next
        // attach.
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly with the original arguments; the command's apply() is
        // kept for replay.
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().clearMemory();
        }
        // This line is reached only when every view call returned normally, and afterApply then
        // lets the strategy drop the delivered command. If a view throws, the command stays
        // queued.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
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
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable th) {
        // th is stored without a check, so a null Throwable is queued and passed to the views as
        // it is.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String str) {
        // Queued as ShowErrorAlertCommand, so a replay calls the one-argument overload.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(str);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showErrorAlert(str);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String str, Function0<Unit> actionCallback) {
        // Queued as ShowErrorAlert1Command, which keeps actionCallback for a replay of the
        // two-argument overload.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(str, actionCallback);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showErrorAlert(str, actionCallback);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean z, String str) {
        // Calls made while detached queue up in order. For example, showProgress(true, k) followed
        // by showProgress(false, k) are both replayed on attach, with true first.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z, str);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showProgress(z, str);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * showUser is the only method that UnauthorizedUserView declares itself; the other methods
     * overridden here come from BaseView.
     */
    @Override
    public void showUser(boolean z) {
        // z is the flag the views receive, and it is also stored in ShowUserCommand.userAuthorized
        // for replay.
        ShowUserCommand showUserCommand = new ShowUserCommand(z);
        this.viewCommands.beforeApply(showUserCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showUser(z);
        }
        this.viewCommands.afterApply(showUserCommand);
    }

    @Override
    public void startRegistrationScreen() {
        // Like logout and goToRegistration, this method takes no arguments, so its command carries
        // no state beyond the tag.
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<UnauthorizedUserView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
