/*
 * Stores ShopOfferModel objects in the shopoffers table and reads them back, either as LiveData
 * that re-queries whenever the table is invalidated or as an RxJava Single that runs the query
 * when subscribed. Writes go through a shared insert adapter and a pooled DELETE statement, each
 * run inside a database transaction that commits only after setTransactionSuccessful, so an
 * exception rolls the change back. Every read acquires a pooled query and binds its argument
 * before handing the callable off. It then maps cursor rows to ShopOfferModel by column name,
 * closes the cursor in finally, and releases the query only when the callable is finalized.
 * Single-row reads give null when nothing matches, except the Rx variant, which fails with
 * EmptyResultSetException.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.ShopOfferModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

public final class StoreOffersDao_Impl extends StoreOffersDao {
  /**
   * Every statement, transaction and query in this class runs against this database; it is
   * supplied by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the bind() mapping; saveAll hands it the list, and it
   * runs the statement once per element.
   */
  private final EntityInsertionAdapter<ShopOfferModel> __insertionAdapterOfShopOfferModel;

  /**
   * Pooled DELETE statement used only by deleteAll; each acquire must be paired with a release so
   * the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopOfferModel = new EntityInsertionAdapter<ShopOfferModel>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders, in the same order as the column list. nullif(?, 0)
        // turns an id of 0 into NULL, so a model with id 0 is not written with a literal 0 key. OR
        // REPLACE makes a row that conflicts on a unique key be replaced rather than failing the
        // insert, so saving an offer again with the same id overwrites it.
        return "INSERT OR REPLACE INTO `shopoffers` (`id`,`name`,`categoryId`,`shopOfferId`,`retailPrice`,`personalPrice`,`paymentProviderId`,`url`,`description`,`productDescription`,`hasAvailablePromoCode`,`offerInstanceId`,`purchaseConfirmationMessage`,`thumbUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopOfferModel value) {
        // Positions 1 to 14 follow the column list above. Long, int and double fields are bound
        // directly, so a price of 0 is stored as 0.0, never NULL; only the String fields can
        // become NULL.
        stmt.bindLong(1, value.getId());
        // Each String field binds NULL when absent instead of calling bindString with null. The
        // reads turn that NULL back into null through getString, so an absent name round-trips as
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getShopOfferId());
        stmt.bindDouble(5, value.getRetailPrice());
        stmt.bindDouble(6, value.getPersonalPrice());
        if (value.getPaymentProviderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentProviderId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductDescription());
        }
        // hasAvailablePromoCode is held and stored as text, not as a boolean column, so whatever
        // string the model carries is written unchanged.
        if (value.getHasAvailablePromoCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHasAvailablePromoCode());
        }
        if (value.getOfferInstanceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfferInstanceId());
        }
        if (value.getPurchaseConfirmationMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPurchaseConfirmationMessage());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopoffers";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<ShopOfferModel> shopOffers) {
    // The whole list is inserted in one transaction. If any element fails, none of this call's
    // rows are kept, and an empty list simply commits an empty transaction. Existing rows that are
    // not in the list stay in the table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopOfferModel.insert(shopOffers);
      // Without this mark, endTransaction would roll the inserts back even though no exception was
      // thrown.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of shopoffers; the affected-row count returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShopOfferModel>> loadAllOffers() {
    final String _sql = "SELECT * FROM shopoffers";
    // The query takes no arguments, so the pooled query needs zero bind slots. It is kept alive
    // for the LiveData's lifetime because call() may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh list whenever the shopoffers table is invalidated, for example after
    // saveAll or deleteAll. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, false, new Callable<List<ShopOfferModel>>() {
      @Override
      public List<ShopOfferModel> call() throws Exception {
        // The false argument skips copying the cursor, and null passes no cancellation signal. The
        // try/finally closes the cursor even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so the mapping does not depend on
          // the column order of SELECT *. A column absent from the table makes this throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShopOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopOfferId");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
          final int _cursorIndexOfPersonalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPrice");
          final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHasAvailablePromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvailablePromoCode");
          final int _cursorIndexOfOfferInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerInstanceId");
          final int _cursorIndexOfPurchaseConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseConfirmationMessage");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<ShopOfferModel> _result = new ArrayList<ShopOfferModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopOfferModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // getString returns null for a NULL column, which is how the bindNull cases in the
            // insert adapter come back.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final int _tmpShopOfferId;
            // shopOfferId is read with getInt while categoryId uses getLong, matching the local
            // types passed to the constructor. Stored values outside the int range are not kept
            // intact by getInt.
            _tmpShopOfferId = _cursor.getInt(_cursorIndexOfShopOfferId);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            final double _tmpPersonalPrice;
            _tmpPersonalPrice = _cursor.getDouble(_cursorIndexOfPersonalPrice);
            final String _tmpPaymentProviderId;
            _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpHasAvailablePromoCode;
            _tmpHasAvailablePromoCode = _cursor.getString(_cursorIndexOfHasAvailablePromoCode);
            final String _tmpOfferInstanceId;
            _tmpOfferInstanceId = _cursor.getString(_cursorIndexOfOfferInstanceId);
            final String _tmpPurchaseConfirmationMessage;
            _tmpPurchaseConfirmationMessage = _cursor.getString(_cursorIndexOfPurchaseConfirmationMessage);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            // Arguments follow the constructor's parameter order. The nine String columns are
            // positional, so swapping two of them compiles but puts values in the wrong fields.
            _item = new ShopOfferModel(_tmpId,_tmpName,_tmpCategoryId,_tmpShopOfferId,_tmpRetailPrice,_tmpPersonalPrice,_tmpPaymentProviderId,_tmpUrl,_tmpDescription,_tmpProductDescription,_tmpHasAvailablePromoCode,_tmpOfferInstanceId,_tmpPurchaseConfirmationMessage,_tmpThumbUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This runs when the callable is garbage collected, and it is the only point where the
        // pooled query is given back. Releasing it earlier could let the pool hand it to another
        // query while this LiveData still re-runs call().
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ShopOfferModel>> loadAllOffersRx() {
    // Uses the same SELECT and row mapping as loadAllOffers, but delivers the result once per
    // subscription instead of re-running it on table changes.
    final String _sql = "SELECT * FROM shopoffers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() when the Single is subscribed; an exception thrown inside, such as
    // a missing column, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<ShopOfferModel>>() {
      @Override
      public List<ShopOfferModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups and reads below repeat those in loadAllOffers; when a column is
          // added or renamed, both places must change together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShopOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopOfferId");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
          final int _cursorIndexOfPersonalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPrice");
          final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHasAvailablePromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvailablePromoCode");
          final int _cursorIndexOfOfferInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerInstanceId");
          final int _cursorIndexOfPurchaseConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseConfirmationMessage");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final List<ShopOfferModel> _result = new ArrayList<ShopOfferModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopOfferModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final int _tmpShopOfferId;
            _tmpShopOfferId = _cursor.getInt(_cursorIndexOfShopOfferId);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            final double _tmpPersonalPrice;
            _tmpPersonalPrice = _cursor.getDouble(_cursorIndexOfPersonalPrice);
            final String _tmpPaymentProviderId;
            _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpHasAvailablePromoCode;
            _tmpHasAvailablePromoCode = _cursor.getString(_cursorIndexOfHasAvailablePromoCode);
            final String _tmpOfferInstanceId;
            _tmpOfferInstanceId = _cursor.getString(_cursorIndexOfOfferInstanceId);
            final String _tmpPurchaseConfirmationMessage;
            _tmpPurchaseConfirmationMessage = _cursor.getString(_cursorIndexOfPurchaseConfirmationMessage);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item = new ShopOfferModel(_tmpId,_tmpName,_tmpCategoryId,_tmpShopOfferId,_tmpRetailPrice,_tmpPersonalPrice,_tmpPaymentProviderId,_tmpUrl,_tmpDescription,_tmpProductDescription,_tmpHasAvailablePromoCode,_tmpOfferInstanceId,_tmpPurchaseConfirmationMessage,_tmpThumbUrl);
            _result.add(_item);
          }
          // An empty table gives an empty list, so this Single succeeds rather than erroring.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the callable is garbage collected, not after each
        // subscription.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ShopOfferModel> loadShopOfferById(final long id) {
    // Looks up by the id column, unlike the two shopOfferId reads below.
    final String _sql = "SELECT * FROM shopoffers where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, before the callable exists, so each re-run of the LiveData
    // repeats the lookup for the same id.
    _statement.bindLong(_argIndex, id);
    // Re-runs the lookup whenever shopoffers is invalidated, even if the change touched other
    // rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, false, new Callable<ShopOfferModel>() {
      @Override
      public ShopOfferModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShopOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopOfferId");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
          final int _cursorIndexOfPersonalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPrice");
          final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHasAvailablePromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvailablePromoCode");
          final int _cursorIndexOfOfferInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerInstanceId");
          final int _cursorIndexOfPurchaseConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseConfirmationMessage");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final ShopOfferModel _result;
          // Only the first row is read. When no row matches, _result is null and the LiveData
          // emits null, so observers must handle a missing offer.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final int _tmpShopOfferId;
            _tmpShopOfferId = _cursor.getInt(_cursorIndexOfShopOfferId);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            final double _tmpPersonalPrice;
            _tmpPersonalPrice = _cursor.getDouble(_cursorIndexOfPersonalPrice);
            final String _tmpPaymentProviderId;
            _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpHasAvailablePromoCode;
            _tmpHasAvailablePromoCode = _cursor.getString(_cursorIndexOfHasAvailablePromoCode);
            final String _tmpOfferInstanceId;
            _tmpOfferInstanceId = _cursor.getString(_cursorIndexOfOfferInstanceId);
            final String _tmpPurchaseConfirmationMessage;
            _tmpPurchaseConfirmationMessage = _cursor.getString(_cursorIndexOfPurchaseConfirmationMessage);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result = new ShopOfferModel(_tmpId,_tmpName,_tmpCategoryId,_tmpShopOfferId,_tmpRetailPrice,_tmpPersonalPrice,_tmpPaymentProviderId,_tmpUrl,_tmpDescription,_tmpProductDescription,_tmpHasAvailablePromoCode,_tmpOfferInstanceId,_tmpPurchaseConfirmationMessage,_tmpThumbUrl);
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
  public LiveData<ShopOfferModel> loadShopOfferByOrderId(final int shopOfferId) {
    // Matches on the shopOfferId column, not the id column. If several rows share a shopOfferId,
    // only the first row the cursor returns is used, and SQLite gives no order guarantee without
    // ORDER BY.
    final String _sql = "SELECT * FROM shopoffers where shopOfferId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; for example, 42 binds as 42L, which
    // compares equal to a stored integer 42.
    _statement.bindLong(_argIndex, shopOfferId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"shopoffers"}, false, new Callable<ShopOfferModel>() {
      @Override
      public ShopOfferModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShopOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopOfferId");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
          final int _cursorIndexOfPersonalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPrice");
          final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHasAvailablePromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvailablePromoCode");
          final int _cursorIndexOfOfferInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerInstanceId");
          final int _cursorIndexOfPurchaseConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseConfirmationMessage");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final ShopOfferModel _result;
          // With no matching row, the LiveData emits null rather than an error.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final int _tmpShopOfferId;
            _tmpShopOfferId = _cursor.getInt(_cursorIndexOfShopOfferId);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            final double _tmpPersonalPrice;
            _tmpPersonalPrice = _cursor.getDouble(_cursorIndexOfPersonalPrice);
            final String _tmpPaymentProviderId;
            _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpHasAvailablePromoCode;
            _tmpHasAvailablePromoCode = _cursor.getString(_cursorIndexOfHasAvailablePromoCode);
            final String _tmpOfferInstanceId;
            _tmpOfferInstanceId = _cursor.getString(_cursorIndexOfOfferInstanceId);
            final String _tmpPurchaseConfirmationMessage;
            _tmpPurchaseConfirmationMessage = _cursor.getString(_cursorIndexOfPurchaseConfirmationMessage);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result = new ShopOfferModel(_tmpId,_tmpName,_tmpCategoryId,_tmpShopOfferId,_tmpRetailPrice,_tmpPersonalPrice,_tmpPaymentProviderId,_tmpUrl,_tmpDescription,_tmpProductDescription,_tmpHasAvailablePromoCode,_tmpOfferInstanceId,_tmpPurchaseConfirmationMessage,_tmpThumbUrl);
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
  public Single<ShopOfferModel> loadShopOfferByOrderIdRx(final int shopOfferId) {
    // Performs the same lookup as loadShopOfferByOrderId, but as a Single that reads once per
    // subscription with the argument bound here.
    final String _sql = "SELECT * FROM shopoffers where shopOfferId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopOfferId);
    return RxRoom.createSingle(new Callable<ShopOfferModel>() {
      @Override
      public ShopOfferModel call() throws Exception {
        // The cursor comes straight from the database without copying; the finally below closes it
        // on both the found and the not-found paths.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShopOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopOfferId");
          final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "retailPrice");
          final int _cursorIndexOfPersonalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "personalPrice");
          final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfHasAvailablePromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvailablePromoCode");
          final int _cursorIndexOfOfferInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerInstanceId");
          final int _cursorIndexOfPurchaseConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseConfirmationMessage");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final ShopOfferModel _result;
          // Only the first matching row is mapped; later rows with the same shopOfferId are
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final int _tmpShopOfferId;
            _tmpShopOfferId = _cursor.getInt(_cursorIndexOfShopOfferId);
            final double _tmpRetailPrice;
            _tmpRetailPrice = _cursor.getDouble(_cursorIndexOfRetailPrice);
            final double _tmpPersonalPrice;
            _tmpPersonalPrice = _cursor.getDouble(_cursorIndexOfPersonalPrice);
            final String _tmpPaymentProviderId;
            _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpHasAvailablePromoCode;
            _tmpHasAvailablePromoCode = _cursor.getString(_cursorIndexOfHasAvailablePromoCode);
            final String _tmpOfferInstanceId;
            _tmpOfferInstanceId = _cursor.getString(_cursorIndexOfOfferInstanceId);
            final String _tmpPurchaseConfirmationMessage;
            _tmpPurchaseConfirmationMessage = _cursor.getString(_cursorIndexOfPurchaseConfirmationMessage);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result = new ShopOfferModel(_tmpId,_tmpName,_tmpCategoryId,_tmpShopOfferId,_tmpRetailPrice,_tmpPersonalPrice,_tmpPaymentProviderId,_tmpUrl,_tmpDescription,_tmpProductDescription,_tmpHasAvailablePromoCode,_tmpOfferInstanceId,_tmpPurchaseConfirmationMessage,_tmpThumbUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is turned into an EmptyResultSetException
          // whose message includes the SQL text. Subscribers see it as an error, for example when
          // shopOfferId 7 has no row.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the pooled query back when the callable is collected.
        _statement.release();
      }
    });
  }
}
