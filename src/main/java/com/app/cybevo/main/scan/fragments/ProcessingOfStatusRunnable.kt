/*
 * Runnable that asks the presenter for the status of one shop transaction and hands the result to
 * the fragment's processingOfStatus.
 */
package com.app.cybevo.main.scan.fragments

import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse

class ProcessingOfStatusRunnable(
    private val fragment: CouponsScanFragment,
    private val response: GetScanShopTransactionStatusResponse
) : Runnable {

    override fun run() {
        // The transaction id comes from the response captured at construction, so every run
        // queries that same transaction.
        fragment.presenter.scanShopTransactionStatus(response.transactionId) {
            fragment.processingOfStatus(it)
        }
    }
}
