/*
 * Holds the offers screen's launch arguments and rebuilds them from a Bundle, using a default for
 * each key the bundle lacks.
 */
package com.app.cybevo.main.scan.fragments

import android.os.Bundle

data class OffersFragmentArgs(val scheduleId: Int = -1,
                              val couponId: Long = -1,
                              val transactionId: String? = null,
                              val status: String? = null) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.setClassLoader(OffersFragmentArgs::class.java.classLoader)
            // containsKey tells a missing key from a stored value, so a bundle with only couponId
            // 5 yields scheduleId -1, couponId 5, transactionId null and status null.
            val __scheduleId: Int = if (bundle.containsKey("scheduleId")) bundle.getInt("scheduleId") else -1
            val __couponId: Long = if (bundle.containsKey("couponId")) bundle.getLong("couponId") else -1
            val __transactionId: String? = if (bundle.containsKey("transactionId")) bundle.getString("transactionId") else null
            val __status: String? = if (bundle.containsKey("status")) bundle.getString("status") else null
            return OffersFragmentArgs(__scheduleId, __couponId, __transactionId, __status)
        }
    }
}
