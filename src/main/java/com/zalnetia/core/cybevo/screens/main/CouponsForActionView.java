package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/** The coupons view for action sections */
public interface CouponsForActionView extends BasicCouponsView {
    /** Show the name of the current section; does nothing by default */
    @Override
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showSectionName() {
    }

    /**
     * Shares the showSectionName tag with the no-argument form in the state class. Under
     * AddToEndSingleStrategy a call to either replaces the other's queued command, so a reattached
     * view gets only the latest of the two.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSectionName(String sectionName);

    /** Show the share panel for the coupon */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSharePanel(Coupon coupon);

    /** Show the share alert */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showShareAlert(String template);

    /** Show an alert notifying the user that the coupon is already shared */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAlreadySharedAlert(Coupon coupon);

    /** Show an alert notifying the user that the coupon could not be shared */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCouldNotShareAlert(String template);
}
