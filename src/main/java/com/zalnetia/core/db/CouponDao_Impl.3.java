package com.zalnetia.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnetia.core.db.model.Coupon;
import java.util.List;

/**
 * Room DAO for the coupons table. Each adapter binds Coupon fields by fixed index, so the bind
 * order in both adapters must match their SQL column lists.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * The single converter instance is shared by both adapters for the tagsData column.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid instead of
        // storing 0. OR REPLACE removes any existing row that clashes on a key and inserts this
        // one in its place. The 37 placeholders must stay in the same order as the column list and
        // the bind indices 1 to 37 below.
        return "INSERT OR REPLACE INTO `coupons` (`id`,`sectionId`,`sectionName`,`scheduleId`,`contentId`,`topImageUrl`,`topText`,`thumbUrl`,`contentUrl`,`backgroundColor`,`type`,`description`,`expiryDate`,`issueDate`,`activated`,`isPointsCard`,`featured`,`isNew`,`likes`,`dislikes`,`barcodeNumber`,`barcodeUrl`,`bottomText`,`backUrl`,`ratingsCategory`,`shareType`,`isSubscription`,`tagsData`,`availableStamps`,`additionalInfo1`,`additionalInfo2`,`additionalInfo3`,`subText`,`amountLeft`,`descriptionMarkup`,`giftCardBalance`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Coupon entity) {
        // An id of 0 is passed as-is and becomes NULL in the SQL, which lets the database generate
        // the key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSectionId());
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        statement.bindLong(4, entity.getScheduleId());
        statement.bindLong(5, entity.getContentId());
        if (entity.getTopImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopImageUrl());
        }
        if (entity.getTopText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopText());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbUrl());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentUrl());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackgroundColor());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(13);
        } else {
          // expiryDate is stored as an integer while issueDate at index 14 is stored as text, so
          // the two dates cannot be compared directly in SQL.
          statement.bindLong(13, entity.getExpiryDate());
        }
        if (entity.getIssueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIssueDate());
        }
        // A nullable Boolean is stored as three states: NULL, 1 or 0. Collapsing null to 0 would
        // lose the unset case.
        final Integer _tmp;
        if (entity.getActivated() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActivated() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        // These are primitive flags, so they are always bound as 0 or 1 and never as NULL.
        statement.bindLong(16, entity.isPointsCard() ? 1L : 0L);
        statement.bindLong(17, entity.getFeatured() ? 1L : 0L);
        statement.bindLong(18, entity.isNew() ? 1L : 0L);
        statement.bindLong(19, entity.getLikes());
        statement.bindLong(20, entity.getDislikes());
        if (entity.getBarcodeNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBarcodeNumber());
        }
        if (entity.getBarcodeUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBarcodeUrl());
        }
        if (entity.getBottomText() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBottomText());
        }
        if (entity.getBackUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackUrl());
        }
        if (entity.getRatingsCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRatingsCategory());
        }
        if (entity.getShareType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareType());
        }
        // Same three-state mapping as activated, for the subscription flag.
        final Integer _tmp_1;
        if (entity.isSubscription() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isSubscription() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        // The tags are flattened to a single string by the converter. A null result from it is
        // stored as NULL rather than an empty string.
        final String _tmp_2 = __couponTagsArrayConverter.fromArray(entity.getTagsData());
        if (_tmp_2 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_2);
        }
        if (entity.getAvailableStamps() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAvailableStamps());
        }
        if (entity.getAdditionalInfo1() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAdditionalInfo1());
        }
        if (entity.getAdditionalInfo2() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAdditionalInfo2());
        }
        if (entity.getAdditionalInfo3() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAdditionalInfo3());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubText());
        }
        if (entity.getAmountLeft() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getAmountLeft());
        }
        if (entity.getDescriptionMarkup() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDescriptionMarkup());
        }
        // The balance is a primitive double and is always bound, so the column never holds NULL
        // from this path.
        statement.bindDouble(36, entity.getGiftCardBalance());
        // Same three-state mapping for the liked flag. This must stay the last bind of the insert.
        final Integer _tmp_3;
        if (entity.isLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash rather than replacing rows.
        // The 37 SET placeholders share index order with the insert, and placeholder 38 is the
        // WHERE key, so adding a column shifts that last index.
        return "UPDATE OR ABORT `coupons` SET `id` = ?,`sectionId` = ?,`sectionName` = ?,`scheduleId` = ?,`contentId` = ?,`topImageUrl` = ?,`topText` = ?,`thumbUrl` = ?,`contentUrl` = ?,`backgroundColor` = ?,`type` = ?,`description` = ?,`expiryDate` = ?,`issueDate` = ?,`activated` = ?,`isPointsCard` = ?,`featured` = ?,`isNew` = ?,`likes` = ?,`dislikes` = ?,`barcodeNumber` = ?,`barcodeUrl` = ?,`bottomText` = ?,`backUrl` = ?,`ratingsCategory` = ?,`shareType` = ?,`isSubscription` = ?,`tagsData` = ?,`availableStamps` = ?,`additionalInfo1` = ?,`additionalInfo2` = ?,`additionalInfo3` = ?,`subText` = ?,`amountLeft` = ?,`descriptionMarkup` = ?,`giftCardBalance` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Coupon entity) {
        // The id is bound both here and at index 38, so the SET writes back the same key the WHERE
        // matched.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSectionId());
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        statement.bindLong(4, entity.getScheduleId());
        statement.bindLong(5, entity.getContentId());
        if (entity.getTopImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopImageUrl());
        }
        if (entity.getTopText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopText());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbUrl());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentUrl());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackgroundColor());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getExpiryDate());
        }
        if (entity.getIssueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIssueDate());
        }
        final Integer _tmp;
        if (entity.getActivated() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActivated() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        statement.bindLong(16, entity.isPointsCard() ? 1L : 0L);
        statement.bindLong(17, entity.getFeatured() ? 1L : 0L);
        statement.bindLong(18, entity.isNew() ? 1L : 0L);
        statement.bindLong(19, entity.getLikes());
        statement.bindLong(20, entity.getDislikes());
        if (entity.getBarcodeNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBarcodeNumber());
        }
        if (entity.getBarcodeUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBarcodeUrl());
        }
        if (entity.getBottomText() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBottomText());
        }
        if (entity.getBackUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackUrl());
        }
        if (entity.getRatingsCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRatingsCategory());
        }
        if (entity.getShareType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareType());
        }
        final Integer _tmp_1;
        if (entity.isSubscription() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isSubscription() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        final String _tmp_2 = __couponTagsArrayConverter.fromArray(entity.getTagsData());
        if (_tmp_2 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_2);
        }
        if (entity.getAvailableStamps() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAvailableStamps());
        }
        if (entity.getAdditionalInfo1() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAdditionalInfo1());
        }
        if (entity.getAdditionalInfo2() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAdditionalInfo2());
        }
        if (entity.getAdditionalInfo3() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAdditionalInfo3());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubText());
        }
        if (entity.getAmountLeft() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getAmountLeft());
        }
        if (entity.getDescriptionMarkup() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDescriptionMarkup());
        }
        statement.bindDouble(36, entity.getGiftCardBalance());
        final Integer _tmp_3;
        if (entity.isLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_3);
        }
        // WHERE `id` = ?
        statement.bindLong(38, entity.getId());
      }
    };
    // The SQL is built once and the compiled statement is shared by every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every coupon row is removed.
        final String _query = "DELETE FROM coupons";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // This blocking call is guarded by Room so that it is not run inside a suspending transaction
    // from the wrong thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It must be released in the finally block so
    // that later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after the transaction ends, so the statement is not handed out while
      // it is still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the base implementation inside a single database transaction.
  @Override
  public void deleteAndInsertInTransaction(final List<Coupon> coupons) {
    // If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back. The old rows then stay in place rather than leaving an empty table. Any transaction
    // opened by the base method nests inside this one.
    __db.beginTransaction();
    try {
      super.deleteAndInsertInTransaction(coupons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
