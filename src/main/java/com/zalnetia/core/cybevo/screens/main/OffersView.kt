/*
 * Declares the offers screen's view commands: one alert per share outcome and a share panel.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command runs once and is not replayed when a view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface OffersView : BasicCouponsView {
    fun showShareAlert(template: String?)

    fun showAlreadySharedAlert(coupon: Coupon)

    fun showCouldNotShareAlert(template: String?)

    /**
     * The phone number defaults to empty.
     */
    fun showSharePanel(coupon: Coupon, predefinedPhoneNumber: String = "")
}
