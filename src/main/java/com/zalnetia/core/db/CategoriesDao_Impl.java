/*
 * Implements CategoriesDao on the shopcategories table through a RoomDatabase. Writes go through a
 * reusable insert adapter and a pooled delete statement, each wrapped in its own transaction.
 * deleteAndInsertInTransaction opens an outer transaction around the base class's
 * delete-then-save, so those nested transactions commit only together with it. loadAllCategories
 * returns LiveData that reruns the query whenever the table changes, while loadAllCategoriesRx
 * runs it once per subscription.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoriesDao_Impl extends CategoriesDao {
    private final RoomDatabase __db;

    /**
     * Binds one ShopCategoryModel to the INSERT OR REPLACE statement and is reused for every
     * insert.
     */
    private final EntityInsertionAdapter<ShopCategoryModel> __insertionAdapterOfShopCategoryModel;

    /**
     * Pooled DELETE statement; each use must acquire it and then release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CategoriesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShopCategoryModel = new EntityInsertionAdapter<ShopCategoryModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the database can assign a key (id 0 binds
                // as NULL, id 7 stays 7); OR REPLACE makes a row whose key already exists
                // overwrite the old one.
                return "INSERT OR REPLACE INTO `shopcategories` (`id`,`categoryId`,`categoryName`,`categoryNameSpain`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             ShopCategoryModel value) {
                // Indexes 1 to 4 follow the column order in the query above, so reordering one
                // needs the other changed too.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCategoryId());
                // bindString does not accept null, so an absent name is bound explicitly as SQL
                // NULL.
                if (value.getCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryName());
                }
                if (value.getCategoryNameSpain() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryNameSpain());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shopcategories";
            }
        };
    }

    @Override
    public void saveAll(List<ShopCategoryModel> consents) {
        // All inserts share one transaction: the whole list is stored, or none of it if any insert
        // throws; an empty list commits with no change.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfShopCategoryModel.insert(consents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the pool even when the delete throws.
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
    public void deleteAndInsertInTransaction(final List<ShopCategoryModel> consents) {
        // If saveAll throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // delete as well, leaving the previous categories in place.
        __db.beginTransaction();
        try {
            super.deleteAndInsertInTransaction(consents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ShopCategoryModel>> loadAllCategories() {
        // The query takes no arguments, so the statement is acquired with 0 bindings and reused by
        // every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shopcategories", 0);
        // The table list tells the invalidation tracker which writes trigger a requery; false
        // means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"shopcategories"}, false, new Callable<List<ShopCategoryModel>>() {
            @Override
            public List<ShopCategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, and the lookup throws if
                    // a column is missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryNameSpain = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameSpain");
                    final List<ShopCategoryModel> _result = new ArrayList<ShopCategoryModel>(_cursor.getCount());
                    // Each row becomes a new model, and a NULL name stays null on the model.
                    while (_cursor.moveToNext()) {
                        final ShopCategoryModel _item;
                        _item = new ShopCategoryModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        _item.setCategoryName(_tmpCategoryName);
                        final String _tmpCategoryNameSpain;
                        _tmpCategoryNameSpain = _cursor.getString(_cursorIndexOfCategoryNameSpain);
                        _item.setCategoryNameSpain(_tmpCategoryNameSpain);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // LiveData may run the callable many times with the same statement, so the
                // statement is released only when the callable itself is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ShopCategoryModel>> loadAllCategoriesRx() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shopcategories", 0);
        // Runs the query once per subscription; an empty table yields an empty list rather than an
        // error, because the callable never returns null.
        return RxRoom.createSingle(new Callable<List<ShopCategoryModel>>() {
            @Override
            public List<ShopCategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryNameSpain = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameSpain");
                    final List<ShopCategoryModel> _result = new ArrayList<ShopCategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShopCategoryModel _item;
                        _item = new ShopCategoryModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        _item.setCategoryName(_tmpCategoryName);
                        final String _tmpCategoryNameSpain;
                        _tmpCategoryNameSpain = _cursor.getString(_cursorIndexOfCategoryNameSpain);
                        _item.setCategoryNameSpain(_tmpCategoryNameSpain);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released together with the callable, since every subscription reuses the same
                // statement.
                _statement.release();
            }
        });
    }
}
