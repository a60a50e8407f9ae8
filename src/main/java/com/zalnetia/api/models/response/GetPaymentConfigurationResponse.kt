package com.zalnetia.api.models.response

import bc.b_2
import com.zalnetia.api.models.PaymentConfigurationModel

/**
 * The list may hold several payment configurations, or none at all.
 */
data class GetPaymentConfigurationResponse(
    @b_2("PaymentConfigurations")
    val paymentConfigurations: List<PaymentConfigurationModel>
)
