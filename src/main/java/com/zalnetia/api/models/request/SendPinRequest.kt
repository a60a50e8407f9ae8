/*
 * Gson body that names a user and an Msn for a PIN request.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SendPinRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Msn") val msn: String
)
