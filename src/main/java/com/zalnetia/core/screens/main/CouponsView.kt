/*
 * Lists the calls a presenter makes on the coupons view under OneExecutionStateStrategy; of the
 * methods declared here only showSectionData has no empty default body, so implementers must
 * supply it.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CouponsView : BaseView {

    fun showSectionName(sectionName: LiveData<String>) {}
    fun showSectionData(section: LiveData<List<Coupon>>)
    fun showSharePanel(coupon: Coupon) {}
    /**
     * A call with only a coupon picks the one-argument overload above, since Kotlin prefers a
     * candidate that needs no default argument.
     */
    fun showSharePanel(coupon: Coupon, predefinedPhoneNumber: String = "") {}
    fun showAlreadySharedAlert(coupon: Coupon) {}
    fun showShareAlert(template: String?) {}
    fun showCouldNotShareAlert(template: String?) {}
    fun externalShare(url: String?, phone: String) {}
    fun openContacts() {}
}
