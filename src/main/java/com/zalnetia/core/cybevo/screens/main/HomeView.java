/*
 * Declares what a home presenter can ask of its screen. Section contents arrive as coupon lists,
 * store lists or a single coupon. The remaining calls start a location lookup or navigate by id.
 * The interface-level strategy covers every method that does not name its own.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The home dashboard: the loyalty card, the carousel, the offer sections, the refer-a-friend card
 * and the nearest-store map card. Section contents are kept for a reattaching view; navigation
 * runs once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface HomeView extends BaseView {
    /**
     * Under the interface's AddToEndSingleStrategy, a new call removes the earlier queued call of
     * the same method, so a reattached view gets only the latest list for each section rather than
     * every update.
     */
    void showLoyaltySection(List<Coupon> coupons);

    void showCarouselLoyaltySection(List<Coupon> coupons);

    void showSectionActivities(List<Coupon> coupons);

    void showOffersSectionStudents(List<Coupon> coupons);

    void showOffersSectionFirst(List<Coupon> coupons);

    void showOffersSectionSecond(List<Coupon> coupons);

    void showOffersSectionThird(List<Coupon> coupons);

    void showOffersSectionFourth(List<Coupon> coupons);

    void showReferAFriendSection(Coupon coupon);

    void showStores(List<Store> stores);

    void isMapVisible(boolean visible);

    /**
     * One-shot: it runs on an attached view and is then dropped from the queue, so a view that
     * reattaches later does not ask for the location again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void getCurrentLocation();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCouponActivity(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCouponLoyalty(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCouponNews(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCouponOffer(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCouponBrands(int id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAction();
}
