/*
 * A Gson request body that registers a device for a user, with its token, MSN, language, device
 * type, app version and notes.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are non-null Strings with no defaults, so a Kotlin caller must supply every
 * one, even notes.
 */
data class RegisterDeviceRequest (
    @field:SerializedName("DeviceId")
    val deviceId: String,
    @field:SerializedName("UserId")
    val userId: String,
    @field:SerializedName("DeviceToken")
    val deviceToken: String,
    @field:SerializedName("MSN")
    val msn: String,
    @field:SerializedName("Language")
    val language: String,
    @field:SerializedName("DeviceType")
    val deviceType: String,
    @field:SerializedName("AppVersion")
    val appVersion: String,
    @field:SerializedName("Notes")
    val notes: String
)
