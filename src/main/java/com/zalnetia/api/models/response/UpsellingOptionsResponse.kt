package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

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
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("MachineProgramId")
    val machineProgramId: Int? = null,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price")
    val price: Double? = null,
    @SerializedName("PriceWithoutTax")
    val priceWithoutTax: Double? = null,
    @SerializedName("UpsellingConfirmationMessage")
    val upsellingConfirmationMessage: String? = null,
)
