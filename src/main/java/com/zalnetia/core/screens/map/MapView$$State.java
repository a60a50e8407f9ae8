/*
 * Moxy view state for MapView. The presenter calls these methods in place of a real view. Each
 * method wraps its arguments in a command object, records it in viewCommands, and then applies the
 * call to every attached view. Every command uses OneExecutionStateStrategy. A command issued
 * while no view is attached stays queued and is replayed once to the next view that attaches. A
 * command that has reached the attached views is removed in afterApply and is not replayed. The
 * nested command classes capture the call's arguments, so a replay sees the same values.
 */
package com.zalnetia.core.screens.map;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

public class MapView$$State extends MvpViewState<MapView> implements MapView {

    public MapView$$State() {
    }

    @Override
    public void clearMemory() {
        // The command is built before the view check so that it can be recorded even when no view
        // is attached.
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // Recording comes first because, under OneExecutionStateStrategy, this adds the command to
        // the queue, and that is what makes a later replay possible.
        viewCommands.beforeApply(clearMemoryCommand);

        // Returns before afterApply on purpose: skipping it leaves the command queued for the next
        // view that attaches. Every method below follows the same pattern.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view. Each one receives the call directly, not
        // through the command object.
        for (MapView mapView : views) {
            mapView.clearMemory();
        }

        // Runs only after delivery. With this strategy it removes the command, so a later attach
        // does not see it a second time.
        viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The command holds the throwable, so while no view is attached the throwable stays
        // referenced until a view attaches and consumes the command.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The overload with a button action builds a separate command class that carries the
        // callback as well as the message.
        ShowErrorAlert1Command showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean visible, String tag) {
        // visible and tag are captured exactly as given; nothing here checks tag for null.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, tag);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showProgress(visible, tag);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSectionName() {
        ShowSectionNameCommand showSectionNameCommand = new ShowSectionNameCommand();
        viewCommands.beforeApply(showSectionNameCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showSectionName();
        }

        viewCommands.afterApply(showSectionNameCommand);
    }

    @Override
    public void showStores(LiveData<List<Store>> stores) {
        // The command keeps the LiveData object itself, not its list, so a replay hands the view
        // the same LiveData instance the presenter passed.
        ShowStoresCommand showStoresCommand = new ShowStoresCommand(stores);
        viewCommands.beforeApply(showStoresCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.showStores(stores);
        }

        viewCommands.afterApply(showStoresCommand);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : views) {
            mapView.startRegistrationScreen();
        }

        viewCommands.afterApply(startRegistrationScreenCommand);
    }


    /**
     * Each command is an inner class, so it keeps a reference to this view state. The first
     * constructor argument is the command's tag, and the second is the strategy class that Moxy
     * consults in beforeApply and afterApply.
     */
    public class ClearMemoryCommand extends ViewCommand<MapView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<MapView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<MapView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<MapView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showConsents();
        }
    }

    /**
     * Used by the two-argument showErrorAlert. It reports the same showErrorAlert tag as
     * ShowErrorAlertCommand, so a strategy keyed on tags would treat the two as one command.
     */
    public class ShowErrorAlert1Command extends ViewCommand<MapView> {
        public final Function0<Unit> onPositiveButtonClick;
        public final String message;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showErrorAlert(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MapView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MapView> {
        /**
         * Holds the value the caller passed as tag.
         */
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showProgress(this.visible, this.key);
        }
    }

    public class ShowSectionNameCommand extends ViewCommand<MapView> {
        public ShowSectionNameCommand() {
            super("showSectionName", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showSectionName();
        }
    }

    public class ShowStoresCommand extends ViewCommand<MapView> {
        public final LiveData<List<Store>> stores;

        public ShowStoresCommand(LiveData<List<Store>> stores) {
            super("showStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showStores(this.stores);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<MapView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        /**
         * Like every command here, apply calls the matching MapView method with the captured
         * arguments. apply is what runs when a queued command is replayed to a newly attached
         * view.
         */
        @Override
        public void apply(MapView mapView) {
            mapView.startRegistrationScreen();
        }
    }
}
