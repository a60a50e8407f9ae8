package com.zalnetia.api.models.request

import json.JsonField

/**
 * Every field, Notes included, is a non-null String, so Kotlin rejects null for any of them when
 * the object is constructed.
 */
data class RegisterDeviceRequest (
    @field:JsonField("DeviceId")
    val deviceId: String,
    @field:JsonField("UserId")
    val userId: String,
    @field:JsonField("DeviceToken")
    val deviceToken: String,
    @field:JsonField("MSN")
    val msn: String,
    @field:JsonField("Language")
    val language: String,
    @field:JsonField("DeviceType")
    val deviceType: String,
    @field:JsonField("AppVersion")
    val appVersion: String,
    @field:JsonField("Notes")
    val notes: String
)
