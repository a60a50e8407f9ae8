package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the coupons table. Both loaders rebuild every Coupon column by column, so the
 * column names and the Coupon constructor order must stay in step with the entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl extends CouponDao {
  // The database these queries and transactions run against. It also supplies the invalidation
  // tracker behind the LiveData results.
  private final RoomDatabase __db;

  // Builds and runs the insert statement for a Coupon. saveAll and saveCoupon use it only inside a
  // transaction.
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  // Turns the stored tagsData text back into a CouponTags list when a row is read.
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  // Observable list of the coupons in one section that have a contentUrl. It refreshes whenever
  // the coupons table is written.
  @Override
  public LiveData<List<Coupon>> loadActions(final long sectionId) {
    // Only rows whose contentUrl is set are returned, so contentUrl in this result is never null.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND contentUrl is NOT NULL";
    // The statement comes from Room's shared pool with one bind slot. It is released in finalize
    // rather than after call(), because the LiveData runs the same bound statement again each time
    // the coupons table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, which matches the single "?" placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // The LiveData watches only "coupons" and runs outside a transaction (false). Any write to
    // that table, including saveAll and saveCoupon, makes active observers get a freshly queried
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // The cursor is read in place, without copying and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once per run. A missing column throws, so renaming an
          // entity column breaks this mapping until the names here match.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtil.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsCard");
          // The field isFeatured is stored in a column named "featured", not "isFeatured".
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            final String _tmpTopText;
            _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpExpiryDate;
            // getLong on a NULL column returns 0, so the isNull check is what keeps "no expiry
            // date" (null) apart from an expiry of 0.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            // Tri-state flag. NULL stays null, 0 becomes false and any other stored value becomes
            // true. For example, 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            // Primitive boolean, so a NULL in this column reads as 0 and becomes false. Only the
            // boxed Boolean fields keep null.
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            // Likes and dislikes are primitive ints, so a NULL reads as 0.
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            final String _tmpBarcodeUrl;
            _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            final String _tmpBottomText;
            _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            final String _tmpBackUrl;
            _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            final String _tmpRatingsCategory;
            _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            final String _tmpShareType;
            _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            final ArrayList<CouponTags> _tmpTagsData_1;
            // The raw tags text, which may be null, goes straight to the converter. The list the
            // converter returns is passed to Coupon unchanged.
            _tmpTagsData_1 = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            final String _tmpAdditionalInfo2;
            _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            final String _tmpAdditionalInfo3;
            _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            final String _tmpSubText;
            _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            final Integer _tmpAmountLeft;
            if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
              _tmpAmountLeft = null;
            } else {
              _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
            }
            final String _tmpDescriptionMarkup;
            _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            // Primitive double, so a NULL balance reads as 0.0 and can't be told apart from a real
            // zero balance.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Arguments are positional and must follow the Coupon constructor exactly (37 values).
            // Swapping two of the same type, such as two Strings or two Booleans, still compiles
            // but puts data in the wrong fields.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpIsFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData_1,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws
          // part way through.
          _cursor.close();
        }
      }

      // This runs when the callable is garbage collected. The statement goes back to the pool only
      // then, after the LiveData can no longer run again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every coupon in one section. For the same section this is a superset of
  // loadActions, because rows without a contentUrl are kept.
  @Override
  public LiveData<List<Coupon>> loadBySection(final long sectionId) {
    // No contentUrl filter here, so contentUrl may be null in these results.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // Same tracking as loadActions: the list is queried again on each write to coupons.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // The row mapping below matches loadActions field for field. A change to one loader's
        // mapping has to be made in the other as well.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtil.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            final String _tmpTopText;
            _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            final String _tmpBarcodeUrl;
            _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            final String _tmpBottomText;
            _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            final String _tmpBackUrl;
            _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            final String _tmpRatingsCategory;
            _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            final String _tmpShareType;
            _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            final ArrayList<CouponTags> _tmpTagsData_1;
            _tmpTagsData_1 = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            final String _tmpAdditionalInfo2;
            _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            final String _tmpAdditionalInfo3;
            _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            final String _tmpSubText;
            _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            final Integer _tmpAmountLeft;
            if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
              _tmpAmountLeft = null;
            } else {
              _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
            }
            final String _tmpDescriptionMarkup;
            _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpIsFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData_1,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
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

  // Writes all coupons in a single transaction, so either every row is stored or none are.
  @Override
  public void saveAll(final List<Coupon> coupons) {
    // Throws if called inside a suspending transaction. Blocking begin/end transaction calls must
    // not nest inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted through the shared adapter. How a row that already exists is handled
      // depends on the adapter's insert statement.
      __insertionAdapterOfCoupon.insert(coupons);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back. A commit notifies the
      // invalidation tracker, and that triggers the LiveData loaders.
      __db.endTransaction();
    }
  }

  // Single-row version of saveAll, with the same transaction and rollback rules.
  @Override
  public void saveCoupon(final Coupon coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this insert fails, the transaction is not marked successful, so nothing is written.
      __insertionAdapterOfCoupon.insert(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
