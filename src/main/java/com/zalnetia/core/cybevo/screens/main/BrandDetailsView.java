/*
 * View contract for a screen that shows coupon content, a title, a carousel of offer Coupons and a
 * no-content error state. The annotations mark these four calls as replay-latest, so the matching
 * state proxy keeps only their newest call for re-attaching views. DefaultImpls forwards the
 * remaining shared calls to BaseView.DefaultImpls.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import kotlin.Unit;

public interface BrandDetailsView extends BaseView {
    /**
     * AddToEndSingleStrategy keeps only the latest call for this method in the view-state queue,
     * so a re-attached view sees the current error flag.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void handleNoContentError(boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCouponContent(Coupon coupon);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showOffersCarouselContent(List<Coupon> list);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPageTitle(Coupon coupon);

    /**
     * Static bridge methods of the kind Kotlin generates for interface default methods. Each
     * passes the view to the matching BaseView.DefaultImpls method unchanged.
     */
    public static final class DefaultImpls {
        public static void clearMemory(BrandDetailsView brandDetailsView) {
            BaseView.DefaultImpls.clearMemory(brandDetailsView);
        }

        public static void goToRegistration(BrandDetailsView brandDetailsView) {
            BaseView.DefaultImpls.goToRegistration(brandDetailsView);
        }

        public static void logout(BrandDetailsView brandDetailsView) {
            BaseView.DefaultImpls.logout(brandDetailsView);
        }

        public static void showProgress(BrandDetailsView brandDetailsView, boolean z, String str) {
            BaseView.DefaultImpls.showProgress(brandDetailsView, z, str);
        }

        public static void showErrorAlert(BrandDetailsView brandDetailsView, String str) {
            BaseView.DefaultImpls.showErrorAlert(brandDetailsView, str);
        }

        public static void showErrorAlert(BrandDetailsView brandDetailsView, String str, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(brandDetailsView, str, onPositiveButtonClick);
        }

        public static void startRegistrationScreen(BrandDetailsView brandDetailsView) {
            BaseView.DefaultImpls.startRegistrationScreen(brandDetailsView);
        }
    }
}
