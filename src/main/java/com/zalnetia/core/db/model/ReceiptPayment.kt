/*
 * Payment card issuer, censored card number and type, each nullable.
 */
package com.zalnetia.core.db.model

data class ReceiptPayment(
    val cardIssuer: String?,
    val censoredCardNumber: String?,
    val type: String?
)
