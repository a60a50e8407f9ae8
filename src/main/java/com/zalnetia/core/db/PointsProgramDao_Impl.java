/*
 * Room-backed implementation of the points program store over the pointsProgram table. Saves use a
 * reusable insert adapter and deletes use a shared compiled statement, each in its own
 * transaction. deleteAndInsertInTransaction wraps the base class's delete-then-save in an outer
 * transaction so both commit or roll back together. Each of the three reads returns LiveData whose
 * callable re-runs on any change to the table and maps cursor rows to PointsProgram objects.
 * getAllByPeriod and getFirst bind the period type once, when the LiveData is built.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsProgram;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PointsProgramDao_Impl extends PointsProgramDao {
    /**
     * Database that runs every transaction here and supplies the invalidation tracker for the live
     * reads.
     */
    private final RoomDatabase __db;

    /**
     * Reusable adapter that turns each PointsProgram into one insert-or-replace row.
     */
    private final EntityInsertionAdapter<PointsProgram> __insertionAdapterOfPointsProgram;

    /**
     * One compiled delete shared between calls; each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PointsProgramDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointsProgram = new EntityInsertionAdapter<PointsProgram>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL, so new objects carry no fixed id; INSERT OR
                // REPLACE swaps out any row that clashes on a unique key, such as an existing id.
                return "INSERT OR REPLACE INTO `pointsProgram` (`id`,`periodType`,`pointsBalance`,`timestamp`,`earnedPoints`,`usedPoints`,`expiredPoints`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PointsProgram value) {
                // Indexes follow the column list above: 1 id, 2 periodType, 3 pointsBalance, 4
                // timestamp, then earned, used and expired points.
                stmt.bindLong(1, value.getId());
                // periodType is the only field checked for null and goes in as SQL NULL; the
                // counters and timestamp are bound as numbers.
                if (value.getPeriodType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPeriodType());
                }
                stmt.bindLong(3, value.getPointsBalance());
                stmt.bindLong(4, value.getTimestamp());
                stmt.bindLong(5, value.getEarnedPoints());
                stmt.bindLong(6, value.getUsedPoints());
                stmt.bindLong(7, value.getExpiredPoints());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row of the table; there is no filter.
                final String _query = "DELETE FROM pointsProgram";
                return _query;
            }
        };
    }

    @Override
    public void saveAll(final List<PointsProgram> pointsProgram) {
        // Room guard that throws when this blocking call runs inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction; an exception skips
            // setTransactionSuccessful, so endTransaction rolls every row back.
            __insertionAdapterOfPointsProgram.insert(pointsProgram);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the finally block returns it whether or not the delete
        // succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAndInsertInTransaction(final List<PointsProgram> pointsProgram) {
        // Opening the transaction here makes the inner transactions in deleteAll and saveAll nest
        // inside it; if saving fails, the delete is undone too and the old rows stay.
        __db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(pointsProgram);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PointsProgram>> getAll() {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM pointsProgram";
        // Zero bind arguments; the query object is kept for the life of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false marks the callable as not run inside a transaction; it re-runs whenever
        // pointsProgram is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, false, new Callable<List<PointsProgram>>() {
            @Override
            public List<PointsProgram> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are found by name on each run; a missing column throws
                    // rather than reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    final int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    final int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    final int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    // Sized to the row count so the list does not grow while it is filled.
                    final List<PointsProgram> _result = new ArrayList<PointsProgram>(_cursor.getCount());
                    // Each loop turn builds one PointsProgram from the current row, so two rows
                    // give a two-element list.
                    while (_cursor.moveToNext()) {
                        final PointsProgram _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPeriodType;
                        _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
                        final int _tmpPointsBalance;
                        _tmpPointsBalance = _cursor.getInt(_cursorIndexOfPointsBalance);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpEarnedPoints;
                        _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
                        final int _tmpUsedPoints;
                        _tmpUsedPoints = _cursor.getInt(_cursorIndexOfUsedPoints);
                        final int _tmpExpiredPoints;
                        _tmpExpiredPoints = _cursor.getInt(_cursorIndexOfExpiredPoints);
                        _item = new PointsProgram(_tmpId,_tmpPeriodType,_tmpPointsBalance,_tmpTimestamp,_tmpEarnedPoints,_tmpUsedPoints,_tmpExpiredPoints);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused by every re-run, so it is released only when the callable is
            // finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<PointsProgram>> getAllByPeriod(final String periodType) {
        // Matches rows whose periodType equals the argument exactly.
        final String _sql = "SELECT * FROM pointsProgram WHERE periodType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is bound once here, so the LiveData keeps using this period type on every
        // re-run.
        int _argIndex = 1;
        // A null argument binds NULL, and periodType = NULL is never true in SQL, so the list
        // comes back empty even for rows stored with a null period type.
        if (periodType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, periodType);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, false, new Callable<List<PointsProgram>>() {
            @Override
            public List<PointsProgram> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    final int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    final int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    final int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    final List<PointsProgram> _result = new ArrayList<PointsProgram>(_cursor.getCount());
                    // Same row mapping as getAll, applied only to the rows that match the bound
                    // period type.
                    while (_cursor.moveToNext()) {
                        final PointsProgram _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPeriodType;
                        _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
                        final int _tmpPointsBalance;
                        _tmpPointsBalance = _cursor.getInt(_cursorIndexOfPointsBalance);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpEarnedPoints;
                        _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
                        final int _tmpUsedPoints;
                        _tmpUsedPoints = _cursor.getInt(_cursorIndexOfUsedPoints);
                        final int _tmpExpiredPoints;
                        _tmpExpiredPoints = _cursor.getInt(_cursorIndexOfExpiredPoints);
                        _item = new PointsProgram(_tmpId,_tmpPeriodType,_tmpPointsBalance,_tmpTimestamp,_tmpEarnedPoints,_tmpUsedPoints,_tmpExpiredPoints);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<PointsProgram> getFirst(final String periodType) {
        // LIMIT 1 with no ORDER BY: when several rows share the period type, which one comes back
        // is not fixed.
        final String _sql = "SELECT * FROM pointsProgram WHERE periodType = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getAllByPeriod, null binds NULL and matches no row, so the LiveData yields null.
        if (periodType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, periodType);
        }
        // Unlike the list reads, this callable yields one object or null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"pointsProgram"}, false, new Callable<PointsProgram>() {
            @Override
            public PointsProgram call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup and row mapping match the list reads, but only the first row
                    // is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
                    final int _cursorIndexOfPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsBalance");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
                    final int _cursorIndexOfUsedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPoints");
                    final int _cursorIndexOfExpiredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredPoints");
                    final PointsProgram _result;
                    // moveToFirst is false on an empty result, so observers get null instead of an
                    // exception.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPeriodType;
                        _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
                        final int _tmpPointsBalance;
                        _tmpPointsBalance = _cursor.getInt(_cursorIndexOfPointsBalance);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpEarnedPoints;
                        _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
                        final int _tmpUsedPoints;
                        _tmpUsedPoints = _cursor.getInt(_cursorIndexOfUsedPoints);
                        final int _tmpExpiredPoints;
                        _tmpExpiredPoints = _cursor.getInt(_cursorIndexOfExpiredPoints);
                        _result = new PointsProgram(_tmpId,_tmpPeriodType,_tmpPointsBalance,_tmpTimestamp,_tmpEarnedPoints,_tmpUsedPoints,_tmpExpiredPoints);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the bound query once the callable is finalized, not after each re-run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
