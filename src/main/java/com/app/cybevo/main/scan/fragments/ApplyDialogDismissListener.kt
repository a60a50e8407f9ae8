/*
 * Click handler tied to one bottom sheet that dismisses that sheet on any click, whichever view
 * was clicked.
 */
package com.app.cybevo.main.scan.fragments

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class ApplyDialogDismissListener(private val dialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
