package com.zalnetia.api.models.request

import json.JsonField

/**
 * Callers may leave out Title, which defaults to null. PlateNumber is always required.
 */
data class PlateNumberRequest(
    @field:JsonField("PlateNumber")
    val plateNumber: String,
    @field:JsonField("Title")
    val title: String? = null
)
