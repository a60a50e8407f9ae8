/*
 * A Gson request body that sends a device identifier and culture string under capitalized JSON
 * keys.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class InitializeAppRequest (
    @field:SerializedName("DeviceId")
    val deviceId: String,
    @field:SerializedName("Culture")
    val culture: String
)
