package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.PointsIssuesModel

/**
 * points holds PointsIssuesModel entries, not the PointsProgramModel entries of the program
 * response.
 */
data class GetPointsIssuesResponse(
    @b_2("LogData")
    val points: List<PointsIssuesModel>
)
