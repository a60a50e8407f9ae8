/*
 * Exposes the single fine-location permission array as a static Java field.
 */
@file:JvmName("StoresFragmentPermissionsDispatcher")

package com.app.narvesen.profile

@JvmField
val PERMISSION_GETALLSTORESFROMDATABASE =
        arrayOf("android.permission.ACCESS_FINE_LOCATION")
