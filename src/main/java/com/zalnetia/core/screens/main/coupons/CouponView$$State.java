/*
 * Relays every call a presenter makes on CouponView, which declares nothing beyond BaseView, so
 * only the base methods appear here. Each method creates a command holding its arguments and
 * queues it through the inherited viewCommands. It then calls the same method on each attached
 * view and lets afterApply remove the command. With OneExecutionStateStrategy on all commands, a
 * call made while no view is attached stays queued, and Moxy replays it once through the command's
 * apply.
 */
package com.zalnetia.core.screens.main.coupons;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * View state that records commands and forwards them to the attached CouponView instances.
 */
public class CouponView$$State extends MvpViewState<CouponView> implements CouponView {
    /**
     * Queue first, deliver to attached views, then remove; every method of this class uses that
     * order.
     */
    @Override
    public void clearMemory() {
        CouponView$$State.ClearMemoryCommand command = new CouponView$$State.ClearMemoryCommand();
        // Queues the command before checking for views, so the call survives even when nothing is
        // attached.
        this.viewCommands.beforeApply(command);
        // Leaving here skips afterApply, so the command stays queued until a view attaches and
        // receives it.
        if (this.hasNotView()) {
            return;
        }
        // Iterates the raw views collection inherited from MvpViewState, hence the explicit cast
        // per element.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.clearMemory();
        }
        // Removes the delivered command so a view attaching later does not receive it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        CouponView$$State.GoToRegistrationCommand command = new CouponView$$State.GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        // A logout made while detached waits in the queue and is delivered once.
        CouponView$$State.LogoutCommand command = new CouponView$$State.LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }



    @Override
    public void showConsents() {
        CouponView$$State.ShowConsentsCommand command = new CouponView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // Stores the Throwable so it can be redelivered unchanged on replay.
        CouponView$$State.ShowErrorCommand command = new CouponView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        CouponView$$State.ShowErrorAlertCommand command = new CouponView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The overload with a callback has its own command class because the callback must be
        // stored for replay.
        CouponView$$State.ShowErrorAlert1Command command = new CouponView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view =(CouponView) iterator.next();
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }





    @Override
    public void showMessage(String message) {
        // Messages are kept per call: two showMessage calls while detached produce two queued
        // commands, replayed in order.
        CouponView$$State.ShowMessageCommand command = new CouponView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String key  ) {
        // Both the visible flag and the key are stored; showProgress(false, "x") is replayed as
        // that same pair.
        CouponView$$State.ShowProgressCommand command = new CouponView$$State.ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.showProgress(visible, key);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        CouponView$$State.StartRegistrationScreenCommand command = new CouponView$$State.StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            CouponView view = (CouponView) iterator.next();
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Inner command classes are non-static, so each one keeps a reference to this view state.
     */
    public class ShowProgressCommand extends ViewCommand<CouponView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            // The tag names the method; the strategy class decides that the command runs once and
            // is then dropped.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        /**
         * Called by Moxy during replay to repeat the original call on a newly attached view.
         */
        @Override
        public void apply(CouponView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView view) {
            view.showMessage(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Uses the same showErrorAlert tag as ShowErrorAlertCommand; removal goes by command object,
     * so the two do not displace each other.
     */
    public class ShowErrorAlert1Command extends ViewCommand<CouponView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {

            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(CouponView view) {
            // Passes the stored callback to the view without calling it.
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }




    /**
     * Holds no arguments; apply simply repeats the call.
     */
    public class ShowConsentsCommand extends ViewCommand<CouponView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CouponView view) {
            view.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<CouponView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.goToRegistration();
        }
    }

    /**
     * A fresh instance per call, so repeated logouts queue as separate commands.
     */
    public class LogoutCommand extends ViewCommand<CouponView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<CouponView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.clearMemory();
        }
    }

    /**
     * Like the other argument-free commands, it exists only so the call can be queued and replayed
     * once.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<CouponView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.startRegistrationScreen();
        }
    }

}
