/*
 * Location callback that passes the first location it receives to the fragment and then
 * unregisters itself. It delivers a location only while the fragment has no last known location
 * yet.
 */
package com.app.cybevo.main.scan.fragments

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class CurrentLocationCallback(
    private val fragment: CouponsScanFragment,
    private val fusedLocationClient: FusedLocationProviderClient
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult?) {
        // A null result is dropped without unregistering, so updates keep arriving.
        if (locationResult == null) return
        if (fragment.lastKnownLocation == null) {
            fragment.setLastLocation(locationResult.lastLocation)
            // Removing this callback after the first delivery makes the request one-shot.
            fusedLocationClient.removeLocationUpdates(this)
        }
    }

}
