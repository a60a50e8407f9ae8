/*
 * Builds a PointsProgram from an API model with id 0 (mask 1). It converts the model's timestamp
 * Date to epoch milliseconds and copies the period type and point counts unchanged.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.PointsProgramModel;

import kotlin.jvm.internal.Intrinsics;

public final class PointsProgramKt {
    public static final PointsProgram toPoints(PointsProgramModel pointsProgramModel) {
        Intrinsics.checkNotNullParameter(pointsProgramModel, "<this>");
        return new PointsProgram(0L, pointsProgramModel.getPeriodType(), pointsProgramModel.getPointsBalance(), pointsProgramModel.getTimestamp().getTime(), pointsProgramModel.getEarnedPoints(), pointsProgramModel.getUsedPoints(), pointsProgramModel.getExpiredPoints(), 1, null);
    }
}
