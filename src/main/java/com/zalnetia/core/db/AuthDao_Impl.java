/*
 * Keeps the app's user records in one SQLite table named users through Room, turning each User
 * into a 21-column row and back. Writes go through three statement holders built once in the
 * constructor: an insert-or-replace adapter, an update adapter that matches on id, and a shared
 * DELETE statement, each run inside a database transaction. Every read repeats the same
 * cursor-to-User mapping and differs only in its WHERE clause (authorized = 1, any row, or a given
 * userId) and in how the row is delivered: returned directly, as an RxJava Maybe, Single or
 * Flowable, or as LiveData. The Flowable and LiveData forms run their query again each time Room's
 * invalidation tracker reports a change to users. Three converter instances, shared by both
 * adapters and by every read, turn the array-valued fields into text columns and back.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnetia.core.db.model.PlateNumber;
import com.zalnetia.core.db.model.User;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.concurrent.Callable;

/**
 * Concrete AuthDao whose methods all work on the single users table; unchecked warnings are
 * silenced for the raw generic use inside the anonymous Room adapters and callables.
 */
@SuppressWarnings("unchecked")
public final class AuthDao_Impl extends AuthDao {
  /**
   * The database every statement and query here runs against; it supplies transactions, the
   * invalidation tracker used by the observable reads, and the thread checks done before blocking
   * calls.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement and the code that binds a User to its 21
   * placeholders; saveUser is its only caller.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Holds the UPDATE statement and its binder, which fills the same 21 columns as the insert plus
   * a 22nd placeholder for the WHERE id match; updateUser is its only caller.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * One reusable DELETE statement shared by deleteAll and deleteUsers; each caller must acquire it
   * and then release it once done, so the compiled statement can be handed to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts the selectedPreferredStores array to the text stored in its column and back; the same
   * instance serves the insert binder, the update binder and every read mapping, so the write and
   * read formats always come from one object.
   */
  private final LongArrayConverter __longArrayConverter = new LongArrayConverter();

  /**
   * Text conversion for the paymentMethods column, shared in the same way by writes and reads; a
   * null text result is bound as SQL NULL.
   */
  private final PaymentMethodArrayConverter __paymentMethodArrayConverter = new PaymentMethodArrayConverter();

  /**
   * Text conversion for the externalIdentifiers column; because both adapters call it, a change to
   * its format affects inserts, updates and reads together.
   */
  private final ExternalIdentifierArrayConverter __externalIdentifierArrayConverter = new ExternalIdentifierArrayConverter();

