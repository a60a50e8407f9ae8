/*
 * Groups coupon tag id-name pairs under a single type string.
 */
package com.zalnetia.core.db.model

data class CouponTags (
    val type: String,
    val tags: ArrayList<CouponTagsName>
)
