/*
 * Dialog button handler that only dismisses its dialog; a null dialog is ignored.
 */
package com.app.cybevo.main.scan.fragments

import android.content.DialogInterface

object AlreadySharedDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
