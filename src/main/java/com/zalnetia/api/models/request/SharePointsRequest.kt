/*
 * Gson body that gives a friend an amount of points, with friendMsn sent as FriendUserRef.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SharePointsRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("PointsAmount") val pointsAmount: Int,
    @SerializedName("FriendUserRef") val friendMsn: String
)
