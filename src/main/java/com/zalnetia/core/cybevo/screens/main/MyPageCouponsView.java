/*
 * Extends BasicCouponsView and redeclares showSectionName without a body and with
 * AddToEndSingleStrategy, so MyPageCouponsView$$State keeps only the latest call in its replay
 * queue. DefaultImpls holds static helpers that forward the view and their arguments to the
 * BasicCouponsView.DefaultImpls helper of the same name.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Implementers must supply showSectionName, since unlike NewsView this interface gives it no
 * default body.
 */
public interface MyPageCouponsView extends BasicCouponsView {

    /**
     * Показать название секции
     */
    @Override
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSectionName();

    /**
     * Helpers take the view as an explicit first argument, which the forwarding ones pass on
     * unchanged together with their other arguments.
     */
    final class DefaultImpls {
        public static void clearMemory(MyPageCouponsView view) {
            BasicCouponsView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(MyPageCouponsView view) {
            BasicCouponsView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(MyPageCouponsView view) {
            BasicCouponsView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(MyPageCouponsView view, String message) {
            BasicCouponsView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(MyPageCouponsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BasicCouponsView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(MyPageCouponsView view, boolean progressShowing, String tag) {
            BasicCouponsView.DefaultImpls.showProgress(view, progressShowing, tag);
        }

        // По умолчанию ничего не делает
        @StateStrategyType(AddToEndSingleStrategy.class)
        public static void showSectionName(MyPageCouponsView view) {
        }

        public static void startRegistrationScreen(MyPageCouponsView view) {
            BasicCouponsView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
