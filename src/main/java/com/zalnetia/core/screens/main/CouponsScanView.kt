/*
 * Declares the commands a presenter sends to the wash card screen, from listing a section's cards
 * and sharing one, through the scan-and-pay steps, to the payment URL and a result dialog. The
 * OneExecutionStateStrategy on the interface applies to every method, so each command reaches a
 * view once, and a command sent while no view is attached waits until one attaches.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The wash card screen: the section's cards, sharing a card, and the scan-and-pay steps (upsell
 * options, payment URL, result sheets).
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CouponsScanView : BaseView {

    /**
     * The LiveData itself is handed over, so the view observes it and redraws on later list
     * changes without another command.
     */
    fun showSectionData(couponList: LiveData<List<Coupon>>)

    fun showSectionName(sectionName: LiveData<String?>)

    fun showSharePanel(coupon: Coupon)

    fun showShareAlert(shareUrl: String?)

    fun showAlreadySharedAlert(coupon: Coupon)

    fun showCouldNotShareAlert(error: String?)

    /**
     * start is the store the options were read for.
     */
    fun showBottomUpgradeView(options: List<UpsellingOptionsResponse>, start: Long)

    fun showNoUpsellingError()

    fun goToVipps(url: String)

    /**
     * time is "yyyy-MM-dd'T'HH:mm:ss".
     */
    fun showSuccessDialog(storeName: String, beverageName: String, time: String)

    /**
     * limit tells a daily-limit refusal from any other.
     */
    fun showErrorDialog(message: String?, limit: Boolean)

    /**
     * Nothing happens by default when the user stays in the app after choosing an option.
     */
    fun clickStayInSide(id: Long, items: UpsellingOptionsResponse) {
    }
}
