/*
 * Declares the calls the pin screen's presenter can make on its view: four of its own plus those
 * inherited from BaseView. All of them use the OneExecutionStateStrategy set at the type level.
 * The nested DefaultImpls supplies static defaults that implementers can call.
 */
package com.zalnetia.core.screens.pin;

import com.zalnetia.core.screens.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The interface used to communicate between the presenter and views
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface EnterPinFragmentView extends BaseView {

    void showUnregisteredError();

    void goToHomeScreen();

    void showConsentsScreen();

    /**
     * userId is a plain String. The static default below only rejects null and does nothing else
     * with it.
     */
    void setNewUSerId(String userId);

    /**
     * Most entries forward to BaseView.DefaultImpls with the view as first argument. The
     * screen-specific entries do not forward: goToHomeScreen and showUnregisteredError have empty
     * bodies, setNewUSerId only null-checks, and showConsentsScreen has no entry here.
     */
    final class DefaultImpls {
        public static void clearMemory(EnterPinFragmentView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        /**
         * Empty body, so calling this default has no effect.
         */
        public static void goToHomeScreen(EnterPinFragmentView view) {}

        public static void goToRegistration(EnterPinFragmentView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(EnterPinFragmentView view) {
            BaseView.DefaultImpls.logout(view);
        }

        /**
         * Throws if userId is null. Otherwise it returns without using the value.
         */
        public static void setNewUSerId(EnterPinFragmentView view, String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
        }

        public static void showErrorAlert(EnterPinFragmentView view, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(EnterPinFragmentView view, String message, Function0<Unit> onPositiveButtonClick) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(EnterPinFragmentView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        /**
         * Empty like the goToHomeScreen default, so it neither displays anything nor forwards the
         * call.
         */
        public static void showUnregisteredError(EnterPinFragmentView view) {}

        public static void startRegistrationScreen(EnterPinFragmentView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }
}
