/*
 * Declares what a consents settings screen must be able to do. The interface-level annotation
 * makes each call a one-shot command by default. initConsents is the exception and is replayed so
 * the list reappears when a view attaches. DefaultImpls forwards the inherited methods to
 * BaseView's default bodies.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ConsentsSettingsView
        extends BaseView {

    /**
     * Overrides the one-shot default, so the latest consent list is kept and shown again to a view
     * that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initConsents(List<Consent> consents);

    void showError(String error);

    void onConsentsUpdated();

    void onConsentStateChanged(Consent consent, boolean isGiven);

    void openConsent(Consent consent);

    /**
     * Each static method passes the view straight to the matching BaseView.DefaultImpls method, so
     * these calls share BaseView's behaviour.
     */
    final class DefaultImpls {
        public static void clearMemory(ConsentsSettingsView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }

        public static void goToRegistration(ConsentsSettingsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void logout(ConsentsSettingsView view) {
            BaseView.DefaultImpls.logout(view);
        }

        public static void showErrorAlert(ConsentsSettingsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(ConsentsSettingsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(ConsentsSettingsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }

        public static void startRegistrationScreen(ConsentsSettingsView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
    }

}
