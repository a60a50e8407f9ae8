package com.zalnetia.api.models.response

import bc.b_2

/**
 * Response model representing an available upselling option.
 *
 * Includes details such as pricing, name, and the message displayed during the upselling confirmation step.
 *
 * **Fields:**
 * - [id]: Identifier of the upselling option.
 * - [machineProgramId]: ID of the machine program.
 * - [name]: Name of the upselling option.
 * - [price]: Price of the option.
 * - [priceWithoutTax]: Price of the option without tax.
 * - [upsellingConfirmationMessage]: Optional message shown to confirm the upselling.
 */
data class UpsellingOptionsResponse(
    @b_2("Id")
    val id: Int? = null,
    @b_2("MachineProgramId")
    val machineProgramId: Int? = null,
    @b_2("Name")
    val name: String,
    @b_2("Price")
    val price: Double? = null,
    @b_2("PriceWithoutTax")
    val priceWithoutTax: Double? = null,
    @b_2("UpsellingConfirmationMessage")
    val upsellingConfirmationMessage: String? = null,
)
