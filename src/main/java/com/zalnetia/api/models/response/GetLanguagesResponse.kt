package com.zalnetia.api.models.response

import bc.b_2

/**
 * Map keys are unique, so a repeated language key keeps only one value.
 */
data class GetLanguagesResponse(
    @b_2("Languages")
    val languages: Map<String, String>
)
