package com.zalnetia.api.models.request

import bc.Json

data class UsageCodeRequest(
    @Json("UserId") val userId: String,
    @Json("TransRef") val transRef: String,
    @Json("Code") val code: String?,
    @Json("StoreId") val storeId: Long? = null,
    @Json("Position") val position: PositionModel? = null,
    @Json("Parameters") val parameters: String? = null,
    @Json("WashOptionId") val washOptionId: String? = null,
    @Json("UpsellingOptionId") val upsellingOptionId: Int? = null,
    @Json("MachineProgramId") val machineProgramId: Int? = null,
    @Json("ReturnUrl") val returnUrl: String? = null

) {
    /**
     * error has no default, so callers must pass it explicitly, even when null.
     */
    data class PositionModel(
        @Json("Position") val position: Position? = null,
        @Json("ErrorCode") val errorCode: String? = null,
        @Json("Error") val error: String?
    )

    /**
     * Only longitude and latitude are required; every value is held as a string.
     */
    data class Position(
        @Json("Longitude") val longitude: String,
        @Json("Latitude") val latitude: String,
        @Json("Accuracy") val accuracy: String? = null,
        @Json("Altitude") val altitude: String? = null,
        @Json("AltitudeAccuracy") val altitudeAccuracy: String? = null,
        @Json("Speed") val speed: String? = null,
        @Json("Heading") val heading: String? = null
    )
}
