/*
 * Records each call a presenter makes on the orders screen as a command object and relays it to
 * whatever OrdersView instances are attached. Each interface method builds its command and hands
 * it to the inherited viewCommands queue through beforeApply. If no view is attached, the method
 * returns at that point. Otherwise it calls the same method on every view in views and then passes
 * the command to afterApply. The queue and the views set are shared by all methods, so a call made
 * while no view is attached stays queued for the view state to replay on a view that attaches
 * later.
 */
package com.zalnetia.core.screens.orders;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the view on the presenter's side. Because it implements OrdersView itself, callers
 * use it exactly as they would a real view, and it decides whether a call is delivered now or kept
 * in the queue.
 */
public class OrdersView$$State extends MvpViewState<OrdersView> implements OrdersView {

    @Override
    public void clearMemory() {
        // A fresh command object is built on every call, because the same instance must be passed
        // to both beforeApply and afterApply.
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // beforeApply runs before the view check so the command enters the queue in both branches.
        // Moving it below the early return would lose calls made while no view is attached.
        this.viewCommands.beforeApply(clearMemoryCommand);

        // With no view attached the method stops here, so the command stays queued from
        // beforeApply and afterApply is never reached.
        if (hasNotView()) {
            return;
        }

        // Delivers the call to each attached view in turn. If one view throws, the loop ends
        // early, afterApply below is skipped, and the command remains queued.
        for (OrdersView it : this.views) {
            it.clearMemory();
        }

        // This is reached only after every attached view has handled the call. Under
        // OneExecutionStateStrategy, which every command here names, afterApply is where the
        // strategy drops the command so it is not delivered a second time.
        this.viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.goToRegistration();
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

        for (OrdersView it : this.views) {
            it.logout();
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

        for (OrdersView it : this.views) {
            it.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command as given, so a delayed delivery shows the same
        // exception object.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        // This overload and the two-argument one below use different command classes,
        // ShowErrorAlertCommand and ShowErrorAlert1Command. A queued call therefore replays
        // through the overload it was made with.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showErrorAlert(message);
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

        for (OrdersView it : this.views) {
            it.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showInfo(Coupon coupon) {
        ShowInfoCommand showInfoCommand = new ShowInfoCommand(coupon);
        this.viewCommands.beforeApply(showInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showInfo(coupon);
        }

        this.viewCommands.afterApply(showInfoCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show,message);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showProgress(show, message);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> coupons) {
        // Only the LiveData reference is stored, not its current list. A replayed command hands
        // the view the same LiveData object rather than a snapshot of its contents.
        ShowSectionDataCommand showSectionDataCommand = new ShowSectionDataCommand(coupons);
        this.viewCommands.beforeApply(showSectionDataCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.showSectionData(coupons);
        }

        this.viewCommands.afterApply(showSectionDataCommand);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        this.viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView it : this.views) {
            it.startRegistrationScreen();
        }

        this.viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * The command classes are non-static inner classes, so each instance holds a reference to the
     * enclosing state object as well as its own arguments. Each apply just calls the matching view
     * method with the stored values.
     */
    public class ShowSectionDataCommand extends ViewCommand<OrdersView> {
        public final LiveData<List<Coupon>> coupons;


        public ShowSectionDataCommand(LiveData<List<Coupon>> coupons) {
            // The first argument is the tag the command carries in the queue. The second names
            // OneExecutionStateStrategy, the same strategy declared on OrdersView.
            super("showSectionData", OneExecutionStateStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showSectionData(coupons);
        }
    }

    public class ShowInfoCommand extends ViewCommand<OrdersView> {
        public final Coupon coupon;


        public ShowInfoCommand(Coupon coupon) {
            super("showInfo", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showInfo(coupon);
        }
    }

    /**
     * The field names differ from the parameters of showProgress: visible holds the show flag, and
     * key holds the message text. They are passed back in that order.
     */
    public class ShowProgressCommand extends ViewCommand<OrdersView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<OrdersView> {
        public final String message;

        
        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<OrdersView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<OrdersView> {
        public final String message;

        
        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * It is kept apart from ShowErrorAlertCommand because it also carries the positive-button
     * callback. Both classes use the tag "showErrorAlert", so the tag alone does not tell the two
     * overloads apart.
     */
    public class ShowErrorAlert1Command extends ViewCommand<OrdersView> {
        public final String message;
        /**
         * The callback is stored as given, and apply passes it to the view without invoking it.
         */
        public final Function0<Unit> onPositiveButtonClick;


        
        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * This and the other no-argument commands below carry only their tag and strategy, so apply
     * forwards the call with nothing to supply.
     */
    public class ShowConsentsCommand extends ViewCommand<OrdersView> {
        
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showConsents();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<OrdersView> {
        
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<OrdersView> {
        
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.logout();
        }
    }

    public class ClearMemoryCommand extends ViewCommand<OrdersView> {
        
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.clearMemory();
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<OrdersView> {
        
        public StartRegistrationScreenCommand() {
            // The tag equals the view method name startRegistrationScreen. Every tag in this class
            // equals the name of the view method its command calls.
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
