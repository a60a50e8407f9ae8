/*
 * Implements StoresView as a Moxy view state that sits between a presenter and any attached views.
 * Each interface method wraps its arguments in a matching ViewCommand and hands it to the shared
 * viewCommands queue through beforeApply. It then calls the same method on every attached view and
 * reports the command through afterApply. Every command uses OneExecutionStateStrategy, under
 * which beforeApply queues the command and afterApply removes it. A call made while no view is
 * attached therefore stays queued and is replayed once through the command's apply when a view
 * attaches, while a call a live view already received is not replayed.
 */
package com.zalnetia.core.cybevo.screens.map;

import com.zalnetia.core.db.model.Store;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Declares no fields of its own; the views collection and the viewCommands queue come from
 * MvpViewState and are read by every method below.
 */
public class StoresView$$State extends MvpViewState<StoresView> implements StoresView {

    /**
     * Each nested command keeps the call's arguments in final fields and, in apply, repeats that
     * call on one view. The first argument to super is the command tag and the second is the
     * strategy class.
     */
    public class ClearMemoryCommand extends ViewCommand<StoresView> {
        public ClearMemoryCommand() {
            // The tag matches the StoresView method the command replays.
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class ClickOnSelectedStoreCommand extends ViewCommand<StoresView> {
        /**
         * Holds the Store reference as given, with no copy, so changes made to that object between
         * queueing and replay are what the view sees.
         */
        public final Store store;

        public ClickOnSelectedStoreCommand(Store store) {
            super("clickOnSelectedStore", OneExecutionStateStrategy.class);
            this.store = store;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.clickOnSelectedStore(this.store);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<StoresView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class InitStoresCommand extends ViewCommand<StoresView> {
        /**
         * Keeps the list reference rather than a copy, so a replay shows the list as it is at
         * replay time, not as it was at call time.
         */
        public final List<Store> listStores;

        public InitStoresCommand(List<Store> listStores) {
            super("initStores", OneExecutionStateStrategy.class);
            this.listStores = listStores;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.initStores(this.listStores);
        }
    }

    public class LogoutCommand extends ViewCommand<StoresView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<StoresView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Command for the two-argument showErrorAlert overload. It shares the tag showErrorAlert with
     * ShowErrorAlertCommand, so only the command class, not the tag, tells the two overloads
     * apart.
     */
    public class ShowErrorAlert1Command extends ViewCommand<StoresView> {
        public final String message;
        /**
         * The callback travels with the queued command, so on replay the view receives the same
         * instance that was passed at call time.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<StoresView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<StoresView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<StoresView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<StoresView> {
        public final String key;
        public final boolean visible;

        /**
         * Takes visible before key to match the showProgress signature; the fields are declared in
         * the other order, which has no effect.
         */
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class ShowStoreCommand extends ViewCommand<StoresView> {
        public final Store store;

        public ShowStoreCommand(Store store) {
            super("showStore", OneExecutionStateStrategy.class);
            this.store = store;
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.showStore(this.store);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<StoresView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    public class UpdateAdapterCommand extends ViewCommand<StoresView> {
        public UpdateAdapterCommand() {
            super("updateAdapter", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoresView mvpView) {
            mvpView.updateAdapter();
        }
    }

    /**
     * The queue comes first and the view check second. beforeApply must run before hasNotView so
     * that a call made with no view attached is still recorded for replay.
     */
    @Override
    public void updateAdapter() {
        UpdateAdapterCommand updateAdapterCommand = new UpdateAdapterCommand();
        this.viewCommands.beforeApply(updateAdapterCommand);
        // With no views the method returns before afterApply, which leaves the command queued;
        // this early return is what makes the call arrive later.
        if (hasNotView()) {
            return;
        }
        // Views attached now get the call directly, not through the command's apply.
        for (StoresView mvpView : this.views) {
            mvpView.updateAdapter();
        }
        // Runs only after every view has been called. If a view throws, this line is skipped and
        // the command stays queued.
        this.viewCommands.afterApply(updateAdapterCommand);
    }

    /**
     * Example: showStore(s) with no view attached leaves ShowStoreCommand(s) queued, and a view
     * that attaches later receives showStore(s) once through apply.
     */
    @Override
    public void showStore(Store store) {
        ShowStoreCommand showStoreCommand = new ShowStoreCommand(store);
        this.viewCommands.beforeApply(showStoreCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showStore(store);
        }
        this.viewCommands.afterApply(showStoreCommand);
    }

    /**
     * A null or empty list is forwarded unchanged; this class never inspects it.
     */
    @Override
    public void initStores(List<Store> listStores) {
        InitStoresCommand initStoresCommand = new InitStoresCommand(listStores);
        this.viewCommands.beforeApply(initStoresCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.initStores(listStores);
        }
        this.viewCommands.afterApply(initStoresCommand);
    }

    @Override
    public void clickOnSelectedStore(Store store) {
        ClickOnSelectedStoreCommand clickOnSelectedStoreCommand = new ClickOnSelectedStoreCommand(store);
        this.viewCommands.beforeApply(clickOnSelectedStoreCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.clickOnSelectedStore(store);
        }
        this.viewCommands.afterApply(clickOnSelectedStoreCommand);
    }

    /**
     * The (visible, key) order is kept in the command and in the direct calls alike.
     */
    @Override
    public void showProgress(boolean visible,  String key) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showProgress(visible, key);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage( String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showError( Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The single-argument overload builds ShowErrorAlertCommand, not ShowErrorAlert1Command, so
     * each overload replays to the matching view method.
     */
    @Override
    public void showErrorAlert( String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert( String message,  Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Each call builds a fresh command object, so two calls made while detached queue two separate
     * logout commands.
     */
    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        this.viewCommands.beforeApply(clearMemoryCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.clearMemory();
        }
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    /**
     * A view that attaches after this call runs startRegistrationScreen once, through
     * StartRegistrationScreenCommand.apply.
     */
    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (StoresView mvpView : this.views) {
            mvpView.startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
