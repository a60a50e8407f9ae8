/*
 * Describes a request body whose Kotlin properties Gson maps to and from capitalized JSON keys
 * through SerializedName annotations. Only userId, transRef and code must be passed, and code may
 * be null; every other field defaults to null. Location travels as a nested PositionModel, which
 * can hold a Position alongside error fields.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * With a default Gson instance, null fields are left out of the serialized JSON unless
 * serializeNulls is enabled.
 */
data class UsageCodeRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("TransRef") val transRef: String,
    @SerializedName("Code") val code: String?,
    @SerializedName("StoreId") val storeId: Long? = null,
    @SerializedName("Position") val position: PositionModel? = null,
    @SerializedName("Parameters") val parameters: String? = null,
    @SerializedName("WashOptionId") val washOptionId: String? = null,
    @SerializedName("UpsellingOptionId") val upsellingOptionId: Int? = null,
    @SerializedName("MachineProgramId") val machineProgramId: Int? = null,
    @SerializedName("ReturnUrl") val returnUrl: String? = null,
    @SerializedName("CustomerTag") val customerTag: String? = null,
    @SerializedName("CultureInfo") val cultureInfo: String? = null,
    @SerializedName("Version") val version: Int? = null,
    @SerializedName("Data") val data: String? = null

) {
    /**
     * error has no default, so Kotlin callers must pass it explicitly, even when it is null.
     */
    data class PositionModel(
        @SerializedName("Position") val position: Position? = null,
        @SerializedName("ErrorCode") val errorCode: String? = null,
        @SerializedName("Error") val error: String?
    )

    /**
     * Coordinates are kept as strings, so no numeric format or range is checked here; longitude
     * and latitude are required.
     */
    data class Position(
        @SerializedName("Longitude") val longitude: String,
        @SerializedName("Latitude") val latitude: String,
        @SerializedName("Accuracy") val accuracy: String? = null,
        @SerializedName("Altitude") val altitude: String? = null,
        @SerializedName("AltitudeAccuracy") val altitudeAccuracy: String? = null,
        @SerializedName("Speed") val speed: String? = null,
        @SerializedName("Heading") val heading: String? = null
    )
}
