/*
 * Loyalty-section coupon scan screen that copies its launch arguments into the selected coupon and
 * schedule, and hides any progress indicator when stopped.
 */
package com.app.cybevo.main.scan.fragments

import android.os.Bundle
import com.app.narvesen.main.scan.fragments.CouponsScanFragment

import com.zalnetia.core.model.Sections

class HomeOffersFragment : CouponsScanFragment() {
    override val sectionId: Long = Sections.Loyalty.number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both selections stay null; a bundle holding only couponId 7 gives
        // couponId 7 and scheduleId -1.
        val args = arguments?.let { OffersFragmentArgs.fromBundle(it) }
        selectedCouponId = args?.couponId
        selectedScheduleId = args?.scheduleId
    }

    override fun onStop() {
        // Progress is hidden before the superclass stops.
        showProgress(false)
        super.onStop()
    }

}
