/*
 * Shared click listener that ignores the button index and dismisses the dialog.
 */
package com.app.cybevo.main.scan.fragments

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener by DialogInterface.OnClickListener({ dialog, which -> dialog.dismiss() })
