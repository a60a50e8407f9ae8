package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.PointsProgramModel

/**
 * This is also named points but holds PointsProgramModel entries, so the two lists are not
 * interchangeable.
 */
data class GetPointsProgramResponse(
    @b_2("Data")
    val points: List<PointsProgramModel>
)
