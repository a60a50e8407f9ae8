/*
 * Moxy view-state proxy for BasicCouponsView: the presenter calls these methods instead of the
 * real view, and each call is wrapped in a ViewCommand subclass that captures its arguments. Each
 * method hands its command to viewCommands.beforeApply, calls every attached view directly if
 * there is one, and only then calls afterApply. Every command here uses OneExecutionStateStrategy,
 * so a command issued while no view is attached stays queued and runs when a view attaches. A
 * command that has already been applied is dropped rather than replayed.
 */
package com.zalnetia.core.cybevo.screens.main.base;

import com.zalnetia.core.db.model.Coupon;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * Extends MvpViewState for its views set, its hasNotView check and its viewCommands queue, and
 * implements the view interface so it can stand in for the view.
 */
public class BasicCouponsView$$State extends MvpViewState<BasicCouponsView> implements BasicCouponsView {
    public class ClearMemoryCommand extends ViewCommand<BasicCouponsView> {
        /**
         * The first super argument is the tag naming the view method; commands without parameters
         * carry nothing but that tag and the strategy.
         */
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            // apply is what delivers a queued call to a view that attaches later.
            viewState.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<BasicCouponsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<BasicCouponsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<BasicCouponsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showConsents();
        }
    }

    /**
     * Command for the two-argument showErrorAlert overload; it shares the showErrorAlert tag with
     * ShowErrorAlertCommand, so the class, not the tag, tells the overloads apart.
     */
    public class ShowErrorAlert1Command extends ViewCommand<BasicCouponsView> {
        public final String message;
        /**
         * Stored under a different name than the constructor parameter; apply passes it as the
         * second argument.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> actionCallback) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            onPositiveButtonClick = actionCallback;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<BasicCouponsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showErrorAlert(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<BasicCouponsView> {
        /**
         * Holds the throwable until apply, so a queued error is shown with the exception that was
         * actually raised.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showError(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<BasicCouponsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<BasicCouponsView> {
        public final String key;
        public final boolean visible;

        /**
         * Parameters come as visible then key, matching the order of the view method.
         */
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showProgress(visible, key);
        }
    }

    public class ShowSectionDataCommand extends ViewCommand<BasicCouponsView> {
        public final List<Coupon> section;

        public ShowSectionDataCommand(List<Coupon> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            // Keeps the caller's list reference rather than a copy, so changes made to that list
            // before a queued command is applied are what the view receives.
            this.section = section;
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showSectionData(section);
        }
    }

    public class ShowSectionNameCommand extends ViewCommand<BasicCouponsView> {
        public ShowSectionNameCommand() {
            super("showSectionName", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.showSectionName();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<BasicCouponsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BasicCouponsView viewState) {
            viewState.startRegistrationScreen();
        }
    }

    @Override
    public void clearMemory() {
        ViewCommand<BasicCouponsView> command = new ClearMemoryCommand();
        // beforeApply comes first so the command is queued even when no view is attached and can
        // be delivered on the next attach.
        viewCommands.beforeApply(command);
        // With no attached view the method stops here, leaving the command in the queue and
        // skipping afterApply.
        if (!hasNotView()) {
            // Attached views receive the call directly, not through command.apply.
            for (Object view : views) { ((BasicCouponsView) view).clearMemory(); }
            // afterApply runs only after delivery, letting the one-execution strategy drop the
            // command so a reattaching view does not see it again.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void goToRegistration() {
        ViewCommand<BasicCouponsView> command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).goToRegistration(); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void logout() {
        ViewCommand<BasicCouponsView> command = new LogoutCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).logout(); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showConsents() {
        ViewCommand<BasicCouponsView> command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showConsents(); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Same pattern as clearMemory, with the throwable captured in the command for delayed
        // delivery.
        ViewCommand<BasicCouponsView> command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showError(throwable); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorAlert(String message) {
        ViewCommand<BasicCouponsView> command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showErrorAlert(message); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> actionCallback) {
        // The callback is captured alongside the message, so a queued alert still runs the same
        // action on its positive button.
        ViewCommand<BasicCouponsView> command = new ShowErrorAlert1Command(message, actionCallback);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showErrorAlert(message, actionCallback); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewCommand<BasicCouponsView> command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showMessage(message); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean visible, String key) {
        // The key travels with the visibility flag in both the queued command and the direct call.
        ViewCommand<BasicCouponsView> command = new ShowProgressCommand(visible, key);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showProgress(visible, key); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showSectionData(List<Coupon> list) {
        // A list sent while detached is shown once on the next attach and is not restored on later
        // reattaches.
        ViewCommand<BasicCouponsView> command = new ShowSectionDataCommand(list);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showSectionData(list); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showSectionName() {
        ViewCommand<BasicCouponsView> command = new ShowSectionNameCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).showSectionName(); }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void startRegistrationScreen() {
        // As with every method here, a call made while detached is held and fired once when a view
        // reattaches.
        ViewCommand<BasicCouponsView> command = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (Object view : views) { ((BasicCouponsView) view).startRegistrationScreen(); }
            viewCommands.afterApply(command);
        }
    }
}
