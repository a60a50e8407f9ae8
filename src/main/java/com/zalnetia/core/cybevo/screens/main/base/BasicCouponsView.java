/*
 * Declares the coupon screen view: BaseView's calls plus showSectionData for a list of coupons and
 * showSectionName. The type-level StateStrategyType makes OneExecutionStateStrategy the default
 * for every method, which is the strategy each command in BasicCouponsView$$State uses.
 * DefaultImpls supplies static forwarders that pass an implementing view on to
 * BaseView.DefaultImpls, so Java implementations can reuse those default bodies.
 */
package com.zalnetia.core.cybevo.screens.main.base;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface BasicCouponsView extends BaseView {
    public void showSectionData(List<Coupon> list);
    public void showSectionName();

    /**
     * Each forwarder keeps the BaseView signature with the view as first argument and adds no
     * logic of its own.
     */
    public final class DefaultImpls {
        public static void clearMemory(BasicCouponsView couponsView) {
            BaseView.DefaultImpls.clearMemory(couponsView);
        }

        public static void goToRegistration(BasicCouponsView couponsView) {
            BaseView.DefaultImpls.goToRegistration(couponsView);
        }

        public static void logout(BasicCouponsView couponsView) {
            BaseView.DefaultImpls.logout(couponsView);
        }

        public static void showErrorAlert(BasicCouponsView couponsView, String message) {
            BaseView.DefaultImpls.showErrorAlert(couponsView, message);
        }

        public static void showErrorAlert(BasicCouponsView couponsView, String message, Function0<Unit> callback) {
            BaseView.DefaultImpls.showErrorAlert(couponsView, message, callback);
        }

        public static void showProgress(BasicCouponsView couponsView, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(couponsView, visible, key);
        }

        public static void startRegistrationScreen(BasicCouponsView couponsView) {
            BaseView.DefaultImpls.startRegistrationScreen(couponsView);
        }
    }
}
