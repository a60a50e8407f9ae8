package com.zalnetia.api.models

/**
 * One payment configuration. The app only checks that the list arrives and reads no field.
 */
class PaymentConfigurationModel
