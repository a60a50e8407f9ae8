/*
 * Declares the screen's view contract: showUser plus everything from BaseView, with
 * OneExecutionStateStrategy set for all commands by the @StateStrategyType annotation. The nested
 * DefaultImpls forwards each default to the BaseView.DefaultImpls method of the same name, taking
 * the view as its first argument.
 */
package com.zalnetia.core.screens.main;

import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface UnauthorizedUserView extends BaseView {
    void showUser(boolean z);

    /**
     * Only seven forwarders are defined here. showUser, showError, showMessage and showConsents
     * have no default in this class.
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
            // A null message fails here with an exception naming "message", before BaseView is
            // called.
            Intrinsics.checkNotNullParameter(str, "message");
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, str);
        }

        public static void showErrorAlert(UnauthorizedUserView unauthorizedUserView, String str, Function0<Unit> actionCallback) {
            Intrinsics.checkNotNullParameter(str, "message");
            // Both arguments are checked, message first, so a call with both null reports message.
            Intrinsics.checkNotNullParameter(actionCallback, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(unauthorizedUserView, str, actionCallback);
        }

        public static void showProgress(UnauthorizedUserView unauthorizedUserView, boolean z, String str) {
            // There is no null check on str here, so a null key reaches BaseView.
            BaseView.DefaultImpls.showProgress(unauthorizedUserView, z, str);
        }

        public static void startRegistrationScreen(UnauthorizedUserView unauthorizedUserView) {
            BaseView.DefaultImpls.startRegistrationScreen(unauthorizedUserView);
        }
    }
}
