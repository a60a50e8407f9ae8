package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.SectionModel

/**
 * The sections list is non-nullable and keeps its order; it may be empty.
 */
data class GetContentResponse(
    @b_2("Sections")
    val sections: List<SectionModel>
)
