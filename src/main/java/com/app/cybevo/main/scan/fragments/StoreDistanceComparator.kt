/*
 * Orders stores by straight-line distance from the fragment's last known location, nearest first.
 */
package com.app.cybevo.main.scan.fragments

import android.location.Location

import com.zalnetia.core.db.model.Store

class StoreDistanceComparator(private val fragment: CouponsScanFragment) : Comparator<Store> {
    override fun compare(store1: Store, store2: Store): Int {
        // With no known location every pair compares equal.
        val lastKnownLocation = fragment.lastKnownLocation ?: return 0
        val results1 = FloatArray(1)
        val results2 = FloatArray(1)
        // distanceBetween writes metres into results[0]; the !! calls throw if a store's latitude
        // or longitude is null.
        Location.distanceBetween(
            lastKnownLocation.latitude,
            lastKnownLocation.longitude,
            store1.latitude!!.toDouble(), store1.longitude!!.toDouble(), results1)
        Location.distanceBetween(
            lastKnownLocation.latitude,
            lastKnownLocation.longitude,
            store2.latitude!!.toDouble(), store2.longitude!!.toDouble(), results2)
        // For example, 120 m against 450 m gives a negative result, so store1 sorts first.
        return results1[0].compareTo(results2[0])
    }
}
