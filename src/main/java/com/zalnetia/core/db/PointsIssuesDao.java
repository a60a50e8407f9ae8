/*
 * Declares the stored points issue operations: clear, bulk save and a live list read, plus a
 * replace step built from the first two.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsIssue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PointsIssuesDao {
    public PointsIssuesDao() {
        super();
    }

    public abstract void deleteAll();

    /**
     * Deletes before saving so only the new list remains; the step is atomic only when an override
     * wraps it in a transaction.
     */
    public void deleteAndInsertInTransaction(final List<PointsIssue> pointsIssue) {
        Intrinsics.checkNotNullParameter(pointsIssue, "pointsIssue");
        deleteAll();
        saveAll(pointsIssue);
    }

    public abstract LiveData<List<PointsIssue>> getAll();

    public abstract void saveAll(final List<PointsIssue> pointsIssue);
}
