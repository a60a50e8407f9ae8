/*
 * Contract the coupons screen implements, which the presenter drives through its view state. The
 * class-level OneExecutionStateStrategy makes Moxy deliver each command once, without replaying it
 * to a view that reattaches. DefaultImpls exposes the inherited BaseView helpers as static methods
 * that take the view explicitly and pass each call through unchanged.
 */
package com.zalnetia.core.cybevo.screens.main.coupons;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface CouponsView extends BaseView {

    void showSharePanel(Coupon coupon);

    /**
     * The coupon arrives as LiveData, so the view subscribes and gets later changes instead of a
     * single snapshot.
     */
    void showCoupon(LiveData<Coupon> coupon);

    void showAlreadySharedAlert(Coupon coupon);

    void showShareAlert(String message);

    void showCouldNotShareAlert(String message);

    /**
     * Each helper delegates to the matching BaseView.DefaultImpls method with the same arguments
     * and adds no behaviour of its own.
     */
    final class DefaultImpls {
        public static void showErrorAlert(CouponsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        /**
         * This overload also passes on a callback for the alert's positive button.
         */
        public static void showErrorAlert(CouponsView view, String message, Function0<Unit> onPositiveClickCallback) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveClickCallback);
        }

        public static void showProgress(CouponsView instance, boolean show, String message) {
            BaseView.DefaultImpls.showProgress(instance, show, message);
        }

        public static void logout(CouponsView instance) {
            BaseView.DefaultImpls.logout(instance);
        }

        public static void startRegistrationScreen(CouponsView instance) {
            BaseView.DefaultImpls.startRegistrationScreen(instance);
        }

        public static void goToRegistration(CouponsView instance) {
            BaseView.DefaultImpls.goToRegistration(instance);
        }

        public static void clearMemory(CouponsView instance) {
            BaseView.DefaultImpls.clearMemory(instance);
        }
    }

}
