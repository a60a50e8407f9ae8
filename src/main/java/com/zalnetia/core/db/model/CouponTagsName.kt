/*
 * Pairs an integer tag id with a name string.
 */
package com.zalnetia.core.db.model

data class CouponTagsName (
    val tagId: Int,
    val name: String
)
