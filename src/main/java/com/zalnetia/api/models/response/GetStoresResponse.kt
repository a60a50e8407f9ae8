package com.zalnetia.api.models.response

import json.JsonName
import com.zalnetia.api.models.StoreModel

/**
 * Stores is a non-null list keyed by the JSON name "Stores".
 */
data class GetStoresResponse(
	@JsonName("Stores")
	val stores: List<StoreModel>
)
