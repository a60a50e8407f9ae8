/*
 * Records each call on the main screen's view interface as a command object and forwards it to
 * every attached view, so the screen can be restored after its views are detached and reattached.
 * Every interface method follows the same sequence. It builds the matching nested command with its
 * arguments, hands it to the command queue through beforeApply, and stops if no view is attached.
 * Otherwise it calls the same method on each view and then calls afterApply. The strategy class
 * passed to each command's constructor decides what the queue keeps: one-execution commands are
 * dropped once delivered, while add-to-end-single commands replace an older command of the same
 * type and are replayed on reattach.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Section;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainView$$State extends MvpViewState<com.zalnetia.core.cybevo.screens.main.MainView> implements com.zalnetia.core.cybevo.screens.main.MainView {
    /**
     * The command is queued before the view check so that a call made while no view is attached is
     * not lost; Moxy applies the queued commands to a view when it attaches.
     */
    @Override
    public void clearMemory() {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ClearMemoryCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ClearMemoryCommand();
        // beforeApply lets the command's strategy place it in the queue; with the one-execution
        // strategy used here it waits there until a view has received it.
        this.viewCommands.beforeApply(command);
        // With no view, the method returns before afterApply, so the command stays queued and a
        // later attach still delivers clearMemory once.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the call directly rather than through the command's apply; apply
        // is used only when queued commands are replayed to an attaching view.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.clearMemory();
        }
        // afterApply runs only after delivery; for the one-execution strategy it removes the
        // command, so a view that attaches later does not clear memory a second time.
        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot navigation: it is queued while no view is attached and removed after delivery, so a
     * reattaching view does not navigate again.
     */
    @Override
    public void goToRegistration() {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.GoToRegistrationCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Delivered once like the other one-execution calls; a logout requested with no view attached
     * runs when the next view attaches.
     */
    @Override
    public void logout() {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.LogoutCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.logout();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses the add-to-end-single strategy, so the command stays queued after delivery and is
     * replayed on reattach; a newer call replaces the older command, so only the latest coupon is
     * shown again.
     */
    @Override
    public void showBottomImageSideMenu(Coupon coupon) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowBottomImageSideMenuCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowBottomImageSideMenuCommand(coupon);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showBottomImageSideMenu(coupon);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-execution, so the consents screen is shown once per call and is not reopened when a view
     * reattaches.
     */
    @Override
    public void showConsents() {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowConsentsCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The throwable is held by the command until a view receives it; once delivered the command is
     * removed, so the same error is not shown again on reattach.
     */
    @Override
    public void showError(Throwable throwable) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-argument alert. It is delivered once and then removed from the queue.
     */
    @Override
    public void showErrorAlert(String message) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorAlertCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The two-argument overload builds ShowErrorAlert1Command, a separate class from the
     * one-argument overload's command, although both commands carry the tag "showErrorAlert".
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorAlert1Command command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Kept for replay, and replaced by the next call; the command stores the list reference it is
     * given, so a replay passes that same list object to the view.
     */
    @Override
    public void showLoyaltyCoupon(List<Coupon> data) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowLoyaltyCouponCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowLoyaltyCouponCommand(data);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showLoyaltyCoupon(data);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Delivered once; a message sent while no view is attached is shown when the next view
     * attaches.
     */
    @Override
    public void showMessage(String message) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowMessageCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-execution, so a progress state is not replayed after delivery. If showProgress(true, id)
     * and then showProgress(false, id) arrive with no view attached, both stay queued and are
     * applied in that order on attach, leaving the view hidden.
     */
    @Override
    public void showProgress(boolean visible, String id) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowProgressCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowProgressCommand(visible, id);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showProgress(visible, id);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Kept for replay; a new section list replaces the previous command, so a reattached view
     * receives only the latest list.
     */
    @Override
    public void showSectionName(List<Section> sectionName) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowSectionNameCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowSectionNameCommand(sectionName);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showSectionName(sectionName);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Kept for replay with replacement. For example, showUserId("a") followed by showUserId("b")
     * leaves only the "b" command, so a reattaching view shows "b".
     */
    @Override
    public void showUserId(String userId) {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowUserIdCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.ShowUserIdCommand(userId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.showUserId(userId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot navigation, delivered once and then dropped from the queue.
     */
    @Override
    public void startRegistrationScreen() {
        com.zalnetia.core.cybevo.screens.main.MainView$$State.StartRegistrationScreenCommand command = new com.zalnetia.core.cybevo.screens.main.MainView$$State.StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            com.zalnetia.core.cybevo.screens.main.MainView view = (com.zalnetia.core.cybevo.screens.main.MainView) iterator.next();
            view.startRegistrationScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each command passes its method name as the tag and its strategy class to ViewCommand; apply
     * repeats the original call on a view when queued commands are restored.
     */
    public class ClearMemoryCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * The only commands created with the add-to-end-single strategy are this one and the
     * loyalty-coupon, section-name and user-id commands. They are the only ones that outlive
     * delivery.
     */
    public class ShowBottomImageSideMenuCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final Coupon data;

        public ShowBottomImageSideMenuCommand(Coupon data) {
            super("showBottomImageSideMenu", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showBottomImageSideMenu(this.data);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Holds the throwable only until delivery, because the one-execution strategy drops the
     * command afterwards.
     */
    public class ShowErrorCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Holds both the message and the positive-button callback, so a queued alert keeps its
     * callback until a view attaches and receives it.
     */
    public class ShowErrorAlert1Command extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowLoyaltyCouponCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final List<Coupon> data;

        public ShowLoyaltyCouponCommand(List<Coupon> data) {
            super("showLoyaltyCoupon", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showLoyaltyCoupon(this.data);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * The key field stores the id argument of showProgress, and apply passes it back in the same
     * position.
     */
    public class ShowProgressCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class ShowSectionNameCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final List<Section> sectionName;

        public ShowSectionNameCommand(List<Section> sectionName) {
            super("showSectionName", AddToEndSingleStrategy.class);
            this.sectionName = sectionName;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showSectionName(this.sectionName);
        }
    }

    /**
     * Holds the latest user id, which is replayed to every view that attaches until a newer call
     * replaces it.
     */
    public class ShowUserIdCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public final String userId;

        public ShowUserIdCommand(String userId) {
            super("showUserId", AddToEndSingleStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.showUserId(this.userId);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<com.zalnetia.core.cybevo.screens.main.MainView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zalnetia.core.cybevo.screens.main.MainView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
