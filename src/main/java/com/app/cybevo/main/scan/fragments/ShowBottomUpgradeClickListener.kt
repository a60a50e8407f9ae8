/*
 * Click handler for the upgrade bottom sheet that sends the selected upselling option and selected
 * coupon to the presenter and then dismisses the sheet.
 */
package com.app.cybevo.main.scan.fragments

import android.content.Context
import android.view.View

import com.apphuset.cybevo.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShowBottomUpgradeClickListener(
    private val dialog: BottomSheetDialog,
    context: Context,
    private val fragment: CouponsScanFragment,
    options: List<*>?,
    private val storeId: Long
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The option name is passed to the presenter before the usageCode call that follows.
        fragment.presenter.setUpsellingName(
            fragment.optionsAdapter.selectedItem.name
        )
        // Both adapters' selected items are read at click time, so the request carries whatever is
        // selected when the button is pressed, along with the store id fixed at construction and
        // the URL from a string resource.
        fragment.presenter.usageCode(
            fragment.couponAdapter.selectedItem.bottomText,
            storeId,
            fragment.optionsAdapter.selectedItem.id,
            fragment.optionsAdapter.selectedItem.machineProgramId,
            url = fragment.getString(R.string.url_for_vpps_scan)
        )
        dialog.dismiss()
    }

}