  /**
   * Builds the three statement holders against the given database; nothing is compiled here, since
   * each holder prepares its SQL when first used.
   */
  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique key, such as the
        // same id, and writes the new one. nullif(?, 0) turns an id of 0 into NULL, so if id is
        // the table's integer primary key SQLite picks a fresh row id; a User with id 0 is
        // therefore added as a new row and never overwrites a row whose id is 0.
        return "INSERT OR REPLACE INTO `users` (`id`,`userId`,`authorized`,`phoneNumber`,`birthday`,`deviceId`,`firstEmail`,`name`,`surname`,`emails`,`address`,`city`,`gender`,`culture`,`userMyPage`,`selectedPreferredStores`,`paymentMethods`,`externalIdentifiers`,`plateId`,`plateNumber`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled in the column order of the INSERT text, index 1 to 21; adding or
      // moving a column means changing the SQL and these indexes together, or values land in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is a primitive long and is bound without a null check; 0 becomes NULL through the
        // nullif in the SQL, and any other value is written as given.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        // SQLite has no boolean type, so authorized is stored as 1 or 0; the reads that filter on
        // authorized = 1 depend on exactly 1 being written for true.
        _tmp = value.getAuthorized() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        // birthday is a boxed Long, so a null is kept as SQL NULL rather than turned into 0; the
        // reads check for NULL for the same reason before calling getLong.
        if (value.getBirthday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBirthday());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getFirstEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSurname());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getGender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGender());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCulture());
        }
        if (value.getUserMyPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMyPage());
        }
        final String _tmp_1;
        // The converter produces the column text first; only a null result is bound as NULL, and
        // any other string, including an empty one, is stored as it is.
        _tmp_1 = __longArrayConverter.fromArray(value.getSelectedPreferredStores());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __paymentMethodArrayConverter.fromArray(value.getPaymentMethods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __externalIdentifierArrayConverter.fromArray(value.getExternalIdentifiers());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        // PlateNumber is flattened into three columns, plateId, plateNumber and title, on the
        // users row itself rather than stored in a separate table.
        final PlateNumber plateNumber = value.getPlateNumber();
        if (plateNumber != null) {
          if (plateNumber.getPlateId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, plateNumber.getPlateId());
          }
          if (plateNumber.getPlateNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, plateNumber.getPlateNumber());
          }
          if (plateNumber.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, plateNumber.getTitle());
          }
        } else {
          // A missing PlateNumber is written as three NULLs, which looks the same as a PlateNumber
          // whose three fields are all null; both read back as a null PlateNumber.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back only this statement and throws if a constraint fails, leaving
        // any earlier work in the surrounding transaction in place. A User whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `users` SET `id` = ?,`userId` = ?,`authorized` = ?,`phoneNumber` = ?,`birthday` = ?,`deviceId` = ?,`firstEmail` = ?,`name` = ?,`surname` = ?,`emails` = ?,`address` = ?,`city` = ?,`gender` = ?,`culture` = ?,`userMyPage` = ?,`selectedPreferredStores` = ?,`paymentMethods` = ?,`externalIdentifiers` = ?,`plateId` = ?,`plateNumber` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The id is written back into the SET list as well as used in the WHERE clause, so the row
        // keeps its current id; the value at index 1 always equals the one bound at index 22.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        _tmp = value.getAuthorized() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBirthday());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getFirstEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSurname());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getGender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGender());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCulture());
        }
        if (value.getUserMyPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMyPage());
        }
        final String _tmp_1;
        _tmp_1 = __longArrayConverter.fromArray(value.getSelectedPreferredStores());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __paymentMethodArrayConverter.fromArray(value.getPaymentMethods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __externalIdentifierArrayConverter.fromArray(value.getExternalIdentifiers());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final PlateNumber plateNumber = value.getPlateNumber();
        if (plateNumber != null) {
          if (plateNumber.getPlateId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, plateNumber.getPlateId());
          }
          if (plateNumber.getPlateNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, plateNumber.getPlateNumber());
          }
          if (plateNumber.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, plateNumber.getTitle());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The 22nd placeholder picks the row to update. With id 0 nothing matches, because this
        // statement has no nullif and no stored row id can be 0 when inserts turn 0 into NULL
        // under an integer key.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in users with no condition; both deleteAll and deleteUsers run this
        // same text.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one user on the calling thread and blocks until the transaction ends; any
   * exception from the insert is passed on to the caller after the transaction ends.
   */
  @Override
  public void saveUser(final User user) {
    // Room throws here if this blocking call is made from inside a coroutine-based transaction, so
    // it fails fast instead of blocking the thread that transaction runs on.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if the caller is already inside one, this one
    // nests and commits with the outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Only marks the transaction for commit; it is reached only when insert did not throw, so a
      // failed insert is rolled back by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the database
      // connection freed for other work.
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the row whose id equals user.getId(); the number of rows changed, 0 or
   * 1, is dropped, so a missing row cannot be told apart from a successful update.
   */
  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the user to the UPDATE statement and runs it; a constraint failure throws
      // before setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the users table on the calling thread; the observable reads learn of the change through
   * the invalidation tracker once the transaction commits.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back only after it
    // ends, so no other caller can rebind it while this delete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned even when the delete or
      // the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Gives the same table-wide delete as deleteAll, but lazily and with the number of deleted rows
   * as the result, for example 1 when a single user was stored and 0 when the table was already
   * empty.
   */
  @Override
  public Single<Integer> deleteUsers() {
    // Nothing runs when deleteUsers is called; the callable runs once per subscription, on
    // whatever scheduler the subscriber chose, and each subscription deletes again.
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows removed, boxed here so the Single can
          // emit it; an exception ends the Single with an error and the transaction is rolled
          // back.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Looks for a user with authorized = 1 and completes empty when there is none; the query runs on
   * each subscription, not when this method is called.
   */
  @Override
  public Maybe<User> checkCurrentUser() {
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    // Takes a query object with no bind arguments from Room's shared pool; it stays with the
    // returned Maybe and is reused by each subscription until it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the callable returns null, the Maybe completes without a value instead of failing,
    // which is how the no-row case reaches subscribers.
    return new MaybeFromCallable<>(new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs the query against the live database with no in-memory copy of the cursor and no
        // cancellation signal; the cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          // LIMIT 1 gives at most one row; there is no ORDER BY, so when several rows have
          // authorized = 1 the one returned follows SQLite's scan order.
          if (_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            // A PlateNumber is built only when at least one of its three columns holds a value.
            // For example, plateId NULL, plateNumber set and title NULL gives a PlateNumber with a
            // null id, a set number and a null title, while three NULLs give a null PlateNumber.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              // getString returns null for a NULL column, so text fields need no separate null
              // test, unlike plateId and birthday, which are read with getLong.
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // User is filled through its setters after a no-argument constructor, while
            // PlateNumber is built through its three-argument constructor in id, number, title
            // order.
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // Any non-zero stored value reads as true, so a row written with authorized 2 would
            // load as authorized even though the WHERE clause above would not select it.
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            // Without this test getLong would return 0 for a NULL birthday, so a missing value
            // would come back as a real number.
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            // The converter gets null when the column is NULL; what it then returns for the array
            // field is decided by the converter.
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            // No row leaves the result null, which MaybeFromCallable turns into an empty
            // completion.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws; the pooled query
          // is not released here because later subscriptions reuse it.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage collected, so
      // it is held for as long as the returned Maybe can still be subscribed to.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first user row whatever its authorized value, and completes empty only when the
   * table has no rows at all.
   */
  @Override
  public Maybe<User> currentUnauthorizedUser() {
    // With no WHERE clause, a table holding both authorized and unauthorized rows may return
    // either one, since there is no ORDER BY.
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if (_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            // An empty table gives null here and thus an empty Maybe, matching checkCurrentUser's
            // no-row case.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays bound to this callable for
          // later subscriptions.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Gives a LiveData that holds the authorized user and is refreshed whenever users changes; the
   * query runs only while the LiveData has active observers, never on the calling thread.
   */
  @Override
  public LiveData<User> getLiveCurrentUser() {
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the users table and runs the callable again after each committed change to it;
    // false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if (_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            // null is posted as the LiveData value when no authorized row exists, so observers
            // must handle a null user, for example straight after deleteAll.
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

  /**
   * Blocking read of the row with authorized = 1 on the calling thread, returning null when none
   * exists; it takes no id argument and runs the same query text as checkCurrentUser.
   */
  @Override
  public User getCurrentUserById() {
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the write methods, Room throws if this blocking read is made from inside a
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, so this method must not be called on a thread that cannot block,
    // such as the main thread, where Room rejects queries unless told otherwise.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
      final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
      final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
      final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
      final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final User _result;
      if (_cursor.moveToFirst()) {
        final PlateNumber _tmpPlateNumber;
        if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpPlateNumber = null;
        } else {
          final Long _tmpPlateId;
          if (_cursor.isNull(_cursorIndexOfPlateId)) {
            _tmpPlateId = null;
          } else {
            _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
          }
          final String _tmpPlateNumber_1;
          _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
        }
        _result = new User();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
        _result.setAuthorized(_tmp != 0);
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _result.setBirthday(null);
        } else {
          _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        }
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
        _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
        _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
        _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
        _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
        _result.setPlateNumber(_tmpPlateNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Because the query is used only once here, it goes back to the pool right after the cursor
      // is closed, unlike the deferred reads, which release it in finalize.
      _statement.release();
    }
  }

  /**
   * Gives a Flowable that rereads the authorized user each time users changes, for as long as it
   * is subscribed.
   */
  @Override
  public Flowable<User> currentUser() {
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable once on subscription and again after each invalidation of users;
    // the callable runs on Room's query executor, not on the caller's thread.
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if (_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            // RxRoom's Flowable does not emit a null result, so while no authorized row exists
            // subscribers get nothing and are not told that the user is gone.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is collected, after the Flowable
        // and its subscriptions are gone.
        _statement.release();
      }
    });
  }

  /**
   * Emits the authorized user once per subscription, or fails with EmptyResultSetException when
   * there is none; unlike checkCurrentUser, absence is an error rather than an empty completion.
   */
  @Override
  public Single<User> getCurrentUser() {
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when the Single is subscribed, so the row read is the one
    // present at that moment, not when getCurrentUser was called.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if(_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId, _tmpPlateNumber_1, _tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            _result = null;
          }
          // Turns the no-row case into an error whose message holds the SQL text; callers that
          // need to treat a logged-out state as normal must catch this error in the Single chain.
          if(_result == null)
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          return _result;
        }
        finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the first row of users regardless of authorized, failing with EmptyResultSetException
   * only when the table is empty.
   */
  @Override
  public Single<User> getUser() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if(_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId, _tmpPlateNumber_1, _tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            _result = null;
          }
          // Same empty-table failure as getCurrentUser, but reached only when users holds no rows
          // at all, since there is no WHERE clause.
          if(_result == null)
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          return _result;
        }
        finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the first row of users each time the table changes; as with currentUser, an empty
   * table produces no emission rather than a null.
   */
  @Override
  public Flowable<User> user() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers for changes to users only; changes to any other table do not start a reread.
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if (_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            // An empty table yields null, which RxRoom skips, so a subscriber keeps its last user
            // after all rows are deleted.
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

  /**
   * Blocking lookup of one user by userId on the calling thread, returning null when no row
   * matches.
   */
  @Override
  public User getByUserId(final String userId) {
    final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId is bound as SQL NULL, and userId = NULL is never true in SQL, so a null
    // argument always returns null even if rows with a NULL userId exist.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The WHERE clause compares the text exactly, so userId values differing only in case or
    // surrounding spaces do not match.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
      final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
      final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
      final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
      final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final User _result;
      if (_cursor.moveToFirst()) {
        final PlateNumber _tmpPlateNumber;
        if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpPlateNumber = null;
        } else {
          final Long _tmpPlateId;
          if (_cursor.isNull(_cursorIndexOfPlateId)) {
            _tmpPlateId = null;
          } else {
            _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
          }
          final String _tmpPlateNumber_1;
          _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
        }
        _result = new User();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
        _result.setAuthorized(_tmp != 0);
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _result.setBirthday(null);
        } else {
          _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        }
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
        _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
        _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
        _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
        _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
        _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
        _result.setPlateNumber(_tmpPlateNumber);
      } else {
        _result = null;
      }
      // With several rows sharing the same userId, LIMIT 1 without ORDER BY returns whichever
      // SQLite reads first.
      return _result;
    } finally {
      _cursor.close();
      // Released immediately, since this blocking call is the query's only use.
      _statement.release();
    }
  }

  /**
   * Emits the user with the given userId once per subscription, or fails with
   * EmptyResultSetException when none matches.
   */
  @Override
  public Single<User> getSingleByUserId(final String userId) {
    final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound when this method is called, not at subscription, so every subscription
    // to the returned Single looks up the same userId; a null argument always ends in
    // EmptyResultSetException.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each subscription reruns the bound query, so a row added after the method call but
        // before subscription is found.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "firstEmail");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = CursorUtil.getColumnIndexOrThrow(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final User _result;
          if(_cursor.moveToFirst()) {
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpPlateNumber = new PlateNumber(_tmpPlateId, _tmpPlateNumber_1, _tmpTitle);
            }
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmp != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.setBirthday(null);
            } else {
              _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            }
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setFirstEmail(_cursor.getString(_cursorIndexOfFirstEmail));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setSurname(_cursor.getString(_cursorIndexOfSurname));
            _result.setEmails(_cursor.getString(_cursorIndexOfEmails));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setCity(_cursor.getString(_cursorIndexOfCity));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setCulture(_cursor.getString(_cursorIndexOfCulture));
            _result.setUserMyPage(_cursor.getString(_cursorIndexOfUserMyPage));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            _result.setSelectedPreferredStores(__longArrayConverter.toArray(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(__paymentMethodArrayConverter.toArray(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            _result.setExternalIdentifiers(__externalIdentifierArrayConverter.toArray(_tmp_3));
            _result.setPlateNumber(_tmpPlateNumber);
          } else {
            _result = null;
          }
          // An unmatched userId, including a null one, becomes an error on the Single rather than
          // a null value, which RxJava's Single could not emit.
          if(_result == null)
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          return _result;
        }
        finally {
          // The cursor is closed on both the success and the error path, including the
          // EmptyResultSetException thrown just above.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query, with its bound userId, returns to the pool only when this callable is garbage
        // collected, after the Single is no longer reachable.
        _statement.release();
      }
    });
  }
}
