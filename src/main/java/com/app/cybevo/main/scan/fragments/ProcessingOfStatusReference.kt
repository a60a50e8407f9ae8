/*
 * Function object that passes each transaction status response to the given fragment's
 * processingOfStatus.
 */
package com.app.cybevo.main.scan.fragments

import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse

class ProcessingOfStatusReference(fragment: CouponsScanFragment) : (GetScanShopTransactionStatusResponse) -> Unit by fragment::processingOfStatus
