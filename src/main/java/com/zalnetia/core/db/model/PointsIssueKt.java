/*
 * Builds a PointsIssue from an API model, turning each Date into epoch milliseconds with
 * Date.getTime and keeping a null date as null.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.PointsIssuesModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PointsIssueKt {
    public static final PointsIssue toPointsIssue(PointsIssuesModel pointsIssuesModel) {
        Intrinsics.checkNotNullParameter(pointsIssuesModel, "<this>");
        Date timestamp = pointsIssuesModel.getTimestamp();
        Date expirationDate = pointsIssuesModel.getExpirationDate();
        // Mask 1 sets the id to 0L. Example: a timestamp 1000 ms past the epoch becomes Long 1000,
        // and a null expiry date stays null.
        return new PointsIssue(0L, timestamp != null ? Long.valueOf(timestamp.getTime()) : null, pointsIssuesModel.getPointsChange(), pointsIssuesModel.getBonusPoints(), expirationDate != null ? Long.valueOf(expirationDate.getTime()) : null, pointsIssuesModel.getDescription(), pointsIssuesModel.getType(), 1, null);
    }
}
