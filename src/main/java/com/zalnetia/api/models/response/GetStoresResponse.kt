/*
 * Wraps the store list that Gson reads from the JSON "Stores" key.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName
import com.zalnetia.api.models.StoreModel

data class GetStoresResponse(
	@SerializedName("Stores")
	val stores: List<StoreModel>
)
