/*
 * Declares the view contract for the deals screen; OneExecutionStateStrategy delivers each
 * showDeals call once and does not replay it when the view is attached again.
 */
package com.zalnetia.core.screens.deals

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The deals of one store, as stored coupons.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DealsView : BaseView {

    fun showDeals(deals: LiveData<List<Coupon>>)
}
