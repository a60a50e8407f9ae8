package com.app.narvesen.shop.presenter

import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The shop offer screen. The presenter answers its requests through the callbacks the screen passes
 * in, so only the common BaseView commands go through the view state.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ShopOfferView : BaseView
