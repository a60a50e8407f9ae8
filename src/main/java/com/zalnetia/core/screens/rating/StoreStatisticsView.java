/*
 * Declares the store statistics screen's view contract on top of BaseView and adds one call that
 * displays a store statistics model. The annotation makes every method of the interface default to
 * Moxy's one-execution strategy. The nested helper class lets implementers reach BaseView's
 * default bodies.
 */
package com.zalnetia.core.screens.rating;

import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface StoreStatisticsView extends BaseView {

    /**
     * Receives the model to render. Through the view state, a call made while no view is attached
     * is delivered once when a view attaches.
     */
    void showStoreStatistics(RatingsStoreStatisticsModel statistics);

    // Default implementations delegate to the base view's defaults.
    final class DefaultImpls {
        /**
         * Each helper forwards its view and arguments unchanged to the BaseView helper of the same
         * name.
         */
        public static void clearMemory(StoreStatisticsView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(StoreStatisticsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(StoreStatisticsView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(StoreStatisticsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(StoreStatisticsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        /**
         * The visible and key arguments are passed through in the same order to BaseView's
         * progress default.
         */
        public static void showProgress(StoreStatisticsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void startRegistrationScreen(StoreStatisticsView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
