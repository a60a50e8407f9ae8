/*
 * Stores Store rows in the stores table and reads them back as Store objects through SQLite.
 * Writes use one reusable insert adapter and one shared delete statement. Each write runs inside a
 * database transaction that commits only when no step throws. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and then take one of three paths: run at once on the calling thread,
 * wrapped in LiveData that re-queries when the stores table changes, or wrapped in an RxJava Maybe
 * that queries once per subscription. Every read finds its columns by name and builds each Store
 * from the same sixteen columns, in the order the insert binds them.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Suppresses unchecked and deprecation warnings across the whole class, including the raw
 * anonymous Callable and adapter subclasses below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoresDao_Impl extends StoresDao {
	// Every statement, transaction and invalidation-tracker call goes through this database. The
	// read callables capture it, so a query runs against it whenever LiveData or Rx invokes the
	// callable, not only at the moment the method is called.
	private final RoomDatabase db;

	// Built once in the constructor and reused by every saveAll call. It holds both the INSERT OR
	// REPLACE text and the rule for binding one Store to its sixteen parameters.
	private final EntityInsertionAdapter<Store> insertionAdapterOfStore;

	// Shared DELETE statement. deleteAll borrows it with acquire and hands it back with release,
	// so calls reuse one statement object instead of preparing a new one each time.
	private final SharedSQLiteStatement preparedStmtOfDeleteAll;

	// Only wires up the two write helpers, and no SQL runs here. All read statements are prepared
	// per call inside their own methods, because their bound arguments differ from call to call.
	public StoresDao_Impl(RoomDatabase db) {
		this.db = db;
		// createQuery supplies the SQL and bind fills one row's parameters from a Store.
		// insert(list) binds and executes that same statement once for each element of the list.
		this.insertionAdapterOfStore = new EntityInsertionAdapter<Store>(db) {
			@Override
			public String createQuery() {
				// OR REPLACE makes a row that collides with an existing key overwrite the stored
				// row instead of failing. nullif(?, 0) sends an id of 0 to the table as NULL and
				// passes any other id through unchanged. The sixteen listed columns match bind
				// positions 1 to 16 below.
				return "INSERT OR REPLACE INTO `stores` (`id`,`serverId`,`externalId`,`name`,`shortName`,`address`,`phone`,`latitude`,`longitude`,`currentState`,`openingHours`,`note`,`metadata`,`logo`,`zip`,`city`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Store value) {
				// The three long fields are bound as primitives with no null branch. Position 1
				// feeds the nullif(?, 0) in the query, so an id of 0 bound here is written as
				// NULL.
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getServerId());
				stmt.bindLong(3, value.getExternalId());
				// Every text field follows the same rule: a null getter result binds SQL NULL, and
				// anything else binds the string. A missing value is therefore stored as NULL
				// rather than as some placeholder text.
				if (value.getName() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getName());
				}
				if (value.getShortName() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getShortName());
				}
				if (value.getAddress() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getAddress());
				}
				if (value.getPhone() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getPhone());
				}
				if (value.getLatitude() == null) {
					stmt.bindNull(8);
				} else {
					// The Float is widened to double by bindDouble, so the stored REAL is the
					// float's exact binary value. For example, 48.1f is written as
					// 48.099998474121094, and getFloat in the readers narrows it back to 48.1f.
					stmt.bindDouble(8, value.getLatitude().floatValue());
				}
				if (value.getLongitude() == null) {
					stmt.bindNull(9);
				} else {
					// Longitude follows the same null check and float-to-double widening as
					// latitude, at bind position 9.
					stmt.bindDouble(9, value.getLongitude().floatValue());
				}
				if (value.getCurrentState() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getCurrentState());
				}
				if (value.getOpeningHours() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getOpeningHours());
				}
				if (value.getNote() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getNote());
				}
				if (value.getMetadata() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getMetadata());
				}
				if (value.getLogo() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getLogo());
				}
				if (value.getZip() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.getZip());
				}
				if (value.getCity() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.getCity());
				}
			}
		};
		// The statement has no WHERE clause and no arguments, so each run empties the entire
		// stores table.
		this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				return "DELETE FROM stores";
			}
		};
	}

	// Writes the whole list as one transaction, running each Store through the INSERT OR REPLACE.
	// If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
	// every row of this call, so the table ends up as it was. An empty list commits an empty
	// transaction and changes nothing.
	@Override
	public void saveAll(final List<Store> stores) {
		// Room's guard, which throws when this blocking call is made from inside a suspending
		// transaction, before any transaction is opened here.
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			insertionAdapterOfStore.insert(stores);
			// Reached only after every element has been inserted. This ordering is what lets a
			// failure part way through leave no partial batch behind.
			db.setTransactionSuccessful();
		} finally {
			// Runs on both the normal and the throwing path, so the transaction is always closed.
			// Whether it commits or rolls back depends on whether the line above was reached.
			db.endTransaction();
		}
	}

	// Removes every row inside its own transaction. LiveData readers observing stores are
	// invalidated by this write and re-query, getting empty lists or null.
	@Override
	public void deleteAll() {
		db.assertNotSuspendingTransaction();
		// Borrowed before the transaction opens and given back in the finally block after the
		// transaction ends. The shared statement is therefore returned even when the delete
		// throws.
		final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
		db.beginTransaction();
		try {
			// The count of removed rows that executeUpdateDelete returns is discarded, and zero
			// rows removed is not treated as an error.
			_stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			// Keeps acquire and release paired on every path, after the transaction has already
			// been closed.
			preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	// Runs the superclass implementation inside one transaction, so all of its reads and writes
	// share that transaction and commit together only if it returns normally.
	@Override
	public void deleteAndInsertInTransaction( final List<Store> stores) {
		db.beginTransaction();
		try {
			// An exception from the superclass skips setTransactionSuccessful, so endTransaction
			// discards every change it made.
			super.deleteAndInsertInTransaction(stores);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	// Returns LiveData that runs the SELECT when it first needs a value and again whenever the
	// stores table is invalidated, emitting a fresh list each time. With no rows it emits an empty
	// list, never null.
	@Override
	public LiveData<List<Store>> loadAll() {
		final String _sql = "SELECT * FROM stores";
		// Taken from Room's statement pool with zero arguments. It is kept for the life of the
		// LiveData because the same query is rerun on every invalidation.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Only the stores table is watched, so writes to other tables never trigger a re-query.
		// The false argument means the callable is not wrapped in a transaction.
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				// Runs each time the LiveData computes a value, not when loadAll is called. The
				// cursor is opened and fully drained inside this call.
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					// Column positions are looked up by name instead of assumed, because SELECT *
					// returns columns in table order. A column missing from the result throws
					// before any row is read.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// getCount sizes the list to the row count up front, so filling it never
					// resizes the backing array.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					// The cursor starts before the first row, so moveToNext visits each row
					// exactly once and the loop body never runs on an empty table.
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						// The three key columns are read as primitive longs, with no null test,
						// unlike the two coordinates below.
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						// getFloat cannot produce null, so the column is tested with isNull first.
						// A missing coordinate then stays null instead of being read as a number.
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						// Arguments follow the same sixteen-column order the insert binds, so a
						// saved Store comes back with each field in its own slot.
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closing in finally frees the cursor even if a column lookup or the Store
					// constructor throws. The statement is not released here, because the next
					// invalidation reuses it.
					_cursor.close();
				}
			}

			// The pooled statement goes back only when the garbage collector finalizes this
			// callable. That happens once the LiveData holding it is no longer reachable.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	// Emits the first store whose serverId equals the argument and re-queries on every change to
	// stores. It emits null while no row matches, for example after deleteAll.
	@Override
	public LiveData<Store> loadById(final long serverId) {
		final String _sql = "SELECT * FROM stores WHERE serverId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Bound once, before the LiveData exists, so every rerun looks up the same serverId.
		_statement.bindLong(_argIndex, serverId);
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<Store>() {
			@Override
			public Store call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					final Store _result;
					// Only the first row is mapped. If several rows share a serverId, the others
					// are ignored, and which one comes first depends on the order SQLite returns
					// them.
					if(_cursor.moveToFirst()) {
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_result = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
					} else {
						// A miss produces null rather than an exception, and that null is what
						// observers receive.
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

	// Emits stores whose name contains the search text anywhere, and refreshes on every change to
	// stores. SQLite's LIKE ignores ASCII letter case, so 'ber' matches both 'Berlin' and
	// 'Oberhausen'.
	@Override
	public LiveData<List<Store>> loadBySearch(final String search) {
		// The pattern is built by concatenation in SQL, and the search text is bound as-is. A % or
		// _ in it acts as a wildcard, and an empty string gives '%%', which matches every row with
		// a non-null name. A row whose name is NULL never matches.
		final String _sql = "SELECT * FROM stores WHERE name LIKE '%' || ? || '%'";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null search binds NULL, which makes the concatenated pattern NULL. LIKE then never
		// evaluates true, so the LiveData emits an empty list.
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				// Each rerun executes the LIKE with the text bound at call time. A new search
				// string therefore needs a new call and a new LiveData.
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// Like the other list readers, the list is sized from getCount and filled in
					// cursor order, with no sorting applied.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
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

	// Same substring match as loadBySearch, but a row qualifies when the text appears in any of
	// name, address, city or zip. For example, '101' returns a store whose zip is 10115 even if no
	// other field contains it.
	@Override
	public LiveData<List<Store>> loadByParametersSearch(final String search) {
		final String _sql = "SELECT * FROM stores WHERE name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR city LIKE '%' || ? || '%' OR zip LIKE '%' || ? || '%'";
		// Four arguments are needed because each ? in the SQL is its own positional parameter. The
		// one search value has to be bound four times, once per column test.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		// A null search binds NULL at all four positions, so every LIKE is NULL and the list is
		// empty.
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}

		// Positions 2 to 4 carry the same text for the address, city and zip tests, in the order
		// those tests appear in the SQL.
		_argIndex = 2;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}

		_argIndex = 3;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}

		_argIndex = 4;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		// Reruns the four-way match whenever stores changes. A row that satisfies several of the
		// tests still appears only once, because OR combines the tests within a single row.
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// The mapping below is the same column-by-column build used by every list
					// reader in this class.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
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

	// Wraps the serverId lookup in an RxJava Maybe. Each subscription runs the query once on the
	// subscribing thread and emits the store if one is found. Later changes to stores do not
	// re-emit.
	@Override
	public io.reactivex.Maybe<Store> loadByIdRx(final long serverId) {
		final String _sql = "SELECT * FROM stores WHERE serverId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Bound before the Maybe is created, so every subscription to the returned Maybe queries
		// the same serverId.
		_statement.bindLong(_argIndex, serverId);
		// This is the same query and mapping as loadById, but no table names are passed here. The
		// callable goes to MaybeFromCallable directly.
		return new MaybeFromCallable<>(new Callable<Store>() {
			@Override
			public Store call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					final Store _result;
					// On a miss the callable returns null, which MaybeFromCallable turns into
					// completion without a value rather than an error.
					if(_cursor.moveToFirst()) {
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_result = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// As with the LiveData readers, the statement returns to the pool only when this
			// callable is collected, because the Maybe can be subscribed again and still needs its
			// bound argument.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	// Blocking single-row lookup by serverId. It runs on the calling thread and returns the Store
	// directly, or null when no row matches.
	@Override
	public Store loadStoreById(final long serverId) {
		final String _sql = "SELECT * FROM stores where serverId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, serverId);
		// The guard is checked here because the query runs immediately on the caller's thread, not
		// later inside a LiveData or Rx callable.
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
			final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
			final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
			final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
			final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
			final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
			final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
			final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
			final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
			final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
			final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
			final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
			final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
			final Store _result;
			// Only the first matching row is mapped, the same rule as in loadById.
			if(_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final long _tmpServerId;
				_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
				final long _tmpExternalId;
				_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpShortName;
				_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
				final String _tmpAddress;
				_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
				final String _tmpPhone;
				_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
				final Float _tmpLatitude;
				if (_cursor.isNull(_cursorIndexOfLatitude)) {
					_tmpLatitude = null;
				} else {
					_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
				}
				final Float _tmpLongitude;
				if (_cursor.isNull(_cursorIndexOfLongitude)) {
					_tmpLongitude = null;
				} else {
					_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
				}
				final String _tmpCurrentState;
				_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
				final String _tmpOpeningHours;
				_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
				final String _tmpNote;
				_tmpNote = _cursor.getString(_cursorIndexOfNote);
				final String _tmpMetadata;
				_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
				final String _tmpLogo;
				_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
				final String _tmpZip;
				_tmpZip = _cursor.getString(_cursorIndexOfZip);
				final String _tmpCity;
				_tmpCity = _cursor.getString(_cursorIndexOfCity);
				_result = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed before the statement goes back to the pool, and both happen on
			// every path. Nothing holds the statement once this method returns.
			_cursor.close();
			_statement.release();
		}
	}

	// Blocking lookup that matches its argument against the externalId column, even though the
	// parameter is named serverId. It returns the first such store, or null when none matches.
	@Override
	public Store loadByExternalId(final long serverId) {
		final String _sql = "SELECT * FROM stores WHERE externalId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Fills the single ? of the externalId test. A value passed here finds a store only when
		// some row's externalId holds that number.
		_statement.bindLong(_argIndex, serverId);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
			final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
			final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
			final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
			final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
			final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
			final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
			final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
			final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
			final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
			final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
			final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
			final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
			final Store _result;
			// Single-row mapping, as in loadStoreById: the first matching row becomes the result,
			// and any further rows are left unread.
			if(_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final long _tmpServerId;
				_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
				final long _tmpExternalId;
				_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpShortName;
				_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
				final String _tmpAddress;
				_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
				final String _tmpPhone;
				_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
				final Float _tmpLatitude;
				if (_cursor.isNull(_cursorIndexOfLatitude)) {
					_tmpLatitude = null;
				} else {
					_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
				}
				final Float _tmpLongitude;
				if (_cursor.isNull(_cursorIndexOfLongitude)) {
					_tmpLongitude = null;
				} else {
					_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
				}
				final String _tmpCurrentState;
				_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
				final String _tmpOpeningHours;
				_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
				final String _tmpNote;
				_tmpNote = _cursor.getString(_cursorIndexOfNote);
				final String _tmpMetadata;
				_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
				final String _tmpLogo;
				_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
				final String _tmpZip;
				_tmpZip = _cursor.getString(_cursorIndexOfZip);
				final String _tmpCity;
				_tmpCity = _cursor.getString(_cursorIndexOfCity);
				_result = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// Same cleanup order as loadStoreById: close the cursor, then release the pooled
			// statement.
			_cursor.close();
			_statement.release();
		}
	}

	// The argument is used as a substring of the store name, exactly as loadBySearch does. For
	// storeId '12' it emits every store whose name contains '12', and it re-queries on changes to
	// stores.
	@Override
	public LiveData<List<Store>> loadAllWhere(final String storeId) {
		final String _sql = "SELECT * FROM stores where name LIKE '%' || ? || '%'";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null argument binds NULL, the pattern becomes NULL, and the emitted list is empty.
		if (storeId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, storeId);
		}
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// Row handling matches loadBySearch: one Store per row, null coordinates kept
					// as null.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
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

	// Reads every store once per subscription as a Maybe. The callable always returns a list,
	// possibly empty, so the Maybe emits a value even for an empty table instead of completing
	// without one.
	@Override
	public io.reactivex.Maybe<List<Store>> loadAllRx() {
		final String _sql = "SELECT * FROM stores";
		// There are no arguments to bind, so the acquired statement is ready at once and is reused
		// unchanged by every subscription.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Callable<List<Store>> _callable = new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// Sized from getCount, so an empty table yields an empty list rather than
					// null.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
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
		// Nothing reruns this Maybe when stores changes. Seeing newer rows requires a fresh
		// subscription.
		return new MaybeFromCallable<>(_callable);
	}

	// Rx counterpart of loadByParametersSearch: the same four-column OR match, run once per
	// subscription. It always emits a list, which is empty when nothing matches, including for a
	// null search.
	@Override
	public io.reactivex.Maybe<List<Store>> loadByParametersSearchRx(final String search) {
		final String _sql = "SELECT * FROM stores WHERE name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR city LIKE '%' || ? || '%' OR zip LIKE '%' || ? || '%'";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		// All four placeholders receive the same value, in the name, address, city, zip order of
		// the SQL.
		int _argIndex = 1;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		_argIndex = 2;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		_argIndex = 3;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		_argIndex = 4;
		if (search == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, search);
		}
		final Callable<List<Store>> _callable = new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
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
		// Each subscription calls the callable afresh, against the search text bound above.
		return new MaybeFromCallable<>(_callable);
	}

	// Emits the stores whose serverId is in the given list, rerun on changes to stores. The list's
	// contents are bound once here, so edits to storeIds after this call do not change the query.
	@Override
	public LiveData<List<Store>> getStoresByIds(final ArrayList<Long> storeIds) {
		// The SQL is built per call because the number of placeholders depends on the list size.
		// For ids [5, 9, 12] it reads SELECT * FROM stores WHERE serverId IN (?,?,?).
		StringBuilder _stringBuilder = new StringBuilder();
		_stringBuilder.append("SELECT ");
		_stringBuilder.append("*");
		_stringBuilder.append(" FROM stores WHERE ");
		_stringBuilder.append("serverId");
		_stringBuilder.append(" IN (");
		// A null list throws NullPointerException here. An empty list yields IN (), which SQLite
		// treats as false, so the LiveData emits an empty list.
		final int _inputSize = storeIds.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// No fixed arguments come before the ids, so the count is just the list size, and the ids
		// fill positions 1 to n.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Positions follow list order: for [5, 9, 12], 5 goes to position 1, 9 to 2 and 12 to 3. A
		// null element binds NULL, which equals no serverId and so matches nothing.
		for (Long _item : storeIds) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindLong(_argIndex, _item);
			}
			_argIndex ++;
		}
		// Rows arrive in SQLite's order, not the order of storeIds. A duplicated id in the list
		// does not duplicate a row, because IN only tests membership.
		return db.getInvalidationTracker().createLiveData(new String[]{"stores"}, false, new Callable<List<Store>>() {
			@Override
			public List<Store> call() throws Exception {
				final Cursor _cursor = DBUtil.query(db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
					final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
					final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
					final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
					final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
					final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
					final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
					final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
					final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
					// The list holds at most one entry per matching row, however many times that
					// row's serverId appears in storeIds.
					final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final Store _item_1;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpServerId;
						_tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
						final long _tmpExternalId;
						_tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpShortName;
						_tmpShortName = _cursor.getString(_cursorIndexOfShortName);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpPhone;
						_tmpPhone = _cursor.getString(_cursorIndexOfPhone);
						final Float _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
						}
						final Float _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
						}
						final String _tmpCurrentState;
						_tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
						final String _tmpOpeningHours;
						_tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
						final String _tmpNote;
						_tmpNote = _cursor.getString(_cursorIndexOfNote);
						final String _tmpMetadata;
						_tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
						final String _tmpLogo;
						_tmpLogo = _cursor.getString(_cursorIndexOfLogo);
						final String _tmpZip;
						_tmpZip = _cursor.getString(_cursorIndexOfZip);
						final String _tmpCity;
						_tmpCity = _cursor.getString(_cursorIndexOfCity);
						_item_1 = new Store(_tmpId,_tmpServerId,_tmpExternalId,_tmpName,_tmpShortName,_tmpAddress,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpCurrentState,_tmpOpeningHours,_tmpNote,_tmpMetadata,_tmpLogo,_tmpZip,_tmpCity);
						_result.add(_item_1);
					}
					return _result;
				} finally {
					// Only the cursor is closed per run. The bound IN statement stays alive for
					// the next invalidation.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				// The statement, with its id list bound at call time, is returned to the pool only
				// when this callable is collected.
				_statement.release();
			}
		});
	}
}
