/*
 * Declares the map screen's view contract on top of BaseView. It adds a section-name call and a
 * stores call that receives LiveData of Store lists. The class-level strategy annotation makes
 * Moxy treat every method as one-execution, which matches MapView$$State wrapping each call in a
 * OneExecutionStateStrategy command. DefaultImpls holds the default bodies implementers get unless
 * they override them: most forward to BaseView.DefaultImpls, and showSectionName does nothing.
 */
package com.zalnetia.core.screens.map;

import androidx.lifecycle.LiveData;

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

    public static final class DefaultImpls {

        public static void clearMemory(MapView mapView) {
            BaseView.DefaultImpls.clearMemory(mapView);
        }

        public static void goToRegistration(MapView mapView) {
            BaseView.DefaultImpls.goToRegistration(mapView);
        }

        public static void logout(MapView mapView) {
            BaseView.DefaultImpls.logout(mapView);
        }

        public static void showErrorAlert(MapView mapView, String s) {
            // Fails fast on a null message before forwarding. The two-argument form below also
            // checks the button callback.
            Intrinsics.checkNotNullParameter(s, "message");
            BaseView.DefaultImpls.showErrorAlert(mapView, s);
        }

        public static void showErrorAlert(MapView mapView, String s, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(s, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(mapView, s, onPositiveButtonClick);
        }

        /**
         * Unlike showErrorAlert, the string is forwarded without a null check, so null reaches
         * BaseView's default.
         */
        public static void showProgress(MapView mapView, boolean flag, String s) {
            BaseView.DefaultImpls.showProgress(mapView, flag, s);
        }

        /**
         * Empty default: a MapView that does not override it ignores the call, even though
         * MapPresenter sends it on every attach.
         */
        public static void showSectionName(MapView mapView) {
        }

        public static void startRegistrationScreen(MapView mapView) {
            BaseView.DefaultImpls.startRegistrationScreen(mapView);
        }
    }


    public abstract void showSectionName();

    /**
     * Has no default body, so every implementer must supply it.
     */
    public abstract void showStores(LiveData<List<Store>> liveData);
}
