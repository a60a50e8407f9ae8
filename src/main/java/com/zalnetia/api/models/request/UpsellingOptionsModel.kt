/*
 * Immutable request data with user, content, schedule and store identifiers, plus an optional
 * machine id.
 */
package com.zalnetia.api.models.request

data class UpsellingOptionsModel(val userId: String, val contentId: Long, val scheduleId: Int, val storeId: Long, val machineId: Long?)
