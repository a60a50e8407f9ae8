/*
 * Extends BasicCouponsView with a showSectionName overload that takes the name, and gives the
 * no-argument showSectionName an empty default body. Both use AddToEndSingleStrategy, so
 * NewsView$$State keeps one queued copy of each. DefaultImpls holds static helpers that forward
 * the view and their arguments to the BasicCouponsView.DefaultImpls helper of the same name.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

public interface NewsView extends BasicCouponsView {

    /**
     * Each call replaces the previously queued name, so a view attaching later sees only the
     * latest one.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSectionName(String sectionName);

    /**
     * Показать название секции
     */
    @Override
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showSectionName() {
    }

    /**
     * Each helper takes the view as an explicit argument; all but showSectionName simply forward
     * to BasicCouponsView.
     */
    final class DefaultImpls {
        public static void clearMemory(NewsView view) {
            BasicCouponsView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(NewsView view) {
            BasicCouponsView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(NewsView view) {
            BasicCouponsView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(NewsView view, String message) {
            BasicCouponsView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(NewsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BasicCouponsView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(NewsView view, boolean progressShowing, String tag) {
            BasicCouponsView.DefaultImpls.showProgress(view, progressShowing, tag);
        }

        // По умолчанию ничего не делает
        @StateStrategyType(AddToEndSingleStrategy.class)
        public static void showSectionName(NewsView view) {
        }

        public static void startRegistrationScreen(NewsView view) {
            BasicCouponsView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
