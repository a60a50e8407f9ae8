/*
 * Pairs an integer id with a title string.
 */
package com.zalnetia.core.db.model

data class PaymentMethod(
    val id: Int,
    val title: String
)
