package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * A shop category without its offers; nameSpain is the Spanish name, when the server has one.
 */
data class JustShopCategory(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("NameSpain")
    val nameSpain: String?
)
