/*
 * Loyalty-section coupon scan screen that takes the selected coupon and schedule from its launch
 * arguments and clears progress on stop.
 */
package com.app.cybevo.main.scan.fragments

import android.os.Bundle
import com.app.narvesen.main.scan.fragments.CouponsScanFragment

import com.zalnetia.core.model.Sections

class OffersFragment : CouponsScanFragment() {
    override val sectionId: Long = Sections.Loyalty.number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null both selections become null; missing keys fall back to -1, e.g.
        // scheduleId 3 alone gives couponId -1.
        val args = arguments?.let { OffersFragmentArgs.fromBundle(it) }
        selectedCouponId = args?.couponId
        selectedScheduleId = args?.scheduleId
    }

    override fun onStop() {
        // Progress is switched off before the superclass handles onStop.
        showProgress(false)
        super.onStop()
    }

}
