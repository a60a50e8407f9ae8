/*
 * A Gson request body for a plate number; the title defaults to null when the caller leaves it
 * out.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class PlateNumberRequest(
    @field:SerializedName("PlateNumber")
    val plateNumber: String,
    @field:SerializedName("Title")
    val title: String? = null
)
