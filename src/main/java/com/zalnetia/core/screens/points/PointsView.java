/*
 * Declares the points screen's view contract on top of BaseView. It adds calls that hand the view
 * observable points issues, monthly program entries and the user's coupon balance, plus a success
 * signal. The class-level strategy makes each call one-shot for Moxy, which is why every command
 * in PointsView$$State uses OneExecutionStateStrategy. DefaultImpls forwards inherited calls to
 * BaseView's own defaults.
 */
package com.zalnetia.core.screens.points;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.PointsIssue;
import com.zalnetia.core.db.model.PointsProgram;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Applies to every method of this interface, so none of them needs its own annotation.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface PointsView extends BaseView {

    /**
     * The view receives a LiveData holder and must observe it to get the list; the presenter does
     * not push the list contents directly.
     */
    void showPointsIssues(LiveData<List<PointsIssue>> pointsIssues);

    void showPointsProgramByMonth(LiveData<List<PointsProgram>> pointsProgram);

    void showSuccessMessage();

    void showUserBalance(LiveData<Coupon> coupon);

    /**
     * Static forwarders that take the view as their first argument and pass it on to
     * BaseView.DefaultImpls, adding no behaviour of their own.
     */
    final class DefaultImpls {
        public static void clearMemory(PointsView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(PointsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(PointsView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(PointsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(PointsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(PointsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void startRegistrationScreen(PointsView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
