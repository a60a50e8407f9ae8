/*
 * Contract between RegistrationChoicePresenter and its screen. On top of the base view, it
 * receives the initialization response, shows consents for that response and opens the phone
 * screen in login or registration mode. DefaultImpls lets implementers reuse BaseView's default
 * bodies: each static method forwards the view to the matching BaseView.DefaultImpls method. Both
 * alert variants throw on a null message, and the two-argument one also throws on a null callback,
 * before forwarding.
 */
package com.zalnetia.core.cybevo.screens.registration;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.screens.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The class-level strategy applies to each method here that has no strategy of its own, so a
 * command is dropped once it has been delivered.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface RegistrationChoiceView extends BaseView {
    void setInitialAppResponse(InitializeAppResponse initResponse);

    void showConsents(InitializeAppResponse initResponse);

    void showPhoneScreen(boolean isLogin);

    /**
     * Static holders for default bodies, called with the implementing view as their first
     * argument.
     */
    public final class DefaultImpls {
        public static void clearMemory(RegistrationChoiceView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(RegistrationChoiceView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(RegistrationChoiceView view) {
            BaseView.DefaultImpls.logout(view);
        }

        /**
         * The message is checked before forwarding, so a null message fails here rather than in
         * BaseView.
         */
        public static void showErrorAlert(RegistrationChoiceView view, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(RegistrationChoiceView view, String message,
                Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(RegistrationChoiceView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void startRegistrationScreen(RegistrationChoiceView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
