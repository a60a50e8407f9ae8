/*
 * Runs getAllStoresFromDatabase only once fine location permission is held. If it is already
 * granted, the call runs at once. If the system says a rationale should be shown, a dialog offers
 * Allow, which requests again through the request object, or Cancel. Otherwise the permission is
 * requested straight away.
 */
@file:JvmName("RegistrationStoresFragmentPermissionsDispatcher")

package com.app.cybevo.auth.registration

import androidx.appcompat.app.AlertDialog

import permissions.dispatcher.PermissionUtils

/**
 * One permission, used both for the check and for the request under code 0.
 */
@JvmField
val PERMISSION_GETALLSTORESFROMDATABASE: Array<String> = arrayOf("android.permission.ACCESS_FINE_LOCATION")

/**
 * @see RegistrationStoresFragment.getAllStoresFromDatabase
 */
fun RegistrationStoresFragment.getAllStoresFromDatabaseWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETALLSTORESFROMDATABASE)) {
        getAllStoresFromDatabase()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETALLSTORESFROMDATABASE)) {
        // Built before the dialog so both buttons share the same weakly held fragment.
        val permissionRequest = RegistrationStoresFragmentGetAllStoresFromDatabasePermissionRequest(this)
        AlertDialog.Builder(requireActivity()).setTitle("Permission needed")
                .setMessage("Permission needed because of sorting of store!")
                .setNegativeButton("Cancel") { _, _ -> permissionRequest.cancel() }
                .setPositiveButton("Allow") { _, _ -> permissionRequest.proceed() }
                .create()
                .show()
    } else {
        requestPermissions(PERMISSION_GETALLSTORESFROMDATABASE, 0)
    }
}
