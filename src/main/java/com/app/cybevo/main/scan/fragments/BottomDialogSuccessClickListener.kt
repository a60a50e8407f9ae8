/*
 * Click handler for a success bottom sheet that asks the fragment's presenter to refresh and then
 * closes the sheet.
 */
package com.app.cybevo.main.scan.fragments

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialogSuccessClickListener(
    private val dialog: BottomSheetDialog,
    context: Context,
    private val fragment: CouponsScanFragment,
    title: String,
    message: String,
    buttonText: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.onRefreshClicked()
        // The sheet is cancelled rather than dismissed, so a cancel listener on it runs too; the
        // presenter call comes first, while the sheet is still showing.
        dialog.cancel()
    }
}
