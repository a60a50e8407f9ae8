/*
 * Stores and reads Section rows in the `sections` table through Room. saveAll and deleteAll each
 * run in their own transaction, and deleteAndInsertInTransaction puts both inside one outer
 * transaction. Each query comes in two forms. The LiveData form re-runs when the table changes;
 * the RxJava Maybe form runs once for each subscription.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnetia.core.db.model.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class SectionDao_Impl extends SectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint overwrite the existing
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `sections` (`sectionId`,`sectionName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // sectionId is a primitive long and is always bound as a number; only the name can be
        // NULL.
        stmt.bindLong(1, value.getSectionId());
        if (value.getSectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sections";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<Section> sections) {
    // Room rejects this blocking call while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element; any exception skips setTransactionSuccessful, so the whole list
      // is rolled back.
      __insertionAdapterOfSection.insert(sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block, so the shared
    // statement is returned even if the delete throws.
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
  public void deleteAndInsertInTransaction(final List<Section> sections) {
    // Outer transaction: the nested transactions of deleteAll and saveAll join it, so readers
    // never see the emptied table, and a failed insert also undoes the delete.
    __db.beginTransaction();
    try {
      super.deleteAndInsertInTransaction(sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Section>> getAll() {
    final String _sql = "SELECT * FROM sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable and emits a new list after each committed change to `sections`.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sections"}, false, new Callable<List<Section>>() {
      @Override
      public List<Section> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          // Presized from the row count; an empty table gives an empty list, not null.
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Section _item;
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item = new Section(_tmpSectionId,_tmpSectionName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is reused across re-runs, so it is released only when the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> loadBySection(final long sectionId) {
    // A single column is selected, so the value is read at index 0.
    final String _sql = "SELECT sectionName FROM sections WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sections"}, false, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is used. Null comes back both when no row matches and when the
          // stored name is NULL, and callers cannot tell these apart.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
  public Maybe<List<Section>> getAllRx() {
    // Same query and row mapping as getAll, handed to MaybeFromCallable instead of a LiveData. Keep the two
    // in step.
    final String _sql = "SELECT * FROM sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<Section>> _callable = new Callable<List<Section>>() {
      @Override
      public List<Section> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Section _item;
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item = new Section(_tmpSectionId,_tmpSectionName);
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
    };
    // The callable runs on each subscription and never returns null, so the Maybe always succeeds
    // with a list, possibly empty.
    return new MaybeFromCallable<>(_callable);
  }

  @Override
  public Maybe<String> loadBySectionRx(final long sectionId) {
    final String _sql = "SELECT sectionName FROM sections WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; each subscription runs the same bound query again.
    _statement.bindLong(_argIndex, sectionId);
    final Callable<String> _callable = new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // RxJava's MaybeFromCallable turns a null return into an empty completion. A missing row
          // or a NULL name therefore completes the Maybe with no value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    return new MaybeFromCallable<>(_callable);
  }
}
