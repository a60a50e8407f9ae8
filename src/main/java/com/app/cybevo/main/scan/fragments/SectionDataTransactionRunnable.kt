/*
 * Runnable that requests transaction trId's status from the fragment's presenter and routes the
 * response to processingOfStatus.
 */
package com.app.cybevo.main.scan.fragments

class SectionDataTransactionRunnable(
    private val trId: String,
    private val outer: CouponsScanFragment.SectionDataClickListener,
) : Runnable {
    override fun run() {
        outer.fragment.presenter.scanShopTransactionStatus(trId, ProcessingOfStatusReference(outer.fragment))
    }
}
