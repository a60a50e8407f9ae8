package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One consent as the user stands with it: state holds a ConsentState value, and lastApproved is
 * null until a version has been approved.
 */
data class ConsentSituationModel(
    @SerializedName("Name")
    val name: String,

    @SerializedName("State")
    val state: String,

    @SerializedName("Mandatory")
    val mandatory: Boolean,

    @SerializedName("CurrentVersion")
    val currentVersion: ConsentModel,

    @SerializedName("LastApproved")
    val lastApproved: ConsentModel?
) : Serializable
