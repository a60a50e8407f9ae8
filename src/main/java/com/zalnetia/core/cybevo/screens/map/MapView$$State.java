/*
 * Stands in for MapView while a presenter has no view, or several. Every MapView call becomes a
 * ViewCommand that carries the call's arguments, is recorded in viewCommands, and is then
 * delivered at once to each attached view. All methods follow the same order: beforeApply, a
 * return if no view is attached, a loop over the views, then afterApply. Every command uses
 * OneExecutionStateStrategy. A command issued with no view attached waits in the queue, is applied
 * once to the next view that attaches, and is then dropped; a command delivered directly is
 * removed right after.
 */
package com.zalnetia.core.cybevo.screens.map;

import com.zalnetia.core.db.model.Store;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * Extending MvpViewState supplies the views set and the viewCommands queue used below, and
 * implementing MapView lets the presenter call this object exactly as it would call a view.
 */
public class MapView$$State extends MvpViewState<MapView> implements MapView {

    /**
     * ClearMemory command
     */
    public class ClearMemoryCommand extends ViewCommand<MapView> {
        /**
         * The string names the command in the queue; under OneExecutionStateStrategy each new
         * command is simply appended, so the name does not replace or merge earlier commands.
         */
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        /**
         * Runs when the queue replays this command on a view that attached after the call was
         * made.
         */
        @Override
        public void apply(MapView mView) {
            mView.clearMemory();
        }

    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // Recording comes before the view check so that the command is kept even when nothing is
        // attached yet.
        viewCommands.beforeApply(clearMemoryCommand);

        if (hasNotView()) {
            // Returning here skips afterApply, which leaves the command queued for the next view
            // to attach.
            return;
        }

        // Live delivery calls each view directly rather than going through apply, with the same
        // effect.
        for (MapView mViewInstance : views) {
            mViewInstance.clearMemory();
        }

        // Under the one-execution strategy this removes the command from the queue, so a view
        // attached later does not see it a second time.
        viewCommands.afterApply(clearMemoryCommand);
    }

    /**
     * GoToRegistration command
     */
    public class GoToRegistrationCommand extends ViewCommand<MapView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mView) {
            mView.goToRegistration();
        }

    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // Same record, check, deliver, remove order as clearMemory; changing it would either lose
        // commands issued with no view or replay ones already delivered.
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Logout command
     */
    public class LogoutCommand extends ViewCommand<MapView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mView) {
            mView.logout();
        }

    }

    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }

    /**
     * ShowConsents command
     */
    public class ShowConsentsCommand extends ViewCommand<MapView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mView) {
            mView.showConsents();
        }

    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * ShowError command
     */
    public class ShowErrorCommand extends ViewCommand<MapView> {
        /**
         * Kept until the command is applied, so a view attached later receives the same Throwable
         * object.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MapView mView) {
            mView.showError(throwable);
        }

    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * ShowErrorAlert command
     */
    public class ShowErrorAlertCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mView) {
            mView.showErrorAlert(message);
        }

    }

    @Override
    public void showErrorAlert(String message) {
        // A null message is stored as given, since this class does no argument checks of its own.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * ShowErrorAlert command
     */
    public class ShowErrorAlert1Command extends ViewCommand<MapView> {
        public final String message;
        /**
         * The callback reference is held until the command is applied, so a delayed replay hands
         * the same function to the new view.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(MapView mView) {
            mView.showErrorAlert(message, onPositiveButtonClick);
        }

    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    /**
     * ShowMessage command
     */
    public class ShowMessageCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mView) {
            mView.showMessage(message);
        }

    }

    @Override
    public void showMessage(String message) {
        // Each call creates a fresh command, so two identical messages issued with no view
        // attached are both replayed, in their original order.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * ShowProgress command
     */
    public class ShowProgressCommand extends ViewCommand<MapView> {
        /**
         * Both values are captured per call, so a queued true followed by a later false for the
         * same key are replayed in that order.
         */
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(MapView mView) {
            mView.showProgress(visible, key);
        }

    }

    @Override
    public void showProgress(boolean visible, String key) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showProgress(visible, key);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * ShowSectionName command
     */
    public class ShowSectionNameCommand extends ViewCommand<MapView> {
        public ShowSectionNameCommand() {
            super("showSectionName", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mView) {
            mView.showSectionName();
        }

    }

    @Override
    public void showSectionName() {
        ShowSectionNameCommand showSectionNameCommand = new ShowSectionNameCommand();
        // Sent to every view even though MapView's default showSectionName does nothing; an
        // implementing view may override it.
        viewCommands.beforeApply(showSectionNameCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showSectionName();
        }

        viewCommands.afterApply(showSectionNameCommand);
    }

    /**
     * ShowStores command
     */
    public class ShowStoresCommand extends ViewCommand<MapView> {
        /**
         * The list reference is stored as passed, with no copy made in this class, so changes to
         * that list before a delayed replay show up when the command is applied.
         */
        public final List<Store> stores;

        public ShowStoresCommand(List<Store> stores) {
            super("showStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(MapView mView) {
            mView.showStores(stores);
        }

    }

    @Override
    public void showStores(List<Store> stores) {
        ShowStoresCommand showStoresCommand = new ShowStoresCommand(stores);
        viewCommands.beforeApply(showStoresCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.showStores(stores);
        }

        viewCommands.afterApply(showStoresCommand);
    }

    /**
     * StartRegistrationScreen command
     */
    public class StartRegistrationScreenCommand extends ViewCommand<MapView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mView) {
            mView.startRegistrationScreen();
        }

    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mViewInstance : views) {
            mViewInstance.startRegistrationScreen();
        }

        viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
