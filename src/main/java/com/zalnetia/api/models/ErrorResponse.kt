package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of a failed call: {"Status":{"Code":"12"}}.
 */
data class ErrorResponse(
    @SerializedName("Status")
    val status: ResponseStatus?
)
