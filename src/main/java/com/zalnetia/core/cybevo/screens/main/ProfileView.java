/*
 * Declares the profile screen's view contract on top of BaseView, with Moxy strategy annotations
 * that decide how ProfileView$$State queues each call.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Interface-level default: methods without their own annotation are queued as one-shot commands.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ProfileView extends BaseView {
    /**
     * These three replace earlier calls of the same kind and are replayed to views that attach
     * later.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUser(User user);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showGroups(List<Group> groups);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initConsents(List<Consent> consents);

    /**
     * Annotated explicitly with the same strategy as the interface default, so it behaves like the
     * unannotated methods.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void groupUpdated(boolean isCheck);

    /**
     * Static helpers that forward each call, with the same view instance, to
     * BaseView.DefaultImpls. ProfileView implementations can use them to reuse BaseView's default
     * behaviour for these seven methods.
     */
    final class DefaultImpls {
        public static void showProgress(ProfileView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
        public static void showErrorAlert(ProfileView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }
        public static void showErrorAlert(ProfileView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }
        public static void startRegistrationScreen(ProfileView view) {
            BaseView.DefaultImpls.startRegistrationScreen(view);
        }
        public static void goToRegistration(ProfileView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }
        public static void clearMemory(ProfileView view) {
            BaseView.DefaultImpls.clearMemory(view);
        }
        public static void logout(ProfileView view) {
            BaseView.DefaultImpls.logout(view);
        }
    }
}
