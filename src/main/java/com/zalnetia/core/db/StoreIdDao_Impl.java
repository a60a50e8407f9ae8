/*
 * Stores StoreId objects, each an id and a store id held as longs, in the storeid table, and reads
 * them all back as LiveData or as an RxJava Single. Writes run inside a database transaction that
 * commits only after setTransactionSuccessful, so an exception leaves the table as it was. The two
 * reads share one SELECT and one row mapping and differ only in delivery: the LiveData re-queries
 * whenever the table is invalidated, while the Single reads once per subscription.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.StoreId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

public final class StoreIdDao_Impl extends StoreIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreId> __insertionAdapterOfStoreId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreId = new EntityInsertionAdapter<StoreId>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0. OR REPLACE overwrites a row that
        // conflicts on a unique key instead of failing the insert.
        return "INSERT OR REPLACE INTO `storeid` (`id`,`storeId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreId value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoreId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM storeid";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final StoreId stores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreId.insert(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the pooled
    // DELETE statement goes back to the pool even if the delete throws.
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

  // Runs the inherited delete-then-insert inside a single transaction.
  @Override
  public void deleteAndInsertInTransaction(final StoreId storeId) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertInTransaction(storeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StoreId>> loadAll() {
    // SQLite table names ignore case, so storeId here and storeid in the writes name the same
    // table.
    final String _sql = "SELECT * FROM storeId";
    // The pooled query is released only in the callable's finalize, because the LiveData may run
    // call() many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"storeId"}, false, new Callable<List<StoreId>>() {
      @Override
      public List<StoreId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<StoreId> _result = new ArrayList<StoreId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreId _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            _item = new StoreId(_tmpId,_tmpStoreId);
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
  public Single<List<StoreId>> loadAllRx() {
    final String _sql = "SELECT * FROM storeId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the Single is subscribed; an exception from call(), such as a missing
    // column, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<StoreId>>() {
      @Override
      public List<StoreId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final List<StoreId> _result = new ArrayList<StoreId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreId _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            _item = new StoreId(_tmpId,_tmpStoreId);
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
}
