package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One version of a consent text; id identifies the version sent back when it is approved.
 */
data class ConsentModel(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("DefaultState")
    val defaultState: Boolean,

    @SerializedName("MinimumAge")
    val minimumAge: Int,

    @SerializedName("MinimumAgeText")
    val minimumAgeText: String?,

    @SerializedName("PrivacyPolicy")
    val privacyPolicy: String?,

    @SerializedName("RevokeWarningText")
    val revokeWarningText: String?,

    @SerializedName("Version")
    val version: String?
) : Serializable
