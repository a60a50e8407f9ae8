/*
 * Records each call made on the receipt screen's view as a command object and forwards it to the
 * views currently attached, so a call made while no view is attached is not lost. Every interface
 * method builds a command holding its arguments and hands it to viewCommands.beforeApply. It
 * returns early when hasNotView reports no attached view; otherwise it invokes the same method on
 * each attached view and then calls afterApply. Each command carries a tag and
 * OneExecutionStateStrategy, under which Moxy keeps a command queued until it has run once and
 * then drops it. A pending call is therefore replayed through apply on the next attached view.
 */
package com.zalnetia.core.screens.receipt;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import kotlin.Unit;

public  class ReceiptView$$State extends MvpViewState<com.zalnetia.core.screens.receipt.ReceiptView> implements com.zalnetia.core.screens.receipt.ReceiptView {
    /**
     * The command goes to beforeApply before the view check, so it is queued even when no view is
     * attached, and the early return skips afterApply, leaving it pending. For example,
     * showReceipt called while the screen is detached reaches the view only when one attaches and
     * the command's apply runs.
     */
    @Override
    public void showReceipt(final LiveData<Receipt> receipt) {
        ShowReceiptCommand showReceiptCommand = new ShowReceiptCommand(receipt);
        viewCommands.beforeApply(showReceiptCommand);

        if (hasNotView()) return;

        // Each attached view gets the same LiveData reference and observes it itself, so this
        // class never reads the receipt value.
        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showReceipt(receipt);
        }

