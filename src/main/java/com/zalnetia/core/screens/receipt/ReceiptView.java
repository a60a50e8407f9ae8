/*
 * Declares the receipt screen's view contract on top of BaseView, adding calls to show one
 * receipt, a list of receipts, user payment data and two dialogs. Default bodies live in
 * DefaultImpls. Most of them forward to BaseView.DefaultImpls, while the two receipt-specific
 * defaults only check their argument for null.
 */
package com.zalnetia.core.screens.receipt;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Makes one-execution the strategy for the calls declared here, which matches the
 * OneExecutionStateStrategy passed by each command in the generated state class.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ReceiptView extends BaseView {

    void showReceipt(LiveData<Receipt> receipt);

    void showReceipts(LiveData<List<Receipt>> receipts);

    /**
     * Plain-list overload of showReceipts; both overloads share one command tag in the state
     * class.
     */
    void showReceipts(List<Receipt> receipts);

    void showUserPayment(LiveData<User> user);

    void showEnterEmailDialog();

    void showSuccessDialog();

    /**
     * Default implementations
     **/

    final class DefaultImpls {
        /**
         * Each forwarding default passes $this on to BaseView's default, so a view that does not
         * override the call gets BaseView's behaviour.
         */
        public static void clearMemory(final ReceiptView $this) {
            BaseView.DefaultImpls.clearMemory($this);
        }

        public static void goToRegistration(final ReceiptView $this) {
            BaseView.DefaultImpls.goToRegistration($this);
        }

        public static void logout(final ReceiptView $this) {
            BaseView.DefaultImpls.logout($this);
        }

        /**
         * checkNotNullParameter throws when message is null, before BaseView's default ever runs.
         */
        public static void showErrorAlert(final ReceiptView $this, final String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            BaseView.DefaultImpls.showErrorAlert($this, message);
        }

        public static void showErrorAlert(final ReceiptView $this, final String message, final Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert($this, message, onPositiveButtonClick);
        }

        /**
         * key has no null check here, so a null key reaches BaseView's default unchanged.
         */
        public static void showProgress(final ReceiptView $this, final boolean visible, final String key) {
            BaseView.DefaultImpls.showProgress($this, visible, key);
        }

        /**
         * Only checks receipts for null and does nothing else, so a view that keeps this default
         * ignores the list.
         */
        public static void showReceipts(final ReceiptView $this, final List<Receipt> receipts) {
            Intrinsics.checkNotNullParameter(receipts, "receipts");
        }

        /**
         * Like showReceipts above, it only checks the argument for null, so payment data is
         * dropped unless the view overrides it.
         */
        public static void showUserPayment(final ReceiptView $this, final LiveData<User> user) {
            Intrinsics.checkNotNullParameter(user, "user");
        }

        public static void startRegistrationScreen(final ReceiptView $this) {
            BaseView.DefaultImpls.startRegistrationScreen($this);
        }
    }
}
