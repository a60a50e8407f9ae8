/*
 * Declares the promo screen's one own view operation, showData, on top of BaseView, and sets
 * one-execution replay as the strategy for all its commands. DefaultImpls holds static forwarders
 * that take the view as $this and delegate to BaseView.DefaultImpls, so implementers can reuse
 * BaseView's default bodies.
 */
package com.zalnetia.core.screens.promo;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

/**
 * Applies to every method of this interface, which is why each command in PromosView$$State passes
 * OneExecutionStateStrategy.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface PromosView extends BaseView {

    /**
     * The argument is a LiveData, so the view observes the coupon rather than receiving a fixed
     * value.
     */
    public void showData(LiveData<Coupon> coupon);

    /**
     * Each forwarder passes its $this and arguments unchanged to the BaseView.DefaultImpls method
     * of the same name.
     */
    public final class DefaultImpls {
        public static void logout(PromosView $this) {
            BaseView.DefaultImpls.logout($this);
        }

        public static void goToRegistration(PromosView $this) {
            BaseView.DefaultImpls.goToRegistration($this);
        }

        public static void startRegistrationScreen(PromosView $this) {
            BaseView.DefaultImpls.startRegistrationScreen($this);
        }

        public static void showProgress(PromosView $this, boolean visible, String tag) {
            BaseView.DefaultImpls.showProgress($this, visible, tag);
        }

        public static void showErrorAlert(PromosView $this, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert($this, message, onPositiveButtonClick);
        }

        public static void showErrorAlert(PromosView $this, String message) {
            BaseView.DefaultImpls.showErrorAlert($this, message);
        }

        public static void clearMemory(PromosView $this) {
            BaseView.DefaultImpls.clearMemory($this);
        }
    }
}
