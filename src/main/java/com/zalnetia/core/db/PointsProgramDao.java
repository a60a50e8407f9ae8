/*
 * Declares the stored points program operations: clear, bulk save, and live reads of all rows, of
 * the rows for one period type, or of one row for that period type. It also has a replace step
 * built from clear and save.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsProgram;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PointsProgramDao {
    public PointsProgramDao() {
        super();
    }

    public abstract void deleteAll();

    public void deleteAndInsertInTransaction(final List<PointsProgram> pointsProgram) {
        Intrinsics.checkNotNullParameter(pointsProgram, "pointsProgram");
        deleteAll();
        saveAll(pointsProgram);
    }

    public abstract LiveData<List<PointsProgram>> getAll();

    public abstract LiveData<List<PointsProgram>> getAllByPeriod(final String periodType);

    public abstract LiveData<PointsProgram> getFirst(final String periodType);

    public abstract void saveAll(final List<PointsProgram> pointsProgram);
}