        // Runs only after all views were called; under the one-execution strategy this is where
        // the command leaves the queue, so it is not replayed on a later attach.
        viewCommands.afterApply(showReceiptCommand);
    }

    /**
     * This overload and the plain-list overload below share the tag "showReceipts" but use
     * separate command classes, so a replay calls the matching overload.
     */
    @Override
    public void showReceipts(final LiveData<List<Receipt>> receipts) {
        ShowReceiptsCommand showReceiptsCommand = new ShowReceiptsCommand(receipts);
        viewCommands.beforeApply(showReceiptsCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showReceipts(receipts);
        }

        viewCommands.afterApply(showReceiptsCommand);
    }

    @Override
    public void showReceipts(final List<Receipt> receipts) {
        // The command stores the list reference as given, so changes made to that list before a
        // replay are visible when the view finally receives it.
        ShowReceipts1Command showReceipts1Command = new ShowReceipts1Command(receipts);
        viewCommands.beforeApply(showReceipts1Command);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showReceipts(receipts);
        }

        viewCommands.afterApply(showReceipts1Command);
    }

    @Override
    public void showUserPayment(final LiveData<User> user) {
        // Holds the LiveData holder, not a snapshot, so a delayed replay shows whatever the holder
        // contains when the view observes it.
        ShowUserPaymentCommand showUserPaymentCommand = new ShowUserPaymentCommand(user);
        viewCommands.beforeApply(showUserPaymentCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showUserPayment(user);
        }

        viewCommands.afterApply(showUserPaymentCommand);
    }

    @Override
    public void showEnterEmailDialog() {
        // Carries no arguments, only its tag and strategy; with no view attached, the dialog
        // request waits in the queue and opens on the next attach.
        ShowEnterEmailDialogCommand showEnterEmailDialogCommand = new ShowEnterEmailDialogCommand();
        viewCommands.beforeApply(showEnterEmailDialogCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showEnterEmailDialog();
        }

        viewCommands.afterApply(showEnterEmailDialogCommand);
    }

    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        viewCommands.beforeApply(showSuccessDialogCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showSuccessDialog();
        }

        viewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void showProgress(final boolean visible, final String key) {
        // visible and key are stored together so a replay restores the exact pair. Calls with
        // false and then true made while detached leave two queued commands, replayed in call
        // order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showProgress(visible, key);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showMessage(final String message) {
        // A message sent while detached is shown once, on the next attach, rather than on every
        // attach.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showError(final Throwable throwable) {
        // The Throwable object stays referenced by the queued command until a view has received
        // it.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(final String message) {
        // Shares the tag "showErrorAlert" with the callback overload below; each uses its own
        // command class.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(final String message, final Function0<Unit> onPositiveButtonClick) {
        // The callback is captured with the message, so a replayed alert still runs the same
        // action on its positive button.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showConsents() {
        // Same queue-then-forward pattern with no arguments.
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void goToRegistration() {
        // A navigation request made while detached is delivered on the next attach, once.
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void logout() {
        // Queued like the others, so a logout issued in the background is carried out when a view
        // attaches.
        LogoutCommand logoutCommand = new LogoutCommand();
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }

    @Override
    public void clearMemory() {
        // With no view attached, the call waits for one; it is not applied to nothing.
        ClearMemoryCommand clearMemoryCommand = new ClearMemoryCommand();
        viewCommands.beforeApply(clearMemoryCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.clearMemory();
        }

        viewCommands.afterApply(clearMemoryCommand);
    }

    @Override
    public void startRegistrationScreen() {
        // Last of the forwarded calls; it follows the same order of beforeApply, view check, view
        // calls and afterApply.
        StartRegistrationScreenCommand startRegistrationScreenCommand = new StartRegistrationScreenCommand();
        viewCommands.beforeApply(startRegistrationScreenCommand);

        if (hasNotView()) return;

        for (com.zalnetia.core.screens.receipt.ReceiptView view : views) {
            view.startRegistrationScreen();
        }

        viewCommands.afterApply(startRegistrationScreenCommand);
    }

    /**
     * Each command class stores the call's arguments in final fields; apply repeats the original
     * call with them on the view the queue supplies.
     */
    public class ShowReceiptCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final LiveData<Receipt> receipt;

        public ShowReceiptCommand(final LiveData<Receipt> receipt) {
            // The tag and strategy class go to ViewCommand; the strategy decides what beforeApply
            // and afterApply do with this command.
            super("showReceipt", OneExecutionStateStrategy.class);
            this.receipt = receipt;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showReceipt(receipt);
        }
    }

    /**
     * Command for the LiveData overload of showReceipts.
     */
    public class ShowReceiptsCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final LiveData<List<Receipt>> receipts;

        public ShowReceiptsCommand(final LiveData<List<Receipt>> receipts) {
            super("showReceipts", OneExecutionStateStrategy.class);
            this.receipts = receipts;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showReceipts(receipts);
        }
    }

    /**
     * The "1" suffix separates the plain-list overload's command from the LiveData one; both use
     * the tag "showReceipts" at construction.
     */
    public class ShowReceipts1Command extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final List<Receipt> receipts;

        public ShowReceipts1Command(final List<Receipt> receipts) {
            super("showReceipts", OneExecutionStateStrategy.class);
            this.receipts = receipts;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showReceipts(receipts);
        }
    }

    /**
     * Replays showUserPayment with the stored LiveData holder.
     */
    public class ShowUserPaymentCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final LiveData<User> user;

        public ShowUserPaymentCommand(final LiveData<User> user) {
            super("showUserPayment", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showUserPayment(user);
        }
    }

    /**
     * Argument-free commands like this one carry only their tag and strategy.
     */
    public class ShowEnterEmailDialogCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public ShowEnterEmailDialogCommand() {
            super("showEnterEmailDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showEnterEmailDialog();
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    /**
     * Keeps both progress arguments so apply passes the same visible flag and key.
     */
    public class ShowProgressCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final boolean visible;

        public final String key;

        public ShowProgressCommand(final boolean visible, final String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final String message;

        public ShowMessageCommand(final String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Replays showError with the stored Throwable.
     */
    public class ShowErrorCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final Throwable throwable;

        public ShowErrorCommand(final Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Single-argument alert; its tag is the same as the callback variant's.
     */
    public class ShowErrorAlertCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final String message;

        public ShowErrorAlertCommand(final String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Stores both the message and the positive-button callback, so a replay rebuilds the same
     * alert.
     */
    public class ShowErrorAlert1Command extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public final String message;

        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(final String message, final Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * Replays showConsents with no arguments.
     */
    public class ShowConsentsCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * Replays goToRegistration.
     */
    public class GoToRegistrationCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * Replays logout.
     */
    public class LogoutCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * Replays clearMemory.
     */
    public class ClearMemoryCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public ClearMemoryCommand() {
            super("clearMemory", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.clearMemory();
        }
    }

    /**
     * Replays startRegistrationScreen, the last command kind this state class defines.
     */
    public class StartRegistrationScreenCommand extends ViewCommand<com.zalnetia.core.screens.receipt.ReceiptView> {
        public StartRegistrationScreenCommand() {
            super("startRegistrationScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final com.zalnetia.core.screens.receipt.ReceiptView mvpView) {
            mvpView.startRegistrationScreen();
        }
    }
}
