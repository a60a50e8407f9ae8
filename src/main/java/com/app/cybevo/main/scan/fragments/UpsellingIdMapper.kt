/*
 * Mapping function that returns an upselling option's id.
 */
package com.app.cybevo.main.scan.fragments

import com.zalnetia.api.models.response.UpsellingOptionsResponse

object UpsellingIdMapper : (UpsellingOptionsResponse) -> Any? by { it.id }
