package com.zalnetia.core.screens.main.coupons;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The interface View represents interaction with user. Each method has OneExecution strategy.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface CouponView extends BaseView {

}
