package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * code is the API error code ("8", "12", "48", ...), kept as text.
 */
data class ResponseStatus(
    @SerializedName("Code")
    val code: String?
)
