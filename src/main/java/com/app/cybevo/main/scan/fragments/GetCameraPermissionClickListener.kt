/*
 * Dialog button handler that opens this app's page in system settings, where the camera permission
 * can be granted, and then closes the dialog.
 */
package com.app.cybevo.main.scan.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class GetCameraPermissionClickListener(
    private val context: Context,
    private val fragment: CouponsScanFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI built from the context's package name tells the settings screen which
            // app's details to show.
            data = Uri.fromParts("package", context.packageName, null)
        }
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(i)
        dialog?.dismiss()
    }

}
