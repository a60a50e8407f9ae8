/*
 * Relays every call a presenter makes on ContactUsView and keeps calls that no view has received
 * yet. Each interface method wraps its arguments in a matching nested ViewCommand, registers it
 * with the inherited viewCommands queue, and forwards the call to each attached view. It then lets
 * the command's strategy finish. Every command uses OneExecutionStateStrategy, so beforeApply
 * queues the command and afterApply drops it. When no view is attached, the method returns between
 * those two calls, leaving the command queued for Moxy to replay once a view attaches; the command
 * classes store the arguments that replay needs.
 */
package com.zalnetia.core.screens.main.contact;

import com.zalnetia.core.db.model.User;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * View state that records commands and forwards them to the attached ContactUsView instances.
 */
public class ContactUsView$$State extends MvpViewState<ContactUsView> implements ContactUsView {
    /**
     * All methods in this class follow this shape: build the command, queue it through
     * beforeApply, forward the call only if views exist, then let afterApply remove it.
     */
    @Override
    public void clearMemory() {
        ContactUsView$$State.ClearMemoryCommand command = new ContactUsView$$State.ClearMemoryCommand();
        // Must run before the view check: with the one-execution strategy this adds the command to
        // the queue, and that is what preserves it when nobody is attached.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays queued; clearMemory called while
        // the screen is detached therefore runs once, when a view next attaches.
        if (this.hasNotView()) {
            return;
        }
        // views is the inherited collection of attached views; it is iterated raw, which is why
        // each element needs the cast below.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.clearMemory();
        }
        // Runs only after every attached view got the call, and removes the command from the queue
        // so a later attach does not repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void goToRegistration() {
        // Same queue, forward and remove sequence as clearMemory, with no arguments to store.
        ContactUsView$$State.GoToRegistrationCommand command = new ContactUsView$$State.GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        // A logout issued with no view attached is held and delivered once to the next attached
        // view.
        ContactUsView$$State.LogoutCommand command = new ContactUsView$$State.LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setUserInfo(User userInfo) {
        // The command keeps this same User reference, so a replay hands the view the object passed
        // here, not a reloaded one.
        ContactUsView$$State.SetUserInfoCommand command = new ContactUsView$$State.SetUserInfoCommand(userInfo);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.setUserInfo(userInfo);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        // Like the other no-argument calls, showConsents reaches each currently attached view, or
        // waits in the queue if there is none.
        ContactUsView$$State.ShowConsentsCommand command = new ContactUsView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is stored in the command so a detached screen still receives the error
        // when it attaches.
        ContactUsView$$State.ShowErrorCommand command = new ContactUsView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        // The one-argument alert uses ShowErrorAlertCommand; the overload below needs a separate
        // class because it also carries a callback.
        ContactUsView$$State.ShowErrorAlertCommand command = new ContactUsView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The callback is stored with the message, so a replayed alert gets the same Function0 to
        // run on its positive button.
        ContactUsView$$State.ShowErrorAlert1Command command = new ContactUsView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view =(ContactUsView) iterator.next();
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }





    @Override
    public void showMessage(String message) {
        // A message sent while detached is queued and shown once on attach, not on every attach.
        ContactUsView$$State.ShowMessageCommand command = new ContactUsView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String key) {
        // Both arguments are kept together; a replay passes the same visible flag and key, e.g.
        // showProgress(true, "load") replays as exactly that pair.
        ContactUsView$$State.ShowProgressCommand command = new ContactUsView$$State.ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.showProgress(visible, key);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void startRegistrationScreen() {
        // Follows the shared sequence; the queued command is removed only after delivery.
        ContactUsView$$State.StartRegistrationScreenCommand command = new ContactUsView$$State.StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ContactUsView view = (ContactUsView) iterator.next();
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Declared as a non-static inner class, so each command also holds a reference to this view
     * state.
     */
    public class SetUserInfoCommand extends ViewCommand<ContactUsView> {
        public final User userInfo;

        public SetUserInfoCommand(User userInfo) {
            // The string is the tag handed to ViewCommand, and the class chosen here decides
            // queuing: one execution, then removal.
            super("setUserInfo", OneExecutionStateStrategy.class);
            this.userInfo = userInfo;
        }

        /**
         * Invoked by Moxy when replaying the queued command to a view that attached later.
         */
        @Override
        public void apply(ContactUsView view) {
            view.setUserInfo(this.userInfo);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ContactUsView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            // Uses the same one-execution strategy as the interface-level annotation on
            // ContactUsView.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ContactUsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showMessage(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ContactUsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            // The throwable field is final, so the replayed error is the one given at creation.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ContactUsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Shares the showErrorAlert tag with ShowErrorAlertCommand; the one-execution strategy removes
     * the exact command object, so the shared tag does not make one replace the other.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ContactUsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {

            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ContactUsView view) {
            // Hands back the stored callback unchanged; this class does not invoke it.
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }




    /**
     * Carries no arguments, so apply only repeats the call.
     */
    public class ShowConsentsCommand extends ViewCommand<ContactUsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ContactUsView view) {
            view.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<ContactUsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.goToRegistration();
        }
    }

    /**
     * Has no state of its own; each queued logout is a separate instance and is replayed
     * separately.
     */
    public class LogoutCommand extends ViewCommand<ContactUsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<ContactUsView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.clearMemory();
        }
    }

    /**
     * Last command class; like the others, it is created fresh on each call so every pending call
     * stays distinct in the queue.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<ContactUsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.startRegistrationScreen();
        }
    }

}
