package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.PointsIssue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.livedata.b0_2;
import app.livedata.l_2;
import app.livedata.t_2;
import app.livedata.v_2;

import p1.b_2;
import p1.c_2;

import r1.e_2;

public final class PointsIssuesDao_Impl extends PointsIssuesDao {
    private final t_2 __db;

    private final l_2<PointsIssue> __insertionAdapterOfPointsIssue;

    private final b0_2 __preparedStmtOfDeleteAll;

    public PointsIssuesDao_Impl(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointsIssue = new l_2<PointsIssue>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites any existing row with the same key. nullif stores
                // an id of 0 as NULL rather than 0.
                return "INSERT OR REPLACE INTO `pointsIssue` (`id`,`timestamp`,`pointsChange`,`bonusPoints`,`expirationDate`,`description`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(e_2 stmt, PointsIssue value) {
                stmt.V(1, value.getId());
                if (value.getTimestamp() == null) {
                    stmt.B(2);
                } else {
                    stmt.V(2, value.getTimestamp());
                }
                stmt.D(3, value.getPointsChange());
                stmt.D(4, value.getBonusPoints());
                if (value.getExpirationDate() == null) {
                    stmt.B(5);
                } else {
                    stmt.V(5, value.getExpirationDate());
                }
                if (value.getDescription() == null) {
                    stmt.B(6);
                } else {
                    stmt.r(6, value.getDescription());
                }
                if (value.getType() == null) {
                    stmt.B(7);
                } else {
                    stmt.r(7, value.getType());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new b0_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM pointsIssue";
                return _query;
            }
        };
    }

    @Override
    public void saveAll(final List<PointsIssue> pointsIssue) {
        // Without setTransactionSuccessful, endTransaction in the finally block rolls back the
        // whole batch. So one failing row means nothing from the list is inserted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPointsIssue.insert(pointsIssue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after it ends. Doing
        // the release in finally returns it even when the delete throws.
        final e_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.y();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAndInsertInTransaction(final List<PointsIssue> pointsIssue) {
        // deleteAll and saveAll each open a nested transaction, but nothing commits unless this
        // outer one is marked successful. So a failing save leaves the old rows in place instead
        // of an empty table.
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
        // Newest first. SQLite treats NULL as the smallest value, so rows with no timestamp come
        // last.
        final String _sql = "SELECT * FROM pointsIssue ORDER BY timestamp DESC";
        final v_2 _statement = v_2.a(_sql, 0);
        // Every run of the callable builds a new list from a fresh cursor. The cursor is closed in
        // finally, even when reading a row throws.
        return __db.getInvalidationTracker().b(new String[]{"pointsIssue"}, false, new Callable<List<PointsIssue>>() {
            @Override
            public List<PointsIssue> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfTimestamp = b_2.a(_cursor, "timestamp");
                    final int _cursorIndexOfPointsChange = b_2.a(_cursor, "pointsChange");
                    final int _cursorIndexOfBonusPoints = b_2.a(_cursor, "bonusPoints");
                    final int _cursorIndexOfExpirationDate = b_2.a(_cursor, "expirationDate");
                    final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
                    final int _cursorIndexOfType = b_2.a(_cursor, "type");
                    // The list is presized from getCount, so it never grows while the rows are
                    // added.
                    final List<PointsIssue> _result = new ArrayList<PointsIssue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointsIssue _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Long _tmpTimestamp;
                        // timestamp and expirationDate are nullable Longs. They are checked for
                        // NULL first, so a missing value stays null instead of becoming a number.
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

            @Override
            public void finalize() {
                _statement.h();
            }
        });
    }
}
