/*
 * Click listener that dismisses its dialog whichever button was pressed.
 */
package com.app.cybevo.main.scan.fragments

import android.content.DialogInterface

object CouldNotShareAlertListener : DialogInterface.OnClickListener by DialogInterface.OnClickListener({ dialog, _ ->
    dialog.dismiss()
})
