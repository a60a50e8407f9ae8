package com.zalnetia.api.models

import bc.b_2

/**
 * A single Long; two instances are equal when their values match.
 */
data class WashCode (
    @b_2("WashCode")
    val washCode : Long
)
