/*
 * Queues and delivers OffersView commands for a presenter. Each interface method wraps its
 * arguments in a command object, hands it to the viewCommands queue, and then calls the same
 * method on every attached view. All commands are built with OneExecutionStateStrategy, so a
 * command stays queued while no view is attached, runs when a view attaches, and is removed once
 * delivered. The nested command classes keep the arguments in final fields, so a later replay sees
 * exactly the values of the original call. The views set and the viewCommands queue come from
 * MvpViewState and are shared by every method here.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state of the offers screen: every command runs once on the attached views.
 */
public class OffersView$$State extends MvpViewState<OffersView> implements OffersView {

    @Override
    public void clearMemory() {
        // The command is queued before the view check. When no view is attached, the early return
        // skips afterApply, so the command stays in the queue and is replayed when a view
        // attaches.
        ClearMemoryCommand command = new ClearMemoryCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call; with two views attached, both get it.
        for (OffersView view : this.views) {
            view.clearMemory();
        }
        // afterApply lets the one-shot strategy remove the command now that it has been delivered;
        // without it the command would run again on the next attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Goes through the same queue-then-deliver steps as every other method here, so a logout sent
     * while the screen is detached still reaches the next view that attaches.
     */
    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The command holds the Throwable reference itself, so a replayed error shows the same
        // exception object that was passed in.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This overload takes a callback for the alert's positive button. It gets its own command
     * class, ShowErrorAlert1Command, because it carries one more argument.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // The flag and the message travel in one command, so showing and hiding progress are two
        // separate one-shot commands. A hide sent while detached is replayed after the earlier
        // show, in queue order.
        ShowProgressCommand command = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showProgress(show, message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand command = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSectionData(List<Coupon> section) {
        // The list reference is stored as given. A replay hands the view the same list object, so
        // changes made to that list after the call show up on replay.
        ShowSectionDataCommand command = new ShowSectionDataCommand(section);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showSectionData(section);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Takes no argument, so its command class carries no fields.
     */
    @Override
    public void showSectionName() {
        ShowSectionNameCommand command = new ShowSectionNameCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showSectionName();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showShareAlert(String template) {
        // showShareAlert and showCouldNotShareAlert each carry a template string but use separate
        // command classes and tags, so the two alerts stay distinct in the queue.
        ShowShareAlertCommand command = new ShowShareAlertCommand(template);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showShareAlert(template);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAlreadySharedAlert(Coupon coupon) {
        ShowAlreadySharedAlertCommand command = new ShowAlreadySharedAlertCommand(coupon);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showAlreadySharedAlert(coupon);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCouldNotShareAlert(String template) {
        ShowCouldNotShareAlertCommand command = new ShowCouldNotShareAlertCommand(template);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showCouldNotShareAlert(template);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSharePanel(Coupon coupon, String predefinedPhoneNumber) {
        // The coupon and the predefined phone number are kept together, so a replay opens the
        // panel with the pair from one call. Nothing here checks either value for null.
        ShowSharePanelCommand command = new ShowSharePanelCommand(coupon, predefinedPhoneNumber);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showSharePanel(coupon, predefinedPhoneNumber);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each command class passes its method name as the tag and OneExecutionStateStrategy as the
     * strategy. apply is what the queue calls on replay, and it invokes the same view method.
     */
    public class ClearMemoryCommand extends ViewCommand<OffersView> {
        /**
         * The constructor is package-private, so commands are built only from this package, one
         * per call.
         */
        ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<OffersView> {
        GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<OffersView> {
        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<OffersView> {
        ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<OffersView> {
        /**
         * The public final field is set once at construction and read by apply, so the replayed
         * call gets exactly the argument captured when the presenter called showError.
         */
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<OffersView> {
        public final String message;
        ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<OffersView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;
        ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            // Uses the tag "showErrorAlert", the same as ShowErrorAlertCommand. The one-shot
            // strategy removes each delivered command instance on its own, so the shared tag does
            // not merge the two overloads.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<OffersView> {
        public final String message;
        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<OffersView> {
        /**
         * The boolean is copied by value at construction, so later changes to the caller's
         * variable cannot alter a queued command.
         */
        public final boolean show;
        public final String message;
        ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showProgress(show, message);
        }
    }

    /**
     * startRegistrationScreen and goToRegistration are separate commands with separate tags; each
     * is queued and delivered on its own.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<OffersView> {
        StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    public class ShowSectionDataCommand extends ViewCommand<OffersView> {
        public final List<Coupon> section;
        ShowSectionDataCommand(List<Coupon> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showSectionData(section);
        }
    }

    public class ShowSectionNameCommand extends ViewCommand<OffersView> {
        ShowSectionNameCommand() {
            super("showSectionName", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showSectionName();
        }
    }

    public class ShowShareAlertCommand extends ViewCommand<OffersView> {
        public final String template;
        ShowShareAlertCommand(String template) {
            super("showShareAlert", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showShareAlert(template);
        }
    }

    public class ShowAlreadySharedAlertCommand extends ViewCommand<OffersView> {
        /**
         * Keeps the Coupon reference for apply, so the alert shown on replay refers to the coupon
         * object passed in the original call.
         */
        public final Coupon coupon;
        ShowAlreadySharedAlertCommand(Coupon coupon) {
            super("showAlreadySharedAlert", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showAlreadySharedAlert(coupon);
        }
    }

    public class ShowCouldNotShareAlertCommand extends ViewCommand<OffersView> {
        public final String template;
        ShowCouldNotShareAlertCommand(String template) {
            super("showCouldNotShareAlert", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showCouldNotShareAlert(template);
        }
    }

    public class ShowSharePanelCommand extends ViewCommand<OffersView> {
        public final Coupon coupon;
        public final String predefinedPhoneNumber;
        ShowSharePanelCommand(Coupon coupon, String predefinedPhoneNumber) {
            super("showSharePanel", OneExecutionStateStrategy.class);
            this.coupon = coupon;
            this.predefinedPhoneNumber = predefinedPhoneNumber;
        }

        @Override
        public void apply(OffersView mvpView) {
            mvpView.showSharePanel(coupon, predefinedPhoneNumber);
        }
    }
}
