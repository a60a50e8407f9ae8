/*
 * Records each call a presenter makes on the coupons-for-action view as a command object, runs it
 * on every attached view, and keeps it in a queue so that views attaching later can be brought up
 * to date. Every interface method follows the same order: build the command, pass it to
 * viewCommands.beforeApply so its strategy can update the queue, return early when no view is
 * attached, call the same method on each attached view, then call afterApply. The nested command
 * classes hold the arguments and name a strategy. AddToEndSingleStrategy keeps only the latest
 * command of its type in the queue for replay. OneExecutionStateStrategy removes a command once it
 * has been applied.
 */
package com.zalnetia.core.cybevo.screens.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view on the presenter's side; the inherited views collection and
 * viewCommands queue are shared by all methods here, so commands from different methods sit in one
 * queue and replay in the order they were issued.
 */
public class CouponsForActionView$$State extends MvpViewState<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> implements com.zalnetia.core.cybevo.screens.main.CouponsForActionView {
    /**
     * Queues the command before checking for views, so the call is remembered even when nothing is
     * attached; the interface gives this method an empty default body, so a view that does not
     * override it shows nothing.
     */
    @Override
    public void showSectionName() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionNameCommand showSectionNameCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionNameCommand();
        // beforeApply has to come before dispatch: it lets AddToEndSingleStrategy remove an older
        // queued command of this type, so a replay shows only the latest request.
        viewCommands.beforeApply(showSectionNameCommand);

