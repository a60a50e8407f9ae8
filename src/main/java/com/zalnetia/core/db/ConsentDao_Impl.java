/*
 * Maps Consent objects to rows of the consents table and back through Room. Writes go through one
 * insertion adapter that binds sixteen columns, the last nine holding the embedded ConsentData,
 * and each write method wraps its work in a transaction on the shared RoomDatabase. getAll and
 * loadAll run the same SELECT and the same row mapping and differ only in delivery: a one-shot
 * Single, or a Flowable that queries again whenever the table changes.
 * deleteAndInsertInTransaction lets the parent class's delete-and-insert logic run inside one
 * transaction opened here.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import io.reactivex.Flowable;

public final class ConsentDao_Impl extends ConsentDao {
  /**
   * Database that every statement and transaction in this class runs against; it is passed in once
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by saveAll and saveConsent, so both write with the
   * same INSERT OR REPLACE text and the same binding order.
   */
  private final EntityInsertionAdapter<Consent> __insertionAdapterOfConsent;

  /**
   * Shared DELETE statement; deleteAll must acquire it before use and release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConsentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsent = new EntityInsertionAdapter<Consent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets the database pick the key. A nonzero id is
        // written as given, and OR REPLACE then replaces any existing row it conflicts with
        // instead of failing. The column order here fixes the placeholder indexes used in bind.
        return "INSERT OR REPLACE INTO `consents` (`id`,`name`,`state`,`mandatory`,`currentVersionId`,`currentVersionTitle`,`lastApprovedId`,`defaultState`,`description`,`title`,`consentId`,`minimumAge`,`minimumAgeText`,`privacyPolicy`,`revokeWarningText`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Consent value) {
        // Indexes 1 to 16 follow the column list in createQuery; changing the order on one side
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0.
        _tmp = value.getMandatory() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCurrentVersionId());
        if (value.getCurrentVersionTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentVersionTitle());
        }
        // lastApprovedId is a nullable object, so a missing value is stored as NULL rather than as
        // a number.
        if (value.getLastApprovedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastApprovedId());
        }
        // Read once into a local so the null check and the nine bindings below all see the same
        // ConsentData.
        final ConsentData _tmpData = value.getData();
        if (_tmpData != null) {
          final int _tmp_1;
          _tmp_1 = _tmpData.getDefaultState() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          if (_tmpData.getDescription() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getDescription());
          }
          if (_tmpData.getTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpData.getTitle());
          }
          // consentId and minimumAge are primitives, so they are always bound as numbers whenever
          // data is present.
          stmt.bindLong(11, _tmpData.getConsentId());
          stmt.bindLong(12, _tmpData.getMinimumAge());
          if (_tmpData.getMinimumAgeText() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getMinimumAgeText());
          }
          if (_tmpData.getPrivacyPolicy() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpData.getPrivacyPolicy());
          }
          if (_tmpData.getRevokeWarningText() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpData.getRevokeWarningText());
          }
          if (_tmpData.getVersion() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpData.getVersion());
          }
        } else {
          // With no ConsentData every embedded column is NULL, which is exactly the case the
          // readers map back to a null data field. A present ConsentData always binds defaultState
          // as 0 or 1, so it never reads back as absent.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Reused for every deleteAll call; the statement takes no arguments and removes every row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM consents";
      }
    };
  }

  @Override
  public void saveAll(final List<Consent> consents) {
    // Room's guard against running this blocking write while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole list; an empty
      // list writes nothing and commits.
      __insertionAdapterOfConsent.insert(consents);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed; it commits only
      // if it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void saveConsent(final Consent consent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the same path as saveAll for a single element, with the same replace-on-conflict
      // rule.
      __insertionAdapterOfConsent.insert(consent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block after the
    // transaction ends, so the shared statement goes back for reuse even when the delete throws.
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
  public void deleteAndInsertInTransaction(final List<Consent> consents) {
    // Opened here so that every write the parent method makes joins this outer transaction. Nested
    // begin and end calls commit only when this outermost transaction ends successfully, so
    // readers never see a partly applied result.
    __db.beginTransaction();
    try {
      // If this throws, the finally block ends the transaction without marking it successful, so
      // all of the parent's changes are rolled back.
      super.deleteAndInsertInTransaction(consents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Consent>> getAll() {
    final String _sql = "SELECT * FROM consents";
    // Pooled query object with zero bind arguments; it goes back to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and emits the resulting list, which may
    // be empty but is never null.
    return RxRoom.createSingle(new Callable<List<Consent>>() {
      @Override
      public List<Consent> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query, before the loop.
          // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks any of
          // these sixteen columns fails here rather than partway through a row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
          final int _cursorIndexOfCurrentVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersionId");
          final int _cursorIndexOfCurrentVersionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersionTitle");
          final int _cursorIndexOfLastApprovedId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApprovedId");
          final int _cursorIndexOfDefaultState = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultState");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfConsentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consentId");
          final int _cursorIndexOfMinimumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAge");
          final int _cursorIndexOfMinimumAgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAgeText");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          final int _cursorIndexOfRevokeWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeWarningText");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Sized from the cursor's row count so the list does not need to grow while rows are
          // added.
          final List<Consent> _result = new ArrayList<Consent>(_cursor.getCount());
          // Each row becomes one Consent, in the order the cursor returns the rows; the SELECT has
          // no ORDER BY, so the query does not fix that order.
          while (_cursor.moveToNext()) {
            final Consent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final boolean _tmpMandatory;
            final int _tmp;
            // Any nonzero value reads back as true, so 1 gives true and 0 gives false, matching
            // how bind stores the flag.
            _tmp = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp != 0;
            final long _tmpCurrentVersionId;
            _tmpCurrentVersionId = _cursor.getLong(_cursorIndexOfCurrentVersionId);
            final String _tmpCurrentVersionTitle;
            if (_cursor.isNull(_cursorIndexOfCurrentVersionTitle)) {
              _tmpCurrentVersionTitle = null;
            } else {
              _tmpCurrentVersionTitle = _cursor.getString(_cursorIndexOfCurrentVersionTitle);
            }
            final Long _tmpLastApprovedId;
            // Nullable columns are checked before reading so that a NULL stays null instead of
            // being read as a number or a string.
            if (_cursor.isNull(_cursorIndexOfLastApprovedId)) {
              _tmpLastApprovedId = null;
            } else {
              _tmpLastApprovedId = _cursor.getLong(_cursorIndexOfLastApprovedId);
            }
            final ConsentData _tmpData;
            // the embedded data is absent only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfDefaultState) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfConsentId) && _cursor.isNull(_cursorIndexOfMinimumAge) && _cursor.isNull(_cursorIndexOfMinimumAgeText) && _cursor.isNull(_cursorIndexOfPrivacyPolicy) && _cursor.isNull(_cursorIndexOfRevokeWarningText) && _cursor.isNull(_cursorIndexOfVersion)) {
              _tmpData = null;
            } else {
              final boolean _tmpDefaultState;
              final int _tmp_1;
              // Reached when at least one embedded column is non-null. A row written with data
              // present always has defaultState set, so this branch is the usual case for such
              // rows.
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultState);
              _tmpDefaultState = _tmp_1 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpConsentId;
              // consentId and minimumAge are primitives and are read directly, with no null check.
              _tmpConsentId = _cursor.getLong(_cursorIndexOfConsentId);
              final int _tmpMinimumAge;
              _tmpMinimumAge = _cursor.getInt(_cursorIndexOfMinimumAge);
              final String _tmpMinimumAgeText;
              if (_cursor.isNull(_cursorIndexOfMinimumAgeText)) {
                _tmpMinimumAgeText = null;
              } else {
                _tmpMinimumAgeText = _cursor.getString(_cursorIndexOfMinimumAgeText);
              }
              final String _tmpPrivacyPolicy;
              if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
                _tmpPrivacyPolicy = null;
              } else {
                _tmpPrivacyPolicy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
              }
              final String _tmpRevokeWarningText;
              if (_cursor.isNull(_cursorIndexOfRevokeWarningText)) {
                _tmpRevokeWarningText = null;
              } else {
                _tmpRevokeWarningText = _cursor.getString(_cursorIndexOfRevokeWarningText);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              // The arguments must stay in the same order as the ConsentData constructor's
              // parameters.
              _tmpData = new ConsentData(_tmpDefaultState,_tmpDescription,_tmpTitle,_tmpConsentId,_tmpMinimumAge,_tmpMinimumAgeText,_tmpPrivacyPolicy,_tmpRevokeWarningText,_tmpVersion);
            }
            // The arguments must stay in the same order as the Consent constructor's parameters;
            // the nested data comes last and may be null.
            _item = new Consent(_tmpId,_tmpName,_tmpState,_tmpMandatory,_tmpCurrentVersionId,_tmpCurrentVersionTitle,_tmpLastApprovedId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a column lookup or a constructor
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected, because the Single may be
      // subscribed more than once and every run reuses this same query object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Consent>> loadAll() {
    final String _sql = "SELECT * FROM consents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribers get a fresh list when they subscribe and again whenever the consents table
    // changes; the false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"consents"}, new Callable<List<Consent>>() {
      @Override
      public List<Consent> call() {
        // Uses the same row mapping as getAll; a change to either copy of this mapping must also
        // be made to the other.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
          final int _cursorIndexOfCurrentVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersionId");
          final int _cursorIndexOfCurrentVersionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersionTitle");
          final int _cursorIndexOfLastApprovedId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastApprovedId");
          final int _cursorIndexOfDefaultState = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultState");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfConsentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consentId");
          final int _cursorIndexOfMinimumAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAge");
          final int _cursorIndexOfMinimumAgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumAgeText");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          final int _cursorIndexOfRevokeWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeWarningText");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<Consent> _result = new ArrayList<Consent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Consent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final boolean _tmpMandatory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMandatory);
            _tmpMandatory = _tmp != 0;
            final long _tmpCurrentVersionId;
            _tmpCurrentVersionId = _cursor.getLong(_cursorIndexOfCurrentVersionId);
            final String _tmpCurrentVersionTitle;
            if (_cursor.isNull(_cursorIndexOfCurrentVersionTitle)) {
              _tmpCurrentVersionTitle = null;
            } else {
              _tmpCurrentVersionTitle = _cursor.getString(_cursorIndexOfCurrentVersionTitle);
            }
            final Long _tmpLastApprovedId;
            if (_cursor.isNull(_cursorIndexOfLastApprovedId)) {
              _tmpLastApprovedId = null;
            } else {
              _tmpLastApprovedId = _cursor.getLong(_cursorIndexOfLastApprovedId);
            }
            final ConsentData _tmpData;
            // the embedded data is absent only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfDefaultState) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfConsentId) && _cursor.isNull(_cursorIndexOfMinimumAge) && _cursor.isNull(_cursorIndexOfMinimumAgeText) && _cursor.isNull(_cursorIndexOfPrivacyPolicy) && _cursor.isNull(_cursorIndexOfRevokeWarningText) && _cursor.isNull(_cursorIndexOfVersion)) {
              _tmpData = null;
            } else {
              final boolean _tmpDefaultState;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultState);
              _tmpDefaultState = _tmp_1 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpConsentId;
              _tmpConsentId = _cursor.getLong(_cursorIndexOfConsentId);
              final int _tmpMinimumAge;
              _tmpMinimumAge = _cursor.getInt(_cursorIndexOfMinimumAge);
              final String _tmpMinimumAgeText;
              if (_cursor.isNull(_cursorIndexOfMinimumAgeText)) {
                _tmpMinimumAgeText = null;
              } else {
                _tmpMinimumAgeText = _cursor.getString(_cursorIndexOfMinimumAgeText);
              }
              final String _tmpPrivacyPolicy;
              if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
                _tmpPrivacyPolicy = null;
              } else {
                _tmpPrivacyPolicy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
              }
              final String _tmpRevokeWarningText;
              if (_cursor.isNull(_cursorIndexOfRevokeWarningText)) {
                _tmpRevokeWarningText = null;
              } else {
                _tmpRevokeWarningText = _cursor.getString(_cursorIndexOfRevokeWarningText);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              _tmpData = new ConsentData(_tmpDefaultState,_tmpDescription,_tmpTitle,_tmpConsentId,_tmpMinimumAge,_tmpMinimumAgeText,_tmpPrivacyPolicy,_tmpRevokeWarningText,_tmpVersion);
            }
            _item = new Consent(_tmpId,_tmpName,_tmpState,_tmpMandatory,_tmpCurrentVersionId,_tmpCurrentVersionTitle,_tmpLastApprovedId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here rather than after each run, because the Flowable runs the same query object
      // again on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
