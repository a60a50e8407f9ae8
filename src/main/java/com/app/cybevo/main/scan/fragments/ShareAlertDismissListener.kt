/*
 * Click listener that closes its dialog whichever button was pressed.
 */
package com.app.cybevo.main.scan.fragments

import android.content.DialogInterface

object ShareAlertDismissListener : DialogInterface.OnClickListener by DialogInterface.OnClickListener({ dialog, _ ->
    dialog.dismiss()
})
