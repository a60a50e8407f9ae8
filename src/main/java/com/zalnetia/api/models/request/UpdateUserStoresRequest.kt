/*
 * Request body that sets a user's preferred stores as a nullable list of numeric ids.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class UpdateUserStoresRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("SelectedPreferredStores") val store: List<Long>?
)
