/*
 * Contract for the points screen: the two methods declared here add tier status and user id
 * display to the operations inherited from BaseView. The interface-level OneExecutionStateStrategy
 * makes each command be delivered once and then dropped from the Moxy queue. DefaultImpls holds
 * static forwarders that pass the view on to BaseView's default implementations.
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.core.screens.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface PointsMainView extends BaseView {
    /**
     * There are seven forwarders here and none for showTierStatus or showUserId, so every view
     * implementing this interface must supply those two.
     */
    final class DefaultImpls {
        public static void clearMemory(PointsMainView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void logout(PointsMainView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void goToRegistration(PointsMainView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showProgress(PointsMainView view, boolean enable, String tag) {
            BaseView.DefaultImpls.showProgress(view, enable, tag);
        }

        public static void showErrorAlert(PointsMainView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(PointsMainView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void startRegistrationScreen(PointsMainView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }

    void showTierStatus(PointsTierStatusModel tierStatus);

    void showUserId(String userId);
}
