/*
 * Dismisses the dialog on any button click, whichever button it was.
 */
package com.app.util.extensions

import android.content.DialogInterface

object ShowDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
