package com.zalnetia.core.screens.main;

import com.zalnetia.core.screens.BaseView;

import hf.a_2;

import if_.k_2;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import we.n_2;

/**
 * OneExecutionStateStrategy makes each command run once on the attached view. If no view is
 * attached, it is held and replayed when one attaches, then dropped.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface UnauthorizedUserView extends BaseView {
    /**
     * The flag reaches the view unchanged and is stored as userAuthorized in ShowUserCommand.
     */
    void showUser(boolean z);

    /**
     * Default bodies for the BaseView methods. Each only forwards to BaseView.DefaultImpls, so
     * behaviour changes belong there.
     */
    public static final class DefaultImpls {
        public static void clearMemory(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.clearMemory(unauthorizedUserView);
        }

        public static void goToRegistration(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.goToRegistration(unauthorizedUserView);
        }

        public static void logout(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.logout(unauthorizedUserView);
        }

        public static void showErrorAlert(UnauthorizedUserView unauthorizedUserView, String str) {
            k_2.f(str, "message");
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, str);
        }

        /**
         * Both the message and the positive-button callback are checked before forwarding.
         */
        public static void showErrorAlert(UnauthorizedUserView unauthorizedUserView, String str, a_2<n_2> actionCallback) {
            k_2.f(str, "message");
            k_2.f(actionCallback, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, str, actionCallback);
        }

        public static void showProgress(UnauthorizedUserView unauthorizedUserView, boolean z, String str) {
            BaseView.DefaultImpls.showProgress(unauthorizedUserView, z, str);
        }

        public static void startRegistrationScreen(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.startRegistrationScreen(unauthorizedUserView);
        }
    }
}
