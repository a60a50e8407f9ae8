/*
 * Relays every InviteView call to the attached views and keeps calls made while no view is
 * attached, so they reach a view that attaches later. Each overridden method builds a command
 * holding its arguments and registers it with the inherited viewCommands queue via beforeApply. It
 * returns early if hasNotView reports no view; otherwise it calls the same method on every view in
 * views before afterApply. OneExecutionStateStrategy, named by every command, keeps a command
 * queued only until it is delivered and then discards it, so each call runs once per attached view
 * rather than on every reattachment.
 */
package com.zalnetia.core.screens.invite;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * Exposes the InviteView methods directly, so callers hold this object and never reach a view
 * themselves; views and viewCommands are inherited from MvpViewState and shared by all methods
 * below.
 */
public class InviteView$$State extends MvpViewState<com.zalnetia.core.screens.invite.InviteView> implements com.zalnetia.core.screens.invite.InviteView
{
    /**
     * The order here is fixed: queue first, check for views, deliver, then release; dropping a
     * step changes whether a detached call is kept, or makes it replay again later.
     */
    @Override
    public void clearMemory() {
        com.zalnetia.core.screens.invite.InviteView$$State.ClearMemoryCommand clearMemoryCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ClearMemoryCommand();
        // Must precede the hasNotView check; otherwise a call made with no view attached is lost
        // rather than held for the next view.
        this.viewCommands.beforeApply(clearMemoryCommand);

        // With no view, the method ends here and the command stays queued, because afterApply is
        // not reached.
        if (this.hasNotView()) {
            return;
        }

        // Delivery goes to every attached view, not only the first.
        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.clearMemory();
        }

        // Releasing the command after delivery keeps it from being replayed when a view detaches
        // and attaches again.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        com.zalnetia.core.screens.invite.InviteView$$State.GoToRegistrationCommand goToRegistrationCommand = new com.zalnetia.core.screens.invite.InviteView$$State.GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * A logout requested while no view is attached is held and performed by the next view that
     * attaches.
     */
    @Override
    public void logout() {
        com.zalnetia.core.screens.invite.InviteView$$State.LogoutCommand logoutCommand = new com.zalnetia.core.screens.invite.InviteView$$State.LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.logout();
        }

        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowConsentsCommand showConsentsCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * An error raised while detached is kept inside ShowErrorCommand and shown once when a view
     * attaches.
     */
    @Override
    public void showError(Throwable error) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorCommand showErrorCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The one-argument alert is queued as ShowErrorAlertCommand, separate from the callback
     * variant.
     */
    @Override
    public void showErrorAlert(String message) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorAlertCommand showErrorAlertCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * The overload with a callback goes through ShowErrorAlert1Command so the callback is queued
     * together with the message.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorAlert1Command showErrorAlert1Command = new com.zalnetia.core.screens.invite.InviteView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    /**
     * A message sent while detached is kept and delivered once to the next view.
     */
    @Override
    public void showMessage(String message) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowMessageCommand showMessageCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The show flag travels as the command's visible field; a show followed by a hide while
     * detached are both queued and delivered in call order.
     */
    @Override
    public void showProgress(boolean isShow, String key) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowProgressCommand showProgressCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowProgressCommand(isShow, key);
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showProgress(isShow, key);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Only the LiveData holder is queued, not a snapshot of its list, so a view reached on replay
     * receives the same holder rather than the list it held when showSectionData was called.
     */
    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowSectionDataCommand showSectionDataCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowSectionDataCommand(section);
        this.viewCommands.beforeApply(showSectionDataCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showSectionData(section);
        }

        this.viewCommands.afterApply(showSectionDataCommand);
    }

    /**
     * The template string is queued as given; a showSms call made while detached reaches no view
     * until one attaches, and is then delivered once.
     */
    @Override
    public void showSms(String template) {
        com.zalnetia.core.screens.invite.InviteView$$State.ShowSmsCommand showSmsCommand = new com.zalnetia.core.screens.invite.InviteView$$State.ShowSmsCommand(template);
        this.viewCommands.beforeApply(showSmsCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.showSms(template);
        }

        this.viewCommands.afterApply(showSmsCommand);
    }

    /**
     * This navigation call takes no arguments; it is queued when detached and removed after its
     * first delivery, so a later reattachment does not repeat it.
     */
    @Override
    public void startRegistrationScreen() {
        com.zalnetia.core.screens.invite.InviteView$$State.StartRegistrationScreenCommand startRegistrationScreenCommand = new com.zalnetia.core.screens.invite.InviteView$$State.StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.InviteView view : this.views) {
            view.startRegistrationScreen();
        }

        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Wraps the LiveData reference from showSectionData; apply passes that same reference on
     * replay, with no copy of the list.
     */
    public class ShowSectionDataCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final LiveData<List<Coupon>> section;

        public ShowSectionDataCommand(LiveData<List<Coupon>> section) {
            // The tag showSectionData identifies the command; OneExecutionStateStrategy queues it
            // until it is delivered and then drops it.
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        /**
         * Invoked for commands still queued when a view attaches, replaying showSectionData with
         * the stored holder.
         */
        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showSectionData(section);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    /**
     * Captures the template passed to showSms so a view attached later still receives it.
     */
    public class ShowSmsCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final String template;

        public ShowSmsCommand(String template) {
            super("showSms", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showSms(template);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Shares the showErrorAlert tag with ShowErrorAlertCommand; since the strategy here adds and
     * removes each command independently, the two overloads stay separate commands in the queue.
     */
    public class ShowErrorAlert1Command extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final String message;
        /**
         * Referenced by this command for as long as it waits in the queue.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * Its visible field carries the isShow argument of showProgress, and key travels with it
     * unchanged.
     */
    public class ShowProgressCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    /**
     * The field throwable holds the error argument of showError.
     */
    public class ShowErrorCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Last of the twelve command classes; each method overridden above has exactly one, and its
     * apply replays just that call.
     */
    public class ClearMemoryCommand extends ViewCommand<com.zalnetia.core.screens.invite.InviteView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.InviteView mvpView) {
            // Runs clearMemory on a view that attached after the call was queued.
            mvpView.clearMemory();
        }
    }
}
