/*
 * Records and relays every PointsView call that a presenter makes, using Moxy's view-state
 * mechanism. Each interface method wraps its arguments in a matching ViewCommand and registers it
 * with viewCommands before delivery. It then calls the method on each attached view and reports
 * the delivery with afterApply. All commands use OneExecutionStateStrategy, so a call made while
 * no view is attached stays queued, is replayed through the command's apply once a view attaches,
 * and is then dropped. The nested command classes hold the arguments needed for that replay.
 */
package com.zalnetia.core.screens.points;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.PointsIssue;
import com.zalnetia.core.db.model.PointsProgram;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

/**
 * Implements PointsView so a presenter can call it exactly like the real view; the views set and
 * the viewCommands queue are inherited from MvpViewState.
 */
public class PointsView$$State extends MvpViewState<PointsView> implements PointsView {

    @Override
    public void clearMemory() {
        // The same command instance must go to both beforeApply and afterApply, because the
        // strategy uses it as the queued record and later removes that exact entry.
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        // Registering before the attached-view check is what keeps a call made while detached.
        // Moving it below the early return would lose such commands instead of replaying them.
        viewCommands.beforeApply(clearMemoryCommand);

        // With no views attached, the method returns here and skips afterApply, so the queued
        // command survives until a view attaches and Moxy applies it.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly. With two views attached, both run
        // clearMemory before the single afterApply below.
        for (PointsView mView : views) {
            mView.clearMemory();
        }

        // Marks the command as delivered; under OneExecutionStateStrategy this removes it, so a
        // later attach does not run it a second time.
        viewCommands.afterApply(clearMemoryCommand);
    }

    /**
     * Follows the same record, deliver, release order as clearMemory, so a registration request
     * made while detached still runs once the view returns.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * A logout issued with no view attached is kept and applied on the next attach rather than
     * discarded.
     */
    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * The Throwable is stored in the command, so a replayed call receives the same exception
     * object a live delivery would have.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * This overload has no button callback and records only its message, in ShowErrorAlertCommand.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * Uses its own command class so that a replay restores the click callback as well as the
     * message.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The command keeps the LiveData reference rather than the list, so a view that gets this call
     * on replay observes whatever the holder contains at that moment.
     */
    @Override
    public void showPointsIssues(LiveData<List<PointsIssue>> pointsIssues) {
        ShowPointsIssuesCommand showPointsIssuesCommand = new ShowPointsIssuesCommand(pointsIssues);
        viewCommands.beforeApply(showPointsIssuesCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showPointsIssues(pointsIssues);
        }

        viewCommands.afterApply(showPointsIssuesCommand);
    }

    /**
     * Like showPointsIssues, the monthly program list arrives as an observable holder, so a
     * late-attaching view sees current data rather than a value fixed at call time.
     */
    @Override
    public void showPointsProgramByMonth(LiveData<List<PointsProgram>> pointsProgram) {
        ShowPointsProgramByMonthCommand showPointsProgramByMonthCommand = new ShowPointsProgramByMonthCommand(pointsProgram);
        viewCommands.beforeApply(showPointsProgramByMonthCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showPointsProgramByMonth(pointsProgram);
        }

        viewCommands.afterApply(showPointsProgramByMonthCommand);
    }

    /**
     * Each call becomes a separate queued command. Several progress toggles made while detached
     * are therefore replayed one after another in the order they were issued, each with its own
     * visible and key pair.
     */
    @Override
    public void showProgress(boolean visible, String key) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showProgress(visible, key);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSuccessMessage() {
        ShowSuccessMessageCommand showSuccessMessageCommand = new ShowSuccessMessageCommand();
        viewCommands.beforeApply(showSuccessMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showSuccessMessage();
        }

        viewCommands.afterApply(showSuccessMessageCommand);
    }

    /**
     * The coupon holder is stored by reference, like the other LiveData arguments, and is replayed
     * unchanged.
     */
    @Override
    public void showUserBalance(LiveData<Coupon> coupon) {
        ShowUserBalanceCommand showUserBalanceCommand = new ShowUserBalanceCommand(coupon);
        viewCommands.beforeApply(showUserBalanceCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.showUserBalance(coupon);
        }

        viewCommands.afterApply(showUserBalanceCommand);
    }

    @Override
    public void startRegistrationScreen() {
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PointsView mView : views) {
            mView.startRegistrationScreen();
        }

        viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Each command class passes ViewCommand a tag equal to the PointsView method name, along with
     * OneExecutionStateStrategy, which matches the interface-level annotation.
     */
    public class ClearMemoryCommand extends ViewCommand<PointsView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            // Called by Moxy when it replays the queued command on a newly attached view; the live
            // path above calls the view directly instead.
            mViewObject.clearMemory();
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<PointsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.goToRegistration();
        }
    }

    public class LogoutCommand extends ViewCommand<PointsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.logout();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<PointsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PointsView> {
        /**
         * Captured at record time, so the view shown on replay gets exactly the argument that was
         * originally passed.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<PointsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showErrorAlert(message);
        }
    }

    /**
     * Shares the showErrorAlert tag with ShowErrorAlertCommand; the two are told apart by class
     * and by the extra callback field.
     */
    public class ShowErrorAlert1Command extends ViewCommand<PointsView> {
        public final String message;
        /**
         * While the command sits in the queue it holds this function, so anything the function
         * captures stays reachable until the command is applied and removed.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PointsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showMessage(message);
        }
    }

    public class ShowPointsIssuesCommand extends ViewCommand<PointsView> {
        public final LiveData<List<PointsIssue>> pointsIssues;

        public ShowPointsIssuesCommand(LiveData<List<PointsIssue>> pointsIssues) {
            super("showPointsIssues", OneExecutionStateStrategy.class);
            this.pointsIssues = pointsIssues;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showPointsIssues(pointsIssues);
        }
    }

    public class ShowPointsProgramByMonthCommand extends ViewCommand<PointsView> {
        public final LiveData<List<PointsProgram>> pointsProgram;

        public ShowPointsProgramByMonthCommand(LiveData<List<PointsProgram>> pointsProgram) {
            super("showPointsProgramByMonth", OneExecutionStateStrategy.class);
            this.pointsProgram = pointsProgram;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showPointsProgramByMonth(pointsProgram);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PointsView> {
        public final boolean visible;
        /**
         * Handed back unchanged on replay: a recorded showProgress(true, key) is reapplied as
         * showProgress(true, key) on the attaching view.
         */
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showProgress(visible, key);
        }
    }

    public class ShowSuccessMessageCommand extends ViewCommand<PointsView> {
        public ShowSuccessMessageCommand() {
            super("showSuccessMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showSuccessMessage();
        }
    }

    public class ShowUserBalanceCommand extends ViewCommand<PointsView> {
        /**
         * Stored as the LiveData holder, not its coupon value, so the value observed on replay is
         * whatever the holder currently contains.
         */
        public final LiveData<Coupon> coupon;

        public ShowUserBalanceCommand(LiveData<Coupon> coupon) {
            super("showUserBalance", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(PointsView mViewObject) {
            mViewObject.showUserBalance(coupon);
        }
    }

    public class StartRegistrationScreenCommand extends ViewCommand<PointsView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PointsView mViewObject) {
            // The last command class follows the same pattern: it has no arguments and only
            // re-invokes the navigation call on the attached view.
            mViewObject.startRegistrationScreen();
        }
    }
}
