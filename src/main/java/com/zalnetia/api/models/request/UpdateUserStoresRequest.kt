package com.zalnetia.api.models.request

import bc.b_2

/**
 * Unlike the other requests, store here is a nullable List<Long>, not a String.
 */
data class UpdateUserStoresRequest(
    @b_2("UserId") val userId: String,
    @b_2("SelectedPreferredStores") val store: List<Long>?
)
