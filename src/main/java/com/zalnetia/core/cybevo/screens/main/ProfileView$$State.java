/*
 * Moxy view state for ProfileView: each interface call is recorded as a ViewCommand in
 * viewCommands and, when views are attached, delivered directly to each of them. Every method
 * follows the same order: build the command, call beforeApply to queue it, stop if no view is
 * attached, otherwise call the method on every view in this.views, then call afterApply. The
 * strategy named in each command's constructor decides whether the command is kept for replay to
 * views that attach later or dropped once applied. The string passed to super is the command's tag
 * and matches the method name.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    /**
     * Uses AddToEndSingleStrategy, so queuing a new initConsents removes any earlier one. A view
     * attaching later receives only the latest consent list, through apply().
     */
    public class InitConsentsCommand extends ViewCommand<ProfileView> {
        public final List<Consent> consents;

        public InitConsentsCommand(List<Consent> consents) {
            super("initConsents", AddToEndSingleStrategy.class);
            this.consents = consents;
        }

        @Override
        public void apply(ProfileView view) {
            view.initConsents(this.consents);
        }
    }

    /**
     * Kept for replay like InitConsentsCommand, so a reattached view is shown the most recent
     * User. The reference is stored as given.
     */
    public class ShowUserCommand extends ViewCommand<ProfileView> {
        public final User user;

        public ShowUserCommand(User user) {
            super("showUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ProfileView view) {
            view.showUser(this.user);
        }
    }

    /**
     * Uses OneExecutionStateStrategy: the error is delivered once and then removed, so it is not
     * shown again when a view reattaches.
     */
    public class ShowErrorCommand extends ViewCommand<ProfileView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ProfileView view) {
            view.showError(this.throwable);
        }
    }

    /**
     * Carries no data. As a one-shot command it reaches views once per call and is not replayed.
     */
    public class ShowConsentsCommand extends ViewCommand<ProfileView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.showConsents();
        }
    }

    /**
     * Serves the two-argument showErrorAlert overload and shares its tag with
     * ShowErrorAlertCommand. Which of the two classes is queued decides which overload apply()
     * calls.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ProfileView> {
        public final Function0<Unit> onPositiveButtonClick;
        public final String message;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ProfileView view) {
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ProfileView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Replayable like ShowUserCommand; a later showGroups call replaces this entry rather than
     * adding a second list.
     */
    public class ShowGroupsCommand extends ViewCommand<ProfileView> {
        public final List<Group> groups;

        public ShowGroupsCommand(List<Group> groups) {
            super("showGroups", AddToEndSingleStrategy.class);
            this.groups = groups;
        }

        @Override
        public void apply(ProfileView view) {
            view.showGroups(this.groups);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ProfileView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Captures the flag at call time, so a queued command delivers the value passed then, not a
     * later one.
     */
    public class GroupUpdatedCommand extends ViewCommand<ProfileView> {
        public final boolean enabled;

        public GroupUpdatedCommand(boolean enabled) {
            super("groupUpdated", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ProfileView view) {
            view.groupUpdated(this.enabled);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<ProfileView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.startRegistrationScreen();
        }
    }

    /**
     * The constructor takes visible first and key second, and apply() passes them to the view in
     * that same order.
     */
    public class ShowProgressCommand extends ViewCommand<ProfileView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ProfileView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<ProfileView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.goToRegistration();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<ProfileView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.clearMemory();
        }
    }

    /**
     * Same shape as ClearMemoryCommand: no fields, one-shot, and tagged with its method name.
     */
    public class LogoutCommand extends ViewCommand<ProfileView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.logout();
        }
    }


    @Override
    public void clearMemory() {
        ClearMemoryCommand command = new ClearMemoryCommand();
        // Queues the command first, so it is recorded whether or not any view is attached.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply. With no view attached, the command therefore stays
        // queued and reaches a view when one attaches.
        if(hasNotView()) {
            return;
        }

        // Calls each view directly rather than through command.apply; the view method called and
        // its arguments are the same.
        for(ProfileView view : this.views) {
            view.clearMemory();
        }

        // Runs only after every attached view has been called. For this one-shot command, it lets
        // the strategy drop the command from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-broadcast order as clearMemory. isCheck is both stored in the command and
     * sent to each view, so live and queued deliveries carry the same value.
     */
    @Override
    public void groupUpdated(boolean isCheck) {
        GroupUpdatedCommand command = new GroupUpdatedCommand(isCheck);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.groupUpdated(isCheck);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Unlike the one-shot methods, the command stays in the queue after afterApply because of its
     * AddToEndSingleStrategy, so the list is replayed to future views.
     */
    @Override
    public void initConsents(List<Consent> consents) {
        InitConsentsCommand command = new InitConsentsCommand(consents);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.initConsents(consents);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.logout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-argument overload. It queues ShowErrorAlertCommand, while the two-argument form below
     * queues ShowErrorAlert1Command under the same tag.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The callback object is held in the queued command until applied, then handed to each view
     * unchanged.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showGroups(List<Group> groups) {
        ShowGroupsCommand command = new ShowGroupsCommand(groups);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showGroups(groups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Progress toggles are one-shot, so a view attaching after delivery does not receive an old
     * visible or hidden state from this queue.
     */
    @Override
    public void showProgress(boolean visible, String key) {
        ShowProgressCommand command = new ShowProgressCommand(visible, key);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showProgress(visible, key);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The replayable counterpart of the one-shot methods: with AddToEndSingleStrategy, the user
     * stays queued after afterApply.
     */
    @Override
    public void showUser(User user) {
        ShowUserCommand command = new ShowUserCommand(user);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.showUser(user);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same sequence as goToRegistration, with its own command class and tag.
     */
    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }

        for(ProfileView view : this.views) {
            view.startRegistrationScreen();
        }

        viewCommands.afterApply(command);
    }
}
