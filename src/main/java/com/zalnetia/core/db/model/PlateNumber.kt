package com.zalnetia.core.db.model

import com.zalnetia.api.models.UserModel

/**
 * plateId defaults to null, so a plate can be built without one.
 */
data class PlateNumber(
    val plateId: Long? = null,
    val plateNumber: String,
    val title: String?
)

/**
 * A profile without a plate gives an empty plate number.
 */
fun UserModel.PlateNumberModel?.toPlateNumber(): PlateNumber =
    if (this == null) PlateNumber(plateNumber = "", title = null) else PlateNumber(id, plateNumber, title)

fun PlateNumber.toPlateNumberModel(): UserModel.PlateNumberModel =
    UserModel.PlateNumberModel(plateId, plateNumber, title)
