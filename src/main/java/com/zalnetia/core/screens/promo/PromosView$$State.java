/*
 * Records every PromosView call as a command object and forwards it to all attached views, so that
 * calls made while no view is attached are not lost. Each method follows one order: build the
 * command, let viewCommands.beforeApply record it, stop if no view is attached, call the method on
 * each view, then let viewCommands.afterApply finish it. Every command uses
 * OneExecutionStateStrategy, under which a command stays queued until it has run once. A call made
 * with no view attached is therefore replayed through the command's apply when a view attaches.
 */
package com.zalnetia.core.screens.promo;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * MvpViewState supplies the viewCommands queue, the views collection and hasNotView used by every
 * method below.
 */
public class PromosView$$State extends MvpViewState<PromosView> implements PromosView {
    /**
     * Example: PromosPresenter.onViewCreated calls this before any view is attached. beforeApply
     * stores the command and the early return skips the loop. When a view attaches, the stored
     * command's apply calls showData with the same coupon LiveData.
     */
    @Override
    public void showData(LiveData<Coupon> coupon) {
        ShowDataCommand showCommand = new ShowDataCommand(coupon);
        this.viewCommands.beforeApply(showCommand);
        // Returning here leaves the command recorded by beforeApply in place; skipping afterApply
        // is what keeps it for later replay.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the call, not just the most recent one.
        for (PromosView viewAction : this.views) {
            viewAction.showData(coupon);
        }
        // Runs only after all views were served; under OneExecutionStateStrategy this drops the
        // command, so a view attaching later does not see it again.
        this.viewCommands.afterApply(showCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Both arguments are captured in the command before delivery, so a replay passes the same
     * visibility flag and tag.
     */
    @Override // com.zalnetia.core.screens.BaseView
    public void showProgress(boolean isVisible, String progressTag) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isVisible, progressTag);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showProgress(isVisible, progressTag);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The two showErrorAlert overloads build different command classes, ShowErrorAlert1Command
     * here, so a replay calls the matching overload.
     */
    @Override // com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        this.viewCommands.beforeApply(clearMemoryCommand);
        if (hasNotView()) {
            return;
        }
        for (PromosView viewAction : this.views) {
            viewAction.clearMemory();
        }
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    /**
     * Holds the LiveData reference, not the coupon it currently contains, so a replayed command
     * hands the view the live source and the view reads whatever value it holds by then.
     */
    public class ShowDataCommand extends ViewCommand<PromosView> {
        public final LiveData<Coupon> coupon;

        public ShowDataCommand(LiveData<Coupon> coupon) {
            // The string is the command's tag and the class sets its strategy;
            // OneExecutionStateStrategy matches the interface-level annotation on PromosView.
            super("showData", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        /**
         * Called when a stored command is replayed to a view; it repeats the original call with
         * the captured argument.
         */
        @Override
        public void apply(PromosView mvpView) {
            mvpView.showData(this.coupon);
        }
    }

    public class LogoutCommand extends ViewCommand<PromosView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.logout();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<PromosView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<PromosView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showConsents();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<PromosView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    /**
     * The fields are named visible and key while the view method's parameters have other names;
     * apply passes them in the same order.
     */
    public class ShowProgressCommand extends ViewCommand<PromosView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PromosView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PromosView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * Shares the tag showErrorAlert with ShowErrorAlertCommand; the two are told apart by class
     * and by the extra callback field.
     */
    public class ShowErrorAlert1Command extends ViewCommand<PromosView> {
        public final String message;
        /**
         * The click callback is kept with the command, so a replayed alert still invokes the
         * presenter-supplied action.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<PromosView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Carries no data, like the other argument-free commands, so a replay is just the plain call.
     */
    public class ClearMemoryCommand extends ViewCommand<PromosView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.clearMemory();
        }
    }
}
