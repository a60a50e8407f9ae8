/*
 * Declares what the orders presenter can ask its view to do: the two screen-specific calls here
 * plus those inherited from BaseView. The class-level OneExecutionStateStrategy annotation gives
 * every method that strategy, which is also the strategy the paired state class passes to each
 * command.
 */
package com.zalnetia.core.screens.orders;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The interface used to communicate between the presenter and views
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface OrdersView extends BaseView {

    /**
     * Declared without a default, like showInfo, so every implementing view must supply it. It
     * receives the LiveData holder rather than a plain list.
     */
    void showSectionData(LiveData<List<Coupon>> coupons);

    void showInfo(Coupon coupon);

    /**
     * Static holders that take the view as an explicit first argument and forward to the matching
     * BaseView.DefaultImpls method. Implementers can call these to reuse the base behaviour.
     */
    final class DefaultImpls {
        public static void clearMemory(OrdersView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(OrdersView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(OrdersView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(OrdersView view, String message) {
            // checkNotNullParameter throws before forwarding if message is null, naming the
            // parameter in the error. The two-argument overload below checks the callback the same
            // way.
            Intrinsics.checkNotNullParameter(message, "message");
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(OrdersView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(OrdersView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void startRegistrationScreen(OrdersView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
