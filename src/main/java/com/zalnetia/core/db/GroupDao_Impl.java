/*
 * Stores Group objects in the groups table through Room and reads them back. saveGroup and
 * updateGroup bind the same five columns in the same order through two adapters, and the update
 * binds generatedId a second time as its WHERE key. deleteAll reuses one shared DELETE statement.
 * Every write runs in its own transaction on the shared database, and getAll returns a Flowable
 * that runs the SELECT again whenever the groups table changes.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import com.zalnetia.core.db.model.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

public final class GroupDao_Impl extends GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // A generatedId of 0 is turned into NULL so the database assigns the key; any other value
        // is written as given, and an existing row it conflicts with is replaced.
        return "INSERT OR REPLACE INTO `groups` (`generatedId`,`id`,`description`,`configurable`,`isUserMember`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // The placeholder indexes follow the column order in createQuery.
        stmt.bindLong(1, value.getGeneratedId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConfigurable() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfigurable());
        }
        final int _tmp;
        // isUserMember is stored as 1 for true and 0 for false.
        _tmp = value.isUserMember() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by generatedId. If the new values clash with another row's unique
        // constraint, OR REPLACE deletes that other row rather than failing the update. A Group
        // whose generatedId matches no row changes nothing.
        return "UPDATE OR REPLACE `groups` SET `generatedId` = ?,`id` = ?,`description` = ?,`configurable` = ?,`isUserMember` = ? WHERE `generatedId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGeneratedId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConfigurable() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfigurable());
        }
        final int _tmp;
        _tmp = value.isUserMember() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Index 6 is the WHERE key, so the row is found by the same generatedId that is written
        // into column 1, and the key itself never changes through this update.
        stmt.bindLong(6, value.getGeneratedId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM groups";
      }
    };
  }

  @Override
  public void saveGroup(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only if it returns normally; otherwise endTransaction rolls it back.
      __insertionAdapterOfGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // runs the shared delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateGroup(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not passed on, and an unmatched
      // generatedId completes without error.
      __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Group>> getAll() {
    final String _sql = "SELECT * FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list when subscribed and again after each change to the groups table; each
    // emission is a new list built by call.
    return RxRoom.createFlowable(__db, false, new String[]{"groups"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfGeneratedId = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfConfigurable = CursorUtil.getColumnIndexOrThrow(_cursor, "configurable");
          final int _cursorIndexOfIsUserMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserMember");
          // Sized from the cursor's row count; an empty table gives an empty list, not null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            final long _tmpGeneratedId;
            _tmpGeneratedId = _cursor.getLong(_cursorIndexOfGeneratedId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpConfigurable;
            if (_cursor.isNull(_cursorIndexOfConfigurable)) {
              _tmpConfigurable = null;
            } else {
              _tmpConfigurable = _cursor.getString(_cursorIndexOfConfigurable);
            }
            final boolean _tmpIsUserMember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUserMember);
            // Any nonzero stored value reads as true.
            _tmpIsUserMember = _tmp != 0;
            _item = new Group(_tmpGeneratedId,_tmpId,_tmpDescription,_tmpConfigurable,_tmpIsUserMember);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is collected, because the Flowable reuses the
        // same query object every time it runs again.
        _statement.release();
      }
    });
  }
}
