package com.zalnetia.api.models.response

import bc.b_2

/**
 * Response model providing information about the status of a usage code-based job.
 *
 * **Fields:**
 * - [jobStatus]: The current status of the job.
 * - [triggerJobId]: The identifier of the triggered job.
 */
data class UsageCodeStatusResponse(
    @b_2("JobStatus") val jobStatus: String?,
    @b_2("TriggerJobId") val triggerJobId: String?,
)
