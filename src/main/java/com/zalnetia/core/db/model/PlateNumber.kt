package com.zalnetia.core.db.model

/**
 * plateId defaults to null, so a plate can be built without one.
 */
data class PlateNumber(
    val plateId: Long? = null,
    val plateNumber: String,
    val title: String?
)
