/*
 * Room-backed implementation of the points issue store over the pointsIssue table. Writes go
 * through a reusable insert adapter and a shared delete statement, each inside its own
 * transaction. deleteAndInsertInTransaction opens an outer transaction so the base class's
 * delete-then-save runs as one unit. getAll returns LiveData that re-runs its query whenever the
 * table changes and maps each cursor row back into a PointsIssue.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsIssue;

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

public final class PointsIssuesDao_Impl extends PointsIssuesDao {
    /**
     * Database that owns every transaction here and supplies the invalidation tracker used by
     * getAll.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PointsIssue> __insertionAdapterOfPointsIssue;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PointsIssuesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointsIssue = new EntityInsertionAdapter<PointsIssue>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL, so unsaved items carry no fixed id; a row that
                // conflicts on a unique key is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `pointsIssue` (`id`,`timestamp`,`pointsChange`,`bonusPoints`,`expirationDate`,`description`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PointsIssue value) {
                // Bind indexes 1 to 7 follow the column order in the insert text; reordering one
                // side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                // Nullable fields are bound as SQL NULL, not as 0 or an empty string.
                if (value.getTimestamp() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTimestamp());
                }
                stmt.bindDouble(3, value.getPointsChange());
                stmt.bindDouble(4, value.getBonusPoints());
                if (value.getExpirationDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getExpirationDate());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM pointsIssue";
                return _query;
            }
        };
    }

    @Override
    public void saveAll(final List<PointsIssue> pointsIssue) {
        // Room guard that throws if this blocking call runs inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every item is inserted in one transaction; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            __insertionAdapterOfPointsIssue.insert(pointsIssue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; the finally block hands it back even when the
        // delete fails, so later calls can reuse it.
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
    public void deleteAndInsertInTransaction(final List<PointsIssue> pointsIssue) {
        // The outer transaction makes the inner ones from deleteAll and saveAll nest inside it, so
        // if saving throws after the delete, the deleted rows come back on rollback.
        __db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(pointsIssue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PointsIssue>> getAll() {
        // Newest first; SQLite sorts NULL timestamps lowest, so those rows come last in descending
        // order.
        final String _sql = "SELECT * FROM pointsIssue ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable re-runs whenever the pointsIssue table is invalidated, and each new list is
        // posted to observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"pointsIssue"}, false, new Callable<List<PointsIssue>>() {
            @Override
            public List<PointsIssue> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, and a missing column
                    // throws instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfPointsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsChange");
                    final int _cursorIndexOfBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPoints");
                    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final List<PointsIssue> _result = new ArrayList<PointsIssue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointsIssue _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Long _tmpTimestamp;
                        // Nullable columns are checked with isNull first, so a stored NULL stays
                        // null instead of being read as a number.
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final double _tmpPointsChange;
                        _tmpPointsChange = _cursor.getDouble(_cursorIndexOfPointsChange);
                        final double _tmpBonusPoints;
                        _tmpBonusPoints = _cursor.getDouble(_cursorIndexOfBonusPoints);
                        final Long _tmpExpirationDate;
                        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                            _tmpExpirationDate = null;
                        } else {
                            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
                        }
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item = new PointsIssue(_tmpId,_tmpTimestamp,_tmpPointsChange,_tmpBonusPoints,_tmpExpirationDate,_tmpDescription,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object serves every re-run, so it is released only when this callable is
            // finalized, not after each call.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
