package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * openingHours holds seven "HH:mm-HH:mm" entries, Monday first; metadata is a
 * "key:value;key:value" string.
 */
data class StoreModel(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("ExternalId")
    val externalId: Long,

    @SerializedName("Name")
    val name: String,

    @SerializedName("ShortName")
    val shortName: String?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("Telephone")
    val telephone: String?,

    @SerializedName("Latitude")
    val latitude: Float,

    @SerializedName("Longitude")
    val longitude: Float,

    @SerializedName("CurrentState")
    val currentState: String?,

    @SerializedName("OpeningHours")
    val openingHours: List<String>?,

    @SerializedName("Note")
    val note: String?,

    @SerializedName("Metadata")
    val metadata: String?,

    @SerializedName("Logo")
    val logo: String?,

    @SerializedName("Zip")
    val zip: String?,

    @SerializedName("City")
    val city: String?
)
