/*
 * Gson body that shares one content item from a schedule with a friend; friendMsn goes out under
 * the FriendUserRef key.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ShareContentRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ScheduleId") val scheduleId: Int,  // Note: Int, not Long!
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("FriendUserRef") val friendMsn: String
)
