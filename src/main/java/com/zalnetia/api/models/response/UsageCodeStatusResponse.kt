package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Response model providing information about the status of a usage code-based job.
 *
 * **Fields:**
 * - [jobStatus]: The current status of the job.
 * - [triggerJobId]: The identifier of the triggered job.
 */
data class UsageCodeStatusResponse(
    @SerializedName("JobStatus") val jobStatus: String?,
    @SerializedName("TriggerJobId") val triggerJobId: String?,
)
