/*
 * Moxy view state for PointsMainView: each view method wraps its arguments in a ViewCommand,
 * records it in viewCommands, then forwards the call to every attached view. With
 * OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it once it is
 * delivered. A call made while no view is attached therefore stays queued, is replayed to the next
 * view that attaches, and is then dropped. Each command class only stores the arguments and
 * repeats the same call in apply().
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.api.models.PointsTierStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls only this object through getViewState(), so it never needs to check whether
 * a view is attached.
 */
public class PointsMainView$$State extends MvpViewState<PointsMainView>
        implements PointsMainView {
    /**
     * The string passed to super is the tag Moxy uses to identify the command; apply() is what
     * runs when a queued command is replayed to a newly attached view.
     */
    public class ShowTierStatusCommand extends ViewCommand<PointsMainView> {
        /**
         * Held by reference: if the model is changed after the call but before a queued command is
         * replayed, the view sees the changed object.
         */
        public final PointsTierStatusModel tierStatus;

        public ShowTierStatusCommand(PointsTierStatusModel tierStatus) {
            super("showTierStatus", OneExecutionStateStrategy.class);
            this.tierStatus = tierStatus;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showTierStatus(tierStatus);
        }
    }

    public class ShowUserIdCommand extends ViewCommand<PointsMainView> {
        public final String userId;

        public ShowUserIdCommand(String userId) {
            super("showUserId", OneExecutionStateStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showUserId(userId);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PointsMainView> {
        public final boolean visible;
        public final String key;

        /**
         * Both values are stored together, so a queued hide is replayed with the same key it was
         * issued with.
         */
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showProgress(visible, key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PointsMainView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showMessage(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PointsMainView> {
        /**
         * The throwable is kept until replay, so an error raised while detached still reaches the
         * next attached view.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<PointsMainView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showErrorAlert(message);
        }
    }

    public class ShowErrorAlertWithActionCommand extends ViewCommand<PointsMainView> {
        /**
         * The callback is replayed as given, so a click handler created while no view was attached
         * still runs with whatever it captured.
         */
        public final Function0<Unit> onPositiveButtonClick;
        public final String message;

        public ShowErrorAlertWithActionCommand(String message, Function0<Unit> onPositiveButtonClick) {
            // Uses the same showErrorAlert tag as the one-argument command, so anything keyed by
            // tag treats the two overloads alike.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(PointsMainView view) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<PointsMainView> {
        /**
         * Commands with no arguments carry nothing but the tag; replaying one simply repeats the
         * call.
         */
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsMainView view) {
            view.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<PointsMainView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsMainView view) {
            view.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<PointsMainView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsMainView view) {
            view.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<PointsMainView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsMainView view) {
            view.clearMemory();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<PointsMainView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsMainView view) {
            view.startRegistrationScreen();
        }
    }

    @Override
    public void showTierStatus(PointsTierStatusModel value) {
        ShowTierStatusCommand command = new ShowTierStatusCommand(value);
        // beforeApply runs before the attach check, and that order is what leaves the command
        // queued when no view is present.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays in viewCommands until a view
        // attaches and it is applied then.
        if (hasNotView()) return;
        // More than one view can be attached; each one gets the same call with the same argument.
        for (PointsMainView view : views) {
            view.showTierStatus(value);
        }
        // afterApply lets OneExecutionStateStrategy drop the command, so a view attaching later
        // does not get it a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void showUserId(String value) {
        ShowUserIdCommand command = new ShowUserIdCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showUserId(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean enable, String key) {
        ShowProgressCommand command = new ShowProgressCommand(enable, key);
        // A show and a later hide are separate commands; if both are queued while detached, both
        // are replayed in the order they were issued.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showProgress(enable, key);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String value) {
        ShowMessageCommand command = new ShowMessageCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showMessage(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable value) {
        ShowErrorCommand command = new ShowErrorCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showError(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String text) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showErrorAlert(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String text, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlertWithActionCommand command = new ShowErrorAlertWithActionCommand(text, onPositiveButtonClick);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showErrorAlert(text, onPositiveButtonClick);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.showConsents();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.goToRegistration();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        // A logout issued while detached is queued like any other command and runs when the next
        // view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.logout();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand command = new ClearMemoryCommand();
        // The same record, deliver and release sequence as above; clearMemory is not handled in
        // any special way by the state.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.clearMemory();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PointsMainView view : views) {
            view.startRegistrationScreen();
        }
        viewCommands.afterApply(command);
    }
}
