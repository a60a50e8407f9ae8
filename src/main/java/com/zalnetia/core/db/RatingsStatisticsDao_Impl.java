/*
 * Stores and reads store rating statistics in the ratings_statistics table through Room. The
 * constructor builds two reusable statements on the shared database handle: an insert-or-replace
 * adapter and a delete-all. The write methods run these inside transactions. Each of the three
 * read methods binds its arguments once and returns LiveData. The invalidation tracker re-runs
 * that query whenever the table changes, so rows written by saveAll or deleteAll reach observers
 * without further calls.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalnetia.core.db.model.RatingsStatistics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RatingsStatisticsDao_Impl extends RatingsStatisticsDao {
  /**
   * Database handle shared by every statement and query here; transactions and the invalidation
   * tracker used by the reads both come from it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every saveAll call, so the insert SQL is
   * compiled only once.
   */
  private final EntityInsertionAdapter<RatingsStatistics> __insertionAdapterOfRatingsStatistics;

  /**
   * Its compiled statement is acquired and released on each deleteAll call, so it must always be
   * released before another caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RatingsStatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatingsStatistics = new EntityInsertionAdapter<RatingsStatistics>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. Any other id,
        // say 7, is kept, and OR REPLACE overwrites an existing row 7 instead of failing on the
        // key conflict.
        return "INSERT OR REPLACE INTO `ratings_statistics` (`id`,`storeId`,`storeName`,`av2MonthRating`,`tot2MonthRatings`,`avRating`,`totRatings`,`latitude`,`longitude`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RatingsStatistics value) {
        // Bind positions 1 to 10 follow the column list in createQuery; changing one side without
        // the other writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getStoreId());
        // A null name is bound with bindNull because bindString does not take null; the column
        // then holds SQL NULL.
        if (value.getStoreName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStoreName());
        }
        statement.bindDouble(4, value.getAv2MonthRating());
        statement.bindLong(5, value.getTot2MonthRatings());
        statement.bindDouble(6, value.getAvRating());
        statement.bindLong(7, value.getTotRatings());
        statement.bindDouble(8, value.getLatitude());
        statement.bindDouble(9, value.getLongitude());
        if (value.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every row; on an empty table it simply changes
        // nothing.
        final String _query = "DELETE FROM ratings_statistics";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<RatingsStatistics> stores) {
    // Fails fast when called inside a Room suspending transaction, where this blocking path must
    // not run.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so either every row is stored or none is.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, but the transaction still commits.
      __insertionAdapterOfRatingsStatistics.insert(stores);
      __db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful was never reached and endTransaction rolls back
      // every row written so far.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and returned in the finally block,
    // so it comes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is not handed to another
      // caller while this transaction may still use it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertInTransaction(List<RatingsStatistics> ratingsStatistics) {
    // Whatever the superclass body does runs inside this one transaction; any transaction it opens
    // is nested here, so its work commits only once this outer one is marked successful.
    __db.beginTransaction();
    try {
      // If this throws, the outer transaction is never marked successful and every change made by
      // the call is rolled back.
      super.deleteAndInsertInTransaction(ratingsStatistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RatingsStatistics>> loadAll() {
    final String _sql = "SELECT * FROM ratings_statistics";
    // The query takes no arguments, so it is acquired with zero bind slots and reused unchanged on
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only ratings_statistics; any write to that table makes the callable run
    // again and emit a fresh list. The false flag means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, false, new Callable<List<RatingsStatistics>>() {
      @Override
      public List<RatingsStatistics> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order;
          // getColumnIndexOrThrow fails at once if a column is missing from the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfAv2MonthRating = CursorUtil.getColumnIndexOrThrow(_cursor, "av2MonthRating");
          final int _cursorIndexOfTot2MonthRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "tot2MonthRatings");
          final int _cursorIndexOfAvRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avRating");
          final int _cursorIndexOfTotRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totRatings");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Sizing the list to the cursor's row count avoids regrowth; an empty table yields an
          // empty list, never null.
          final List<RatingsStatistics> _result = new ArrayList<RatingsStatistics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RatingsStatistics _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            // getString returns null for a NULL column, which matches the bindNull used when
            // saving.
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final double _tmpAv2MonthRating;
            _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
            final int _tmpTot2MonthRatings;
            _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
            final double _tmpAvRating;
            _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
            final int _tmpTotRatings;
            _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // Constructor arguments follow the table's column order, the same order used by the
            // insert.
            _item = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is collected. Until then it stays acquired so
        // every re-run can reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<RatingsStatistics> loadById(final long id) {
    // Filters on storeId, not the row id, so loadById(42) finds the row whose storeId is 42.
    final String _sql = "SELECT * FROM ratings_statistics WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here; later re-runs reuse the same bound value.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, false, new Callable<RatingsStatistics>() {
      @Override
      public RatingsStatistics call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfAv2MonthRating = CursorUtil.getColumnIndexOrThrow(_cursor, "av2MonthRating");
          final int _cursorIndexOfTot2MonthRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "tot2MonthRatings");
          final int _cursorIndexOfAvRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avRating");
          final int _cursorIndexOfTotRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totRatings");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final RatingsStatistics _result;
          // Only the first matching row is read. If no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final double _tmpAv2MonthRating;
            _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
            final int _tmpTot2MonthRatings;
            _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
            final double _tmpAvRating;
            _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
            final int _tmpTotRatings;
            _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
          } else {
            _result = null;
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
  public LiveData<List<RatingsStatistics>> loadBySearch(final String search) {
    // Matches names that contain the text anywhere. Searching "caf" finds "Cafe Central", since
    // SQLite LIKE ignores ASCII case by default. Because there is no ESCAPE clause, a % or _ in
    // the search acts as a wildcard.
    final String _sql = "SELECT * FROM ratings_statistics WHERE storeName LIKE \'%\' || ? || \'%\'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search makes the concatenated pattern NULL, so LIKE matches no rows. An empty string
    // gives '%%', which matches every non-null name.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ratings_statistics"}, false, new Callable<List<RatingsStatistics>>() {
      @Override
      public List<RatingsStatistics> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfAv2MonthRating = CursorUtil.getColumnIndexOrThrow(_cursor, "av2MonthRating");
          final int _cursorIndexOfTot2MonthRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "tot2MonthRatings");
          final int _cursorIndexOfAvRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avRating");
          final int _cursorIndexOfTotRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totRatings");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final List<RatingsStatistics> _result = new ArrayList<RatingsStatistics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RatingsStatistics _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            final double _tmpAv2MonthRating;
            _tmpAv2MonthRating = _cursor.getDouble(_cursorIndexOfAv2MonthRating);
            final int _tmpTot2MonthRatings;
            _tmpTot2MonthRatings = _cursor.getInt(_cursorIndexOfTot2MonthRatings);
            final double _tmpAvRating;
            _tmpAvRating = _cursor.getDouble(_cursorIndexOfAvRating);
            final int _tmpTotRatings;
            _tmpTotRatings = _cursor.getInt(_cursorIndexOfTotRatings);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item = new RatingsStatistics(_tmpId,_tmpStoreId,_tmpStoreName,_tmpAv2MonthRating,_tmpTot2MonthRatings,_tmpAvRating,_tmpTotRatings,_tmpLatitude,_tmpLongitude,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same release rule as in loadAll: the bound query lives as long as this callable.
        _statement.release();
      }
    });
  }
}