        // With no view attached the command stays queued and afterApply is skipped; the call
        // reaches the screen only when a view attaches and the queue is replayed.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; with two attached views the method runs
        // twice, once per view.
        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showSectionName();
        }

        // afterApply lets the strategy react to the command having run; under
        // AddToEndSingleStrategy the command stays queued for views that attach later.
        viewCommands.afterApply(showSectionNameCommand);
    }

    /**
     * Same flow as the no-argument overload, but the command stores sectionName so a replay passes
     * the same string; the value is kept as given, so a null is forwarded unchanged.
     */
    @Override
    public void showSectionName(java.lang.String sectionName) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionName1Command showSectionName1Command = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionName1Command(sectionName);
        viewCommands.beforeApply(showSectionName1Command);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showSectionName(sectionName);
        }

        viewCommands.afterApply(showSectionName1Command);
    }

    /**
     * The command keeps the Coupon reference and stays queued after dispatch, so a view attaching
     * later is shown the share panel for the most recently passed coupon, and that object stays
     * referenced until a newer call replaces it.
     */
    @Override
    public void showSharePanel(com.zalnetia.core.db.model.Coupon coupon) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSharePanelCommand showSharePanelCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSharePanelCommand(coupon);
        viewCommands.beforeApply(showSharePanelCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showSharePanel(coupon);
        }

        viewCommands.afterApply(showSharePanelCommand);
    }

    /**
     * Queued with AddToEndSingleStrategy, so a view that re-attaches is shown this alert again for
     * the last coupon passed in, not just once.
     */
    @Override
    public void showAlreadySharedAlert(com.zalnetia.core.db.model.Coupon coupon) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowAlreadySharedAlertCommand showAlreadySharedAlertCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowAlreadySharedAlertCommand(coupon);
        viewCommands.beforeApply(showAlreadySharedAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showAlreadySharedAlert(coupon);
        }

        viewCommands.afterApply(showAlreadySharedAlertCommand);
    }

    /**
     * The template string is stored in the command and passed unchanged to every attached view and
     * to any later replay.
     */
    @Override
    public void showShareAlert(java.lang.String template) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowShareAlertCommand showShareAlertCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowShareAlertCommand(template);
        viewCommands.beforeApply(showShareAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showShareAlert(template);
        }

        viewCommands.afterApply(showShareAlertCommand);
    }

    /**
     * Follows the share-alert flow; only the latest template passed here is kept for replay.
     */
    @Override
    public void showCouldNotShareAlert(java.lang.String template) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowCouldNotShareAlertCommand showCouldNotShareAlertCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowCouldNotShareAlertCommand(template);
        viewCommands.beforeApply(showCouldNotShareAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showCouldNotShareAlert(template);
        }

        viewCommands.afterApply(showCouldNotShareAlertCommand);
    }

    /**
     * Unlike the section name, the list uses OneExecutionStateStrategy: an attached view gets it
     * once and afterApply then removes the command, while with no view attached it waits in the
     * queue until the first attach applies it.
     */
    @Override
    public void showSectionData(java.util.List<com.zalnetia.core.db.model.Coupon> section) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionDataCommand showSectionDataCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowSectionDataCommand(section);
        viewCommands.beforeApply(showSectionDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showSectionData(section);
        }

        viewCommands.afterApply(showSectionDataCommand);
    }

    /**
     * One-shot command: after it has run on an attached view it is removed, so re-attaching does
     * not show the consents again.
     */
    @Override
    public void showConsents() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowConsentsCommand showConsentsCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * Navigation runs once: OneExecutionStateStrategy drops the command after dispatch, so a view
     * re-attaching afterwards is not sent to registration a second time.
     */
    @Override
    public void startRegistrationScreen() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.StartRegistrationScreenCommand startRegistrationScreenCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.StartRegistrationScreenCommand();
        viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.startRegistrationScreen();
        }

        viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Both the flag and the key are stored; a hide call (visible false) made while detached still
     * waits in the queue, but once any progress command has run it is not replayed, so a
     * re-attached view cannot recover the last progress state from the queue.
     */
    @Override
    public void showProgress(boolean visible, java.lang.String key) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowProgressCommand showProgressCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowProgressCommand(visible, key);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showProgress(visible, key);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * One-shot: a message sent while no view is attached is delivered on the next attach, then
     * dropped.
     */
    @Override
    public void showMessage(java.lang.String message) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowMessageCommand showMessageCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The Throwable object itself is queued and forwarded; any turning of it into text happens
     * inside the view's own showError.
     */
    @Override
    public void showError(java.lang.Throwable throwable) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorCommand showErrorCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Shares the tag showErrorAlert with the overload below but uses its own command class; both
     * are one-shot.
     */
    @Override
    public void showErrorAlert(java.lang.String message) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorAlertCommand showErrorAlertCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * The callback is stored with the message and handed to each attached view; until a view
     * applies the command, the queue holds a reference to the callback and anything it captures.
     */
    @Override
    public void showErrorAlert(java.lang.String message,
            kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorAlert1Command showErrorAlert1Command = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    /**
     * One-shot navigation, queued only until the first view that attaches has run it.
     */
    @Override
    public void goToRegistration() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.GoToRegistrationCommand goToRegistrationCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Runs once on the attached views, or on the first view to attach if none is attached now;
     * afterApply then removes it so it is never replayed.
     */
    @Override
    public void logout() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.LogoutCommand logoutCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }

    /**
     * One-shot like logout; it does not clear the queue itself, it only forwards the call to the
     * views.
     */
    @Override
    public void clearMemory() {
        com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ClearMemoryCommand clearMemoryCommand = new com.zalnetia.core.cybevo.screens.main.CouponsForActionView$$State.ClearMemoryCommand();
        viewCommands.beforeApply(clearMemoryCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zalnetia.core.cybevo.screens.main.CouponsForActionView view : views) {
            view.clearMemory();
        }

        viewCommands.afterApply(clearMemoryCommand);
    }

    /**
     * Replays the no-argument showSectionName; the queue calls apply on each command when bringing
     * an attaching view up to date.
     */
    public class ShowSectionNameCommand extends ViewCommand<CouponsForActionView> {
        public ShowSectionNameCommand() {
            // The string passed to super is the command's tag; the strategy class decides whether
            // the command stays queued after it runs.
            super("showSectionName", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showSectionName();
        }
    }

    /**
     * Carries the same tag as the no-argument command but is a separate class, holding the section
     * name to pass on replay.
     */
    public class ShowSectionName1Command extends ViewCommand<CouponsForActionView> {
        public final java.lang.String sectionName;

        public ShowSectionName1Command(java.lang.String sectionName) {
            // The replay must use the name from this call, so it is kept in a final field rather
            // than read again later.
            super("showSectionName", AddToEndSingleStrategy.class);
            this.sectionName = sectionName;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showSectionName(sectionName);
        }
    }

    /**
     * Holds the coupon whose share panel is shown on every replay until a newer command of this
     * type replaces it.
     */
    public class ShowSharePanelCommand extends ViewCommand<CouponsForActionView> {
        public final com.zalnetia.core.db.model.Coupon coupon;

        public ShowSharePanelCommand(com.zalnetia.core.db.model.Coupon coupon) {
            super("showSharePanel", AddToEndSingleStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showSharePanel(coupon);
        }
    }

    /**
     * Replays the already-shared alert for the stored coupon on each attaching view while it stays
     * queued.
     */
    public class ShowAlreadySharedAlertCommand extends ViewCommand<CouponsForActionView> {
        public final com.zalnetia.core.db.model.Coupon coupon;

        public ShowAlreadySharedAlertCommand(com.zalnetia.core.db.model.Coupon coupon) {
            super("showAlreadySharedAlert", AddToEndSingleStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showAlreadySharedAlert(coupon);
        }
    }

    /**
     * Holds the template for the share alert; it stays queued after running, so the alert can show
     * again when a view attaches.
     */
    public class ShowShareAlertCommand extends ViewCommand<CouponsForActionView> {
        public final java.lang.String template;

        public ShowShareAlertCommand(java.lang.String template) {
            super("showShareAlert", AddToEndSingleStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showShareAlert(template);
        }
    }

    /**
     * Holds the template for the could-not-share alert and replays it with AddToEndSingleStrategy
     * like the share alert.
     */
    public class ShowCouldNotShareAlertCommand extends ViewCommand<CouponsForActionView> {
        public final java.lang.String template;

        public ShowCouldNotShareAlertCommand(java.lang.String template) {
            super("showCouldNotShareAlert", AddToEndSingleStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showCouldNotShareAlert(template);
        }
    }

    /**
     * Only the list reference is stored, not a copy, so changes made to the list after the call
     * are visible when a queued command is later applied.
     */
    public class ShowSectionDataCommand extends ViewCommand<CouponsForActionView> {
        public final java.util.List<com.zalnetia.core.db.model.Coupon> section;

        public ShowSectionDataCommand(java.util.List<com.zalnetia.core.db.model.Coupon> section) {
            // OneExecutionStateStrategy means the list reaches each view through this command only
            // once; it is not part of the state replayed on later attaches.
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(CouponsForActionView mvpView) {
            mvpView.showSectionData(section);
        }
    }

    /**
     * Holds both progress arguments so a delayed apply passes the same pair the presenter gave.
     */
    public class ShowProgressCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public final boolean visible;

        public final java.lang.String key;

        public ShowProgressCommand(boolean visible, java.lang.String key) {
            // Removed after the first apply, so progress calls made while a view is attached leave
            // nothing in the queue.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    /**
     * Carries a single message to show once on the attached or next attaching view.
     */
    public class ShowMessageCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public final java.lang.String message;

        public ShowMessageCommand(java.lang.String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Keeps the Throwable until applied, which also keeps its stack trace and cause chain
     * referenced while queued.
     */
    public class ShowErrorCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public final java.lang.Throwable throwable;

        public ShowErrorCommand(java.lang.Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Single-argument error alert, applied once and then removed from the queue.
     */
    public class ShowErrorAlertCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public final java.lang.String message;

        public ShowErrorAlertCommand(java.lang.String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Two-argument error alert; the callback travels with the message so the view can run it from
     * its positive button.
     */
    public class ShowErrorAlert1Command extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public final java.lang.String message;

        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(java.lang.String message,
                kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            // Uses the same tag as the single-argument alert; both are removed after one
            // execution.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * Takes no data; its only effect is asking the view to show consents once.
     */
    public class ShowConsentsCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * One-time navigation request with no arguments, dropped after its first apply.
     */
    public class GoToRegistrationCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * Forwards a single logout call to the view; after it runs it is not kept for later attaches.
     */
    public class LogoutCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Forwards clearMemory once; what is cleared is decided by the view's implementation.
     */
    public class ClearMemoryCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.clearMemory();
        }
    }

    /**
     * One-shot request to start registration, kept separate from goToRegistration with its own
     * tag.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.CouponsForActionView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.CouponsForActionView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
