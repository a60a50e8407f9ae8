package com.zalnetia.core.db.model

/**
 * We use it as a holder for complex receipt data.
 */
data class ReceiptData(
    val receiptId: String,
    val subTotal: Double,
    val transactionDateTime: Long,
    val rebateOnSubTotal: Double,
    val tenderOnSubTotal: Double,
    val taxAmount: Double,
    val totalToPay: Double,
    val currency: String?,
    val metadata: String?,
    var store: ReceiptStore?,
    var salesLines: ArrayList<ReceiptSaleLine>,
    var payments: ArrayList<ReceiptPayment>
)
