/*
 * Maps Receipt objects to and from the `receipt` table through Room, flattening each Receipt, its
 * embedded ReceiptData and that data's ReceiptStore into one row of 20 columns. Writes go through
 * one reusable insert adapter and one shared delete statement, each run inside a database
 * transaction. Reads come back as LiveData whose Callable rebuilds the object tree from a Cursor
 * and runs again when the `receipt` table changes. The two converter fields are used in both
 * directions: sale lines and payments become single string columns on write and lists again on
 * read.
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

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.ReceiptData;
import com.zalnetia.core.db.model.ReceiptPayment;
import com.zalnetia.core.db.model.ReceiptSaleLine;
import com.zalnetia.core.db.model.ReceiptStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReceiptsDao_Impl extends ReceiptsDao {
  /**
   * Room database that owns every statement and transaction here; all adapters and queries below
   * are built against it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the bind logic that flattens a Receipt into its 20 parameters;
   * saveAll uses it for each list element.
   */
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  /**
   * Turns the sale-line list into one string for column 11 on write, and that string back into a
   * list on read.
   */
  private final ReceiptSaleLineArrayConverter __receiptSaleLineArrayConverter = new ReceiptSaleLineArrayConverter();

  /**
   * Turns the payment list into one string for column 12 on write, and that string back into a
   * list on read.
   */
  private final ReceiptPaymentArrayConverter __receiptPaymentArrayConverter = new ReceiptPaymentArrayConverter();

  /**
   * Reusable DELETE statement; deleteAll acquires it and must release it when done so later
   * callers can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReceiptsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reused for each insert, so createQuery and bind must
    // stay in step with the column list below.
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N gets the Nth listed column, so the bind indexes below follow this order
        // exactly. OR REPLACE makes a row that clashes on a key or unique constraint replace the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `receipt` (`id`,`receiptId`,`subTotal`,`transactionDateTime`,`rebateOnSubTotal`,`tenderOnSubTotal`,`taxAmount`,`totalToPay`,`currency`,`metadata`,`salesLines`,`payments`,`storeId`,`externalStoreId`,`storeName`,`gln`,`organizationNumber`,`posId`,`employeeId`,`employeeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Strings and other object values go through an explicit null check because a Java null
        // must be bound with bindNull.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null receipt is stored as NULL in all of columns 2 to 20, which the read code later
        // turns back into a null ReceiptData.
        final ReceiptData _tmpReceipt = value.getReceipt();
        if (_tmpReceipt != null) {
          if (_tmpReceipt.getReceiptId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpReceipt.getReceiptId());
          }
          // Doubles and the long timestamp are primitives and are bound as numbers for any
          // non-null ReceiptData. Such a row therefore never has all of columns 2 to 20 NULL, so
          // it always reads back as a non-null ReceiptData.
          stmt.bindDouble(3, _tmpReceipt.getSubTotal());
          stmt.bindLong(4, _tmpReceipt.getTransactionDateTime());
          stmt.bindDouble(5, _tmpReceipt.getRebateOnSubTotal());
          stmt.bindDouble(6, _tmpReceipt.getTenderOnSubTotal());
          stmt.bindDouble(7, _tmpReceipt.getTaxAmount());
          stmt.bindDouble(8, _tmpReceipt.getTotalToPay());
          if (_tmpReceipt.getCurrency() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpReceipt.getCurrency());
          }
          if (_tmpReceipt.getMetadata() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpReceipt.getMetadata());
          }
          // The converter's string goes into column 11; if it returns null, the column is set to
          // NULL instead.
          final String _tmp = __receiptSaleLineArrayConverter.fromArray(_tmpReceipt.getSalesLines());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          final String _tmp_1 = __receiptPaymentArrayConverter.fromArray(_tmpReceipt.getPayments());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          // Store fields fill columns 13 to 20; a null store writes NULL to all eight.
          final ReceiptStore _tmpStore = _tmpReceipt.getStore();
          if (_tmpStore != null) {
            if (_tmpStore.getStoreId() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpStore.getStoreId());
            }
            if (_tmpStore.getExternalStoreId() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpStore.getExternalStoreId());
            }
            if (_tmpStore.getStoreName() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpStore.getStoreName());
            }
            if (_tmpStore.getGln() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpStore.getGln());
            }
            if (_tmpStore.getOrganizationNumber() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpStore.getOrganizationNumber());
            }
            if (_tmpStore.getPosId() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpStore.getPosId());
            }
            // employeeId is a primitive long and is always bound as a number. That keeps column 19
            // non-NULL for any non-null store, so such a store always reads back as non-null.
            stmt.bindLong(19, _tmpStore.getEmployeeId());
            if (_tmpStore.getEmployeeName() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpStore.getEmployeeName());
            }
          } else {
            // Null store: columns 13 to 20 get NULL, matching the all-null check used when reading
            // the store back.
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // Null receipt: columns 2 to 20 get NULL. Columns 13 to 20 are included because the
          // store is nested inside the receipt data.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Deletes every row in the table; no parameters, so one shared compiled statement serves all
    // calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM receipt";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<Receipt> receipts) {
    // Room rejects this blocking call while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element through the adapter inside the open transaction. If one insert
      // throws, setTransactionSuccessful is skipped and none of the list is kept.
      __insertionAdapterOfReceipt.insert(receipts);
      __db.setTransactionSuccessful();
    } finally {
      // Without a prior setTransactionSuccessful this rolls the transaction back; if the insert
      // succeeded, it commits.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertInTransaction(final List<Receipt> receipts) {
    // Opens an outer transaction around the base class method, so every write that method makes
    // commits together or rolls back together.
    __db.beginTransaction();
    try {
      // Any transactions begun inside the inherited call are nested within this one, so an
      // exception there leaves the table as it was before the call.
      super.deleteAndInsertInTransaction(receipts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Receipt>> getAll() {
    // DESC puts the largest transactionDateTime first: rows stored with 300, 100 and 200 come back
    // in the order 300, 200, 100.
    final String _sql = "SELECT * FROM receipt ORDER BY receipt.transactionDateTime DESC";
    // Acquired once with zero arguments and reused by every re-run of the callable below, so it is
    // released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the `receipt` table. After a change committed through this database, it
    // runs the callable again and emits a fresh list to active observers. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"receipt"}, false, new Callable<List<Receipt>>() {
      @Override
      public List<Receipt> call() {
        // Runs the prepared query; the cursor is closed in the finally block even when mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws here
          // instead of reading the wrong data later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfTransactionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDateTime");
          final int _cursorIndexOfRebateOnSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "rebateOnSubTotal");
          final int _cursorIndexOfTenderOnSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tenderOnSubTotal");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTotalToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "totalToPay");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfSalesLines = CursorUtil.getColumnIndexOrThrow(_cursor, "salesLines");
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfExternalStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStoreId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfGln = CursorUtil.getColumnIndexOrThrow(_cursor, "gln");
          final int _cursorIndexOfOrganizationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationNumber");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "posId");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeName");
          // Sized from the row count so the list does not grow while rows are added; an empty
          // table yields an empty list, never null.
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Receipt _item;
            final String _tmpId;
            // id is read as-is, so a NULL id column gives a Receipt with a null id.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ReceiptData _tmpReceipt;
            // The embedded receipt is null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfReceiptId) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTransactionDateTime) && _cursor.isNull(_cursorIndexOfRebateOnSubTotal) && _cursor.isNull(_cursorIndexOfTenderOnSubTotal) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfTotalToPay) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMetadata) && _cursor.isNull(_cursorIndexOfSalesLines) && _cursor.isNull(_cursorIndexOfPayments) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfExternalStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfGln) && _cursor.isNull(_cursorIndexOfOrganizationNumber) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfEmployeeName)) {
              _tmpReceipt = null;
            } else {
              final String _tmpReceiptId;
              _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
              final double _tmpSubTotal;
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
              final long _tmpTransactionDateTime;
              _tmpTransactionDateTime = _cursor.getLong(_cursorIndexOfTransactionDateTime);
              final double _tmpRebateOnSubTotal;
              _tmpRebateOnSubTotal = _cursor.getDouble(_cursorIndexOfRebateOnSubTotal);
              final double _tmpTenderOnSubTotal;
              _tmpTenderOnSubTotal = _cursor.getDouble(_cursorIndexOfTenderOnSubTotal);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
              final double _tmpTotalToPay;
              _tmpTotalToPay = _cursor.getDouble(_cursorIndexOfTotalToPay);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpMetadata;
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
              final String _tmpSalesLines;
              _tmpSalesLines = _cursor.getString(_cursorIndexOfSalesLines);
              final ArrayList<ReceiptSaleLine> _tmpSaleLines;
              // The stored string goes back through the same converter that produced it at insert
              // time.
              _tmpSaleLines = __receiptSaleLineArrayConverter.toArray(_tmpSalesLines);
              final String _tmpPayments;
              _tmpPayments = _cursor.getString(_cursorIndexOfPayments);
              final ArrayList<ReceiptPayment> _tmpPayments_1;
              _tmpPayments_1 = __receiptPaymentArrayConverter.toArray(_tmpPayments);
              final ReceiptStore _tmpStore;
              // The store is null only if all eight of its columns are NULL, which happens when
              // bind stored a null store or a null receipt.
              if (_cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfExternalStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfGln) && _cursor.isNull(_cursorIndexOfOrganizationNumber) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfEmployeeName)) {
                _tmpStore = null;
              } else {
                final String _tmpStoreId;
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                final String _tmpExternalStoreId;
                _tmpExternalStoreId = _cursor.getString(_cursorIndexOfExternalStoreId);
                final String _tmpStoreName;
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                final String _tmpGln;
                _tmpGln = _cursor.getString(_cursorIndexOfGln);
                final String _tmpOrganizationNumber;
                _tmpOrganizationNumber = _cursor.getString(_cursorIndexOfOrganizationNumber);
                final String _tmpPosId;
                _tmpPosId = _cursor.getString(_cursorIndexOfPosId);
                final long _tmpEmployeeId;
                _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
                final String _tmpEmployeeName;
                _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
                // Arguments follow the ReceiptStore constructor order, which matches the column
                // order 13 to 20.
                _tmpStore = new ReceiptStore(_tmpStoreId,_tmpExternalStoreId,_tmpStoreName,_tmpGln,_tmpOrganizationNumber,_tmpPosId,_tmpEmployeeId,_tmpEmployeeName);
              }
              // Note the constructor order: store comes before sale lines and payments, unlike the
              // column order in the table.
              _tmpReceipt = new ReceiptData(_tmpReceiptId,_tmpSubTotal,_tmpTransactionDateTime,_tmpRebateOnSubTotal,_tmpTenderOnSubTotal,_tmpTaxAmount,_tmpTotalToPay,_tmpCurrency,_tmpMetadata,_tmpStore,_tmpSaleLines,_tmpPayments_1);
            }
            _item = new Receipt(_tmpId,_tmpReceipt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each run, while the reused statement stays alive
          // for the next invalidation.
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when this callable is garbage collected,
      // which happens once the LiveData holding it is gone.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Receipt> getById(final String id) {
    // A null id is bound as NULL. In SQL `id = NULL` is never true, so a null id always yields a
    // null result.
    final String _sql = "SELECT * FROM receipt WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same invalidation rule as getAll: any committed change to `receipt` re-runs the lookup, even
    // a change to other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"receipt"}, false, new Callable<Receipt>() {
      @Override
      public Receipt call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
          final int _cursorIndexOfTransactionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDateTime");
          final int _cursorIndexOfRebateOnSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "rebateOnSubTotal");
          final int _cursorIndexOfTenderOnSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tenderOnSubTotal");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTotalToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "totalToPay");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfSalesLines = CursorUtil.getColumnIndexOrThrow(_cursor, "salesLines");
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfExternalStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalStoreId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfGln = CursorUtil.getColumnIndexOrThrow(_cursor, "gln");
          final int _cursorIndexOfOrganizationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationNumber");
          final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "posId");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeName");
          final Receipt _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ReceiptData _tmpReceipt;
            // The embedded receipt is null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfReceiptId) && _cursor.isNull(_cursorIndexOfSubTotal) && _cursor.isNull(_cursorIndexOfTransactionDateTime) && _cursor.isNull(_cursorIndexOfRebateOnSubTotal) && _cursor.isNull(_cursorIndexOfTenderOnSubTotal) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfTotalToPay) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMetadata) && _cursor.isNull(_cursorIndexOfSalesLines) && _cursor.isNull(_cursorIndexOfPayments) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfExternalStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfGln) && _cursor.isNull(_cursorIndexOfOrganizationNumber) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfEmployeeName)) {
              _tmpReceipt = null;
            } else {
              final String _tmpReceiptId;
              _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
              final double _tmpSubTotal;
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
              final long _tmpTransactionDateTime;
              _tmpTransactionDateTime = _cursor.getLong(_cursorIndexOfTransactionDateTime);
              final double _tmpRebateOnSubTotal;
              _tmpRebateOnSubTotal = _cursor.getDouble(_cursorIndexOfRebateOnSubTotal);
              final double _tmpTenderOnSubTotal;
              _tmpTenderOnSubTotal = _cursor.getDouble(_cursorIndexOfTenderOnSubTotal);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
              final double _tmpTotalToPay;
              _tmpTotalToPay = _cursor.getDouble(_cursorIndexOfTotalToPay);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final String _tmpMetadata;
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
              final String _tmpSalesLines;
              _tmpSalesLines = _cursor.getString(_cursorIndexOfSalesLines);
              final ArrayList<ReceiptSaleLine> _tmpSaleLines;
              _tmpSaleLines = __receiptSaleLineArrayConverter.toArray(_tmpSalesLines);
              final String _tmpPayments;
              _tmpPayments = _cursor.getString(_cursorIndexOfPayments);
              final ArrayList<ReceiptPayment> _tmpPayments_1;
              _tmpPayments_1 = __receiptPaymentArrayConverter.toArray(_tmpPayments);
              final ReceiptStore _tmpStore;
              if (_cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfExternalStoreId) && _cursor.isNull(_cursorIndexOfStoreName) && _cursor.isNull(_cursorIndexOfGln) && _cursor.isNull(_cursorIndexOfOrganizationNumber) && _cursor.isNull(_cursorIndexOfPosId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfEmployeeName)) {
                _tmpStore = null;
              } else {
                final String _tmpStoreId;
                _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                final String _tmpExternalStoreId;
                _tmpExternalStoreId = _cursor.getString(_cursorIndexOfExternalStoreId);
                final String _tmpStoreName;
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                final String _tmpGln;
                _tmpGln = _cursor.getString(_cursorIndexOfGln);
                final String _tmpOrganizationNumber;
                _tmpOrganizationNumber = _cursor.getString(_cursorIndexOfOrganizationNumber);
                final String _tmpPosId;
                _tmpPosId = _cursor.getString(_cursorIndexOfPosId);
                final long _tmpEmployeeId;
                _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
                final String _tmpEmployeeName;
                _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
                _tmpStore = new ReceiptStore(_tmpStoreId,_tmpExternalStoreId,_tmpStoreName,_tmpGln,_tmpOrganizationNumber,_tmpPosId,_tmpEmployeeId,_tmpEmployeeName);
              }
              _tmpReceipt = new ReceiptData(_tmpReceiptId,_tmpSubTotal,_tmpTransactionDateTime,_tmpRebateOnSubTotal,_tmpTenderOnSubTotal,_tmpTaxAmount,_tmpTotalToPay,_tmpCurrency,_tmpMetadata,_tmpStore,_tmpSaleLines,_tmpPayments_1);
            }
            _result = new Receipt(_tmpId,_tmpReceipt);
          } else {
            // No matching row gives null, and the LiveData emits null to its observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query bound with this id back to Room's pool once the callable is
        // collected.
        _statement.release();
      }
    });
  }
}
