/*
 * Gson model reading the JSON "Languages" object as a string-to-string map.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class GetLanguagesResponse(
    @SerializedName("Languages")
    val languages: Map<String, String>
)
