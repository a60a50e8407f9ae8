/*
 * Holds the stores fragment weakly so a rationale dialog cannot keep it alive; proceed requests
 * location again with code 0, and both methods stop if the fragment is gone.
 */
package com.app.cybevo.auth.registration

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

class RegistrationStoresFragmentGetAllStoresFromDatabasePermissionRequest(
    target: RegistrationStoresFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<RegistrationStoresFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_GETALLSTORESFROMDATABASE, 0
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
    }
}
