/*
 * Click handler for an error bottom sheet that asks the fragment's presenter to refresh and then
 * closes the sheet.
 */
package com.app.cybevo.main.scan.fragments

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialogErrorClickListener(
    private val dialog: BottomSheetDialog,
    context: Context,
    private val fragment: CouponsScanFragment,
    title: String,
    message: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.onRefreshClicked()
        // The sheet is cancelled rather than dismissed, so a cancel listener on it runs as well;
        // the refresh request has already been made by then.
        dialog.cancel()
    }
}
