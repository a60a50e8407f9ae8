package com.zalnetia.api.models.request

import json.JsonField

/**
 * Both values are required, and the JSON keys are the JsonField names rather than the property
 * names.
 */
data class InitializeAppRequest (
    @field:JsonField("DeviceId")
    val deviceId: String,
    @field:JsonField("Culture")
    val culture: String
)
