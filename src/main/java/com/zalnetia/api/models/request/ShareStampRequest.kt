/*
 * Gson body that shares stampsCount stamps of one content and schedule with a friend, whose
 * friendMsn is sent as FriendUserRef.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ShareStampRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("FriendUserRef") val friendMsn: String,
    @SerializedName("StampsCount") val stampsCount: Int
)
