/*
 * Mapping function that returns an upselling option's price.
 */
package com.app.cybevo.main.scan.fragments

import com.zalnetia.api.models.response.UpsellingOptionsResponse

object UpsellingPriceMapper : (UpsellingOptionsResponse) -> Any? by { it.price }
