/*
 * Queues and relays every CountryView call to all attached views, so calls made while no view is
 * attached are not lost. Each interface method wraps its arguments in a matching ViewCommand and
 * hands it to the inherited viewCommands queue through beforeApply. If any views are attached, it
 * then invokes the same method on each one and calls afterApply. Every command names
 * OneExecutionStateStrategy, which keeps a command queued only until it reaches a view and drops
 * it once delivered. The views set and the viewCommands queue come from MvpViewState and are
 * shared by every method here.
 */
package com.zalnetia.core.screens.invite;

import com.hbb20.CCPCountry;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * Implements CountryView itself, so code holding this object calls view methods without knowing
 * whether a view is attached; the inherited views set holds the attached ones.
 */
public class CountryView$$State extends MvpViewState<com.zalnetia.core.screens.invite.CountryView> implements com.zalnetia.core.screens.invite.CountryView
{
    /**
     * Every method here follows the same pattern: record the command, stop if no view is attached,
     * otherwise deliver it to each view and then release it from the queue.
     */
    @Override
    public void clearMemory() {
        com.zalnetia.core.screens.invite.CountryView$$State.ClearMemoryCommand clearMemoryCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ClearMemoryCommand();
        // Queueing comes before the view check so that a call made while detached is kept; without
        // it a view attaching later would never receive clearMemory.
        this.viewCommands.beforeApply(clearMemoryCommand);

        // Returning here skips afterApply, which leaves the command queued so its apply method can
        // replay it once a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Each attached view gets the call in turn; with two views attached, clearMemory runs
        // twice, once per view.
        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.clearMemory();
        }

        // afterApply lets OneExecutionStateStrategy remove the command, so a view attached
        // afterwards does not run clearMemory again.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        com.zalnetia.core.screens.invite.CountryView$$State.GoToRegistrationCommand goToRegistrationCommand = new com.zalnetia.core.screens.invite.CountryView$$State.GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Logout follows the same queue-then-deliver order, so a logout issued while detached still
     * reaches the next view that attaches.
     */
    @Override
    public void logout() {
        com.zalnetia.core.screens.invite.CountryView$$State.LogoutCommand logoutCommand = new com.zalnetia.core.screens.invite.CountryView$$State.LogoutCommand();
        this.viewCommands.beforeApply(logoutCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.logout();
        }

        this.viewCommands.afterApply(logoutCommand);
    }

    /**
     * The position is captured in the command before any delivery; for example setCountryCode(3)
     * with no view attached leaves a queued command holding 3, and the next view to attach
     * receives setCountryCode(3).
     */
    @Override
    public void setCountryCode(int countryCodePosition) {
        com.zalnetia.core.screens.invite.CountryView$$State.SetCountryCodeCommand setCountryCodeCommand = new com.zalnetia.core.screens.invite.CountryView$$State.SetCountryCodeCommand(countryCodePosition);
        this.viewCommands.beforeApply(setCountryCodeCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.setCountryCode(countryCodePosition);
        }

        this.viewCommands.afterApply(setCountryCodeCommand);
    }

    @Override
    public void showConsents() {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowConsentsCommand showConsentsCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * The command keeps the list reference it is given, so a view reached only on replay sees the
     * list's contents as they are at delivery time.
     */
    @Override
    public void showCountryCodes(List<? extends CCPCountry> codes) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowCountryCodesCommand showCountryCodesCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowCountryCodesCommand(codes);
        this.viewCommands.beforeApply(showCountryCodesCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showCountryCodes(codes);
        }

        this.viewCommands.afterApply(showCountryCodesCommand);
    }

    /**
     * The Throwable is held in the queued command until delivered, so an error raised while
     * detached is shown once to the next attached view.
     */
    @Override
    public void showError(Throwable error) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorCommand showErrorCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorAlertCommand showErrorAlertCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * This two-argument overload uses ShowErrorAlert1Command, a class distinct from the
     * one-argument overload's, so both the message and the callback survive queueing.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorAlert1Command showErrorAlert1Command = new com.zalnetia.core.screens.invite.CountryView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowMessageCommand showMessageCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * isShow is stored in the command's visible field; show and hide calls made while detached are
     * both queued and reach the next view in the order they were made.
     */
    @Override
    public void showProgress(boolean isShow, String key) {
        com.zalnetia.core.screens.invite.CountryView$$State.ShowProgressCommand showProgressCommand = new com.zalnetia.core.screens.invite.CountryView$$State.ShowProgressCommand(isShow, key);
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.showProgress(isShow, key);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Like goToRegistration, this navigation call is queued when no view is attached and runs once
     * when one attaches.
     */
    @Override
    public void startRegistrationScreen() {
        com.zalnetia.core.screens.invite.CountryView$$State.StartRegistrationScreenCommand startRegistrationScreenCommand = new com.zalnetia.core.screens.invite.CountryView$$State.StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        for (com.zalnetia.core.screens.invite.CountryView view : this.views) {
            view.startRegistrationScreen();
        }

        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Each command class captures its method's arguments in final fields and replays them through
     * apply; being inner classes, instances also reference the enclosing state object.
     */
    public class SetCountryCodeCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public final int countryCodePosition;

        public SetCountryCodeCommand(int countryCodePosition) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the queue treats it; here the command is removed once delivered.
            super("setCountryCode", OneExecutionStateStrategy.class);
            this.countryCodePosition = countryCodePosition;
        }

        /**
         * Called when queued commands are replayed to a view that attaches after the original
         * setCountryCode call.
         */
        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.setCountryCode(countryCodePosition);
        }
    }

    public class ShowCountryCodesCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        /**
         * Holds the same list object passed to showCountryCodes; no copy is made here.
         */
        public final List<? extends CCPCountry> codes;

        public ShowCountryCodesCommand(List<? extends CCPCountry> codes) {
            super("showCountryCodes", OneExecutionStateStrategy.class);
            this.codes = codes;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showCountryCodes(codes);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Carries the two-argument showErrorAlert call; it shares the tag showErrorAlert with
     * ShowErrorAlertCommand, but the strategy used here adds and removes each command on its own,
     * so the shared tag does not merge them.
     */
    public class ShowErrorAlert1Command extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public final String message;
        /**
         * The callback stays referenced by this command for as long as the command is queued.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        /**
         * Holds the isShow argument of showProgress under the name visible.
         */
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Each method overridden above has exactly one command class, twelve in all, and each
     * command's apply replays just that one view call.
     */
    public class ClearMemoryCommand extends ViewCommand<com.zalnetia.core.screens.invite.CountryView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.screens.invite.CountryView mvpView) {
            // Runs when a view attaches after clearMemory was called with none attached.
            mvpView.clearMemory();
        }
    }
}
