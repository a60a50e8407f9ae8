/*
 * Declares the stored ratings statistics operations: clear, bulk save, and live reads of all rows,
 * of one row by id, or of rows matching a search text. It also has a replace step that clears the
 * table and then saves the given list.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.RatingsStatistics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class RatingsStatisticsDao {
    public RatingsStatisticsDao() {
        super();
    }

    public abstract void deleteAll();

    public void deleteAndInsertInTransaction(final List<RatingsStatistics> ratings) {
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        deleteAll();
        saveAll(ratings);
    }

    public abstract void saveAll(final List<RatingsStatistics> ratings);

    public abstract LiveData<List<RatingsStatistics>> loadAll();

    public abstract LiveData<RatingsStatistics> loadById(final long id);

    public abstract LiveData<List<RatingsStatistics>> loadBySearch(final String search);
}
