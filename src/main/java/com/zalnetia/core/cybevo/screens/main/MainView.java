/*
 * Declares the main screen's calls for the user id, loyalty coupons, the side-menu coupon image
 * and the section list on top of BaseView. The class-level strategy keeps only the latest call of
 * each for replay.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Section;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainView extends BaseView {
    void showUserId(String userId);

    void showLoyaltyCoupon(List<Coupon> loyCoupon);

    void showBottomImageSideMenu(Coupon coupon);

    void showSectionName(List<Section> sectionName);
}
