/*
 * Keeps a StoreStatisticsView in step with its presenter across view detach and reattach, using
 * Moxy's view-state mechanism. Each interface method wraps its arguments in a command, hands it to
 * the command queue, calls every attached view directly, then tells the queue the command ran.
 * Every command uses the one-execution strategy. So a command stays queued only while no view is
 * attached, and it is replayed once to the next view that attaches. The inner command classes hold
 * the call's arguments and re-run the same view method on replay.
 */
package com.zalnetia.core.screens.rating;

import com.zalnetia.api.models.RatingsStoreStatisticsModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public class StoreStatisticsView$$State extends MvpViewState<StoreStatisticsView> implements StoreStatisticsView
{
    @Override
    public void clearMemory() {
        // The command is built before the view check so that it can still be queued when nothing
        // is attached.
        ClearMemoryCommand command = new ClearMemoryCommand();
        // Under the one-execution strategy, beforeApply adds the command to the pending queue. The
        // same holds in every method below.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves the command queued. When a view attaches
        // later, Moxy replays it once and then drops it.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call in turn, so with several views attached, each runs
        // it once.
        for (StoreStatisticsView view : views) {
            view.clearMemory();
        }

        // afterApply removes the command from the queue, so a command that already reached a live
        // view is not replayed on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
            view.goToRegistration();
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

        for (StoreStatisticsView view : views) {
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

        for (StoreStatisticsView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command so that a replay after reattach shows the same
        // error.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        // The single-argument alert keeps only the message, and on replay it calls the
        // one-argument overload.
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The two-argument overload needs its own command class because it must also keep the
        // button callback until replay.
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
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

        for (StoreStatisticsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show, String reason) {
        // The show and reason arguments are stored in the command. A progress change made while
        // detached is replayed once, in queue order with any other pending commands.
        ShowProgressCommand command = new ShowProgressCommand(show, reason);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
            view.showProgress(show, reason);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showStoreStatistics(RatingsStoreStatisticsModel statistics) {
        // The command keeps the statistics model passed in, not a copy, until it is applied or
        // dropped from the queue.
        ShowStoreStatisticsCommand command = new ShowStoreStatisticsCommand(statistics);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StoreStatisticsView view : views) {
            view.showStoreStatistics(statistics);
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

        for (StoreStatisticsView view : views) {
            view.startRegistrationScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Commands for argument-less view calls carry only their method-name tag and strategy. apply
     * simply calls the matching view method during replay.
     */
    public class ClearMemoryCommand extends ViewCommand<StoreStatisticsView> {
        public ClearMemoryCommand() {
            super("clearMemory", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<StoreStatisticsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<StoreStatisticsView> {
        public LogoutCommand() {
            super("logout", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<StoreStatisticsView> {
        public ShowConsentsCommand() {
            super("showConsents", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<StoreStatisticsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<StoreStatisticsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Shares the showErrorAlert tag with ShowErrorAlertCommand but holds both the message and the
     * positive-button callback. apply calls the two-argument overload with them.
     */
    public class ShowErrorAlert1Command extends ViewCommand<StoreStatisticsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<StoreStatisticsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * The field names differ from the view method's parameters: visible holds show and key holds
     * reason.
     */
    public class ShowProgressCommand extends ViewCommand<StoreStatisticsView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowStoreStatisticsCommand extends ViewCommand<StoreStatisticsView> {
        public final RatingsStoreStatisticsModel storeStatistics;

        public ShowStoreStatisticsCommand(RatingsStoreStatisticsModel storeStatistics) {
            // The strategy is named through the import rather than the fully qualified name, but
            // it is the same class as in the commands above.
            super("showStoreStatistics", OneExecutionStateStrategy.class);
            this.storeStatistics = storeStatistics;
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.showStoreStatistics(storeStatistics);
        }
    }

    /**
     * Replayed once like the rest. If the registration screen is requested while detached, it
     * opens when the next view attaches.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<StoreStatisticsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
