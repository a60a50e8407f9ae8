package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * id matches a Sections number; content keeps the server's order.
 */
data class SectionModel(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Content")
    val content: List<ContentModel>
)
