/*
 * An identity mapper that returns each device-registration response unchanged.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.response.RegisterDeviceResponse

object RegisterDeviceIdentity : (RegisterDeviceResponse) -> RegisterDeviceResponse {
    override fun invoke(it: RegisterDeviceResponse) = it
}
