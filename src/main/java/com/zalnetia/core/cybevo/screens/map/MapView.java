/*
 * Declares the map screen's view contract on top of BaseView: showStores must be implemented,
 * while showSectionName has a default that does nothing. The class-level annotation gives every
 * command the one-execution strategy, and DefaultImpls holds static helpers that forward to
 * BaseView's shared behaviour for an implementing class to call.
 */
package com.zalnetia.core.cybevo.screens.map;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface MapView extends BaseView {

    void showStores(List<Store> stores);

    default void showSectionName() { DefaultImpls.showSectionName(this); }

    /**
     * Each helper forwards to BaseView.DefaultImpls, passing the view along. Only the
     * showErrorAlert helpers check their arguments first, and they throw on a null message or
     * callback before anything is forwarded.
     */
    final class DefaultImpls {
        public static void clearMemory(MapView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(MapView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(MapView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(MapView view, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(MapView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(MapView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void showSectionName(MapView view) {}

        public static void startRegistrationScreen(MapView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }

}
