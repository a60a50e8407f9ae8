/*
 * Stands between the presenter and its screens. Each InitializeConsentsView call is wrapped in a
 * ViewCommand subclass that holds its arguments, recorded with viewCommands.beforeApply, forwarded
 * to every attached view and then reported with afterApply. Every command uses
 * OneExecutionStateStrategy, so a command delivered to attached views is dropped from the queue at
 * afterApply and is not replayed when a view re-attaches. The apply methods are what a replay runs
 * on a newly attached view. One queue is shared by every call on this state, in call order.
 */
package com.zalnetia.core.screens.consents;

import com.zalnetia.core.db.model.Consent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for InitializeConsentsView. Every call becomes a ViewCommand queued by its
 * strategy, then is applied to all attached views. Commands queued with no view attached reach the
 * next view that attaches.
 */
public class InitializeConsentsView$$State extends MvpViewState<InitializeConsentsView> implements InitializeConsentsView {

    /**
     * Carries no arguments; a replay calls clearMemory on the view that attached.
     */
    public class ClearMemoryCommand extends ViewCommand<InitializeConsentsView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.clearMemory();
        }
    }

    /**
     * The string given to super is the command's tag, and it also names the view method the
     * command calls.
     */
    public class GoToMainCommand extends ViewCommand<InitializeConsentsView> {
        public GoToMainCommand() {
            super("goToMain", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.goToMain();
        }
    }

    /**
     * A replayed GoToRegistrationCommand calls the view's goToRegistration, whose default body
     * then logs out on that view directly.
     */
    public class GoToRegistrationCommand extends ViewCommand<InitializeConsentsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * Recorded only when logout is called on this state. The default goToRegistration calls logout
     * on the view itself, so it bypasses this class.
     */
    public class LogoutCommand extends ViewCommand<InitializeConsentsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * The no-argument showConsents from BaseView. It shares its tag with ShowConsents1Command but
     * is a separate class with no payload.
     */
    public class ShowConsentsCommand extends ViewCommand<InitializeConsentsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Keeps a reference to the presenter's list, not a copy, so a later replay shows that same
     * list object.
     */
    public class ShowConsents1Command extends ViewCommand<InitializeConsentsView> {
        public final List<Consent> consents;

        public ShowConsents1Command(List<Consent> consents) {
            super("showConsents", OneExecutionStateStrategy.class);
            this.consents = consents;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showConsents(this.consents);
        }
    }

    /**
     * Holds the Throwable until the command is applied, so a failure reported while no screen is
     * attached is still shown on the next one.
     */
    public class ShowErrorCommand extends ViewCommand<InitializeConsentsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * The one-argument alert; a replay goes through the view's own showErrorAlert, whose default
     * shows the text as a message.
     */
    public class ShowErrorAlertCommand extends ViewCommand<InitializeConsentsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Keeps the callback together with the message. Replaying hands both to the view, and the
     * default body then runs the callback right away.
     */
    public class ShowErrorAlert1Command extends ViewCommand<InitializeConsentsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    /**
     * The message text is kept as given and delivered unchanged on replay.
     */
    public class ShowMessageCommand extends ViewCommand<InitializeConsentsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * show false hides progress; message may be null, which is what BaseView's one-argument
     * showProgress passes.
     */
    public class ShowProgressCommand extends ViewCommand<InitializeConsentsView> {
        public final boolean show;
        public final String message;

        public ShowProgressCommand(boolean show, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showProgress(this.show, this.message);
        }
    }

    /**
     * Replayed like the others, but the default startRegistrationScreen body does nothing, so a
     * screen must override it.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<InitializeConsentsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InitializeConsentsView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    @Override
    public void clearMemory() {
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // Recorded before the view check, so the command is queued even when no screen is
        // attached.
        this.viewCommands.beforeApply(clearMemoryCommand);
        // With no view the method returns before afterApply, so the command stays queued for the
        // next view.
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().clearMemory();
        }
        // afterApply runs only after every attached view has been called, and it is the step that
        // lets the strategy drop the command.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToMain() {
        GoToMainCommand goToMainCommand = new GoToMainCommand();
        this.viewCommands.beforeApply(goToMainCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().goToMain();
        }
        // Once this runs, a view that attaches later is not sent to the main screen again.
        this.viewCommands.afterApply(goToMainCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // The view's own goToRegistration runs. Under the defaults it calls logout and
            // clearMemory on that view without going through this state, so no further commands
            // are queued.
            it.next().goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // Each attached view logs out in turn; under the defaults that clears its memory and
            // then opens registration.
            it.next().logout();
        }
        this.viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // The argumentless form; the presenter's list arrives through the overload below.
            it.next().showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showConsents(List<Consent> consents) {
        ShowConsents1Command showConsents1Command = new ShowConsents1Command(consents);
        this.viewCommands.beforeApply(showConsents1Command);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // The same list instance goes to each attached view, so a change one view makes to it
            // is seen by the others.
            it.next().showConsents(consents);
        }
        this.viewCommands.afterApply(showConsents1Command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // Each attached view decides how to show the error, since BaseView gives showError no
            // body.
            it.next().showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // Delivered to every attached view; with no view, the alert waits in the queue until a
            // screen attaches.
            it.next().showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // If two attached views use the default body, the callback runs once per view.
            it.next().showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // Every attached view receives the same message text.
            it.next().showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // A show=false call delivered here is not kept, so a view attaching later receives no
            // progress call at all.
            it.next().showProgress(show, message);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<InitializeConsentsView> it = this.views.iterator();
        while (it.hasNext()) {
            // Under the defaults this does nothing unless the attached screen overrides it.
            it.next().startRegistrationScreen();
        }
        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }
}
