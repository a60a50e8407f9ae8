package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
 * Room DAO for the coupons table. Each query returns LiveData that re-reads the table whenever
 * "coupons" is invalidated. Every row is turned into a Coupon the same way in all three methods,
 * so a column change must be made in all three mappers.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * Turns the stored "tagsData" text into the coupon's tag list. One instance is shared by every
   * query in this DAO.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();
  private final RoomDatabase __db;

  @Override
  public LiveData<List<Coupon>> getBottomCoupons(long smallSectionId, long bigSectionId) {
    // Matches rows in either of two sections. Passing the same id twice is allowed and just
    // selects one section. NOT LIKE '' also drops rows whose thumbUrl is an empty string, so only
    // rows with a non-empty thumbnail URL come back.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND thumbUrl is NOT NULL AND thumbUrl NOT LIKE ''";
    // The argument count of 2 must equal the number of "?" placeholders in the SQL. Binding
    // positions start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, smallSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bigSectionId);
    // The table list tells the invalidation tracker when to re-run the query. A table read by the
    // SQL but left out of this list would not cause updates. The false flag means each re-run is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Not copied into memory first (false) and not cancellable (null). The cursor is closed in
        // the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is resolved by column name, not by position. Each lookup throws
          // IllegalArgumentException if the column is missing, so renaming a column in the schema
          // breaks this mapper at query time. The tag list is read from the column named
          // "tagsData".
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
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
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
          final int _cursorIndexOfCouponTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          // Pre-sized to the row count. An empty result gives an empty list, never null.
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
            // Cursor.getLong returns 0 for SQL NULL, so the null check has to come first. Without
            // it a missing expiry date would read as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Integer _tmpActivated;
            // Three-state flag. NULL stays null, 0 becomes false, and any other stored number
            // becomes true, for example 2 gives true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            // Non-null boolean columns skip the null check. A NULL here reads as 0 and so becomes
            // false.
            final boolean _tmpIsPointsCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp != 0;
            final boolean _tmpFeatured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_1 != 0;
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            // likes and dislikes are read with getInt without a null check, so a NULL reads as 0.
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
            // Same three-state mapping as activated: NULL gives null, 0 gives false, anything else
            // gives true.
            final Integer _tmpIsSubscription;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            final Boolean _tmpIsSubscription_1;
            if (_tmpIsSubscription == null) {
              _tmpIsSubscription_1 = null;
            } else {
              _tmpIsSubscription_1 = _tmpIsSubscription != 0;
            }
            final String _tmpData;
            // Passed to the converter as is, including null when the column is NULL. What an empty
            // or null value becomes is decided by the converter.
            _tmpData = _cursor.getString(_cursorIndexOfCouponTags);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpData);
            final Integer _tmpAvailableStamps;
            // Kept as Integer so a NULL stamp count stays null and is not turned into 0.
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
            // Kept as Integer so a NULL amount stays null and is not turned into 0.
            if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
              _tmpAmountLeft = null;
            } else {
              _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
            }
            final String _tmpDescriptionMarkup;
            _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            final double _tmpGiftCardBalance;
            // Read without a null check, so a NULL balance reads as 0.0.
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Integer _tmpIsLiked;
            // Same three-state mapping: NULL gives null, 0 gives false, any other value gives
            // true.
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            final Boolean _tmpIsLiked_1;
            if (_tmpIsLiked == null) {
              _tmpIsLiked_1 = null;
            } else {
              _tmpIsLiked_1 = _tmpIsLiked != 0;
            }
            // Arguments are positional. Their order must match the Coupon constructor exactly, and
            // several neighbours share a type (String, Integer), so a swap would still compile.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated_1,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription_1,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, which puts the pooled statement back. It
      // cannot be released after each call, because the same bound statement is run again on every
      // invalidation of "coupons".
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same sections as getBottomCoupons, but filtered on description instead of thumbnail.
   */
  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithText(long smallSectionId, long bigSectionId) {
    // Only a NULL description is excluded. Unlike the other two queries, rows with an empty
    // description string are kept, and thumbUrl is not checked at all.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND description is NOT NULL";
    // The argument count of 2 must equal the number of placeholders. Binding positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, smallSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bigSectionId);
    // Re-runs whenever "coupons" is invalidated; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Closed in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups are by column name and throw if a column is missing. Keep them in step with
          // the other two mappers.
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
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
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
          final int _cursorIndexOfCouponTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          // An empty result gives an empty list, not null.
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
            // Check for NULL before getLong, which would otherwise return 0.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Integer _tmpActivated;
            // NULL gives null, 0 gives false, any other value gives true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            // A NULL in these non-null boolean columns reads as false.
            final boolean _tmpIsPointsCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp != 0;
            final boolean _tmpFeatured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_1 != 0;
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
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
            final Integer _tmpIsSubscription;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            final Boolean _tmpIsSubscription_1;
            if (_tmpIsSubscription == null) {
              _tmpIsSubscription_1 = null;
            } else {
              _tmpIsSubscription_1 = _tmpIsSubscription != 0;
            }
            final String _tmpData;
            // The raw "tagsData" text, possibly null, is handed to the converter.
            _tmpData = _cursor.getString(_cursorIndexOfCouponTags);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpData);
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
            final Integer _tmpIsLiked;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            final Boolean _tmpIsLiked_1;
            if (_tmpIsLiked == null) {
              _tmpIsLiked_1 = null;
            } else {
              _tmpIsLiked_1 = _tmpIsLiked != 0;
            }
            // Argument order must match the Coupon constructor and the other two methods.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated_1,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription_1,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only once the callable is collected, since every re-run
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Union of the two filters above: a row in either section is returned if it has a non-empty
   * thumbnail URL, a non-empty description, or both.
   */
  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithThumbAndText(long smallSectionId,
      long bigSectionId) {
    // The outer parentheses keep the section test applied to both alternatives. Without them, OR
    // would bind looser than AND and rows from other sections could match. Empty strings are
    // excluded for both columns here, unlike getBottomCouponsWithText.
    final String _sql = "SELECT * FROM coupons WHERE ((sectionId = ? OR sectionId = ?) AND ((thumbUrl is NOT NULL AND thumbUrl NOT LIKE '') OR (description is NOT NULL AND description NOT LIKE ''))) ";
    // The argument count of 2 must equal the number of placeholders. Binding positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, smallSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bigSectionId);
    // Re-runs whenever "coupons" is invalidated; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Closed in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookups throw if a column is missing. Keep them identical to the other two
          // mappers.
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
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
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
          final int _cursorIndexOfCouponTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          // An empty result gives an empty list, not null.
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
            // Check for NULL before getLong, which would otherwise return 0.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Integer _tmpActivated;
            // NULL gives null, 0 gives false, any other value gives true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            // A NULL in these non-null boolean columns reads as false.
            final boolean _tmpIsPointsCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp != 0;
            final boolean _tmpFeatured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_1 != 0;
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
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
            final Integer _tmpIsSubscription;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            final Boolean _tmpIsSubscription_1;
            if (_tmpIsSubscription == null) {
              _tmpIsSubscription_1 = null;
            } else {
              _tmpIsSubscription_1 = _tmpIsSubscription != 0;
            }
            final String _tmpData;
            // The raw "tagsData" text, possibly null, is handed to the converter.
            _tmpData = _cursor.getString(_cursorIndexOfCouponTags);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpData);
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
            // Read without a null check, so a NULL balance reads as 0.0.
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Integer _tmpIsLiked;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            final Boolean _tmpIsLiked_1;
            if (_tmpIsLiked == null) {
              _tmpIsLiked_1 = null;
            } else {
              _tmpIsLiked_1 = _tmpIsLiked != 0;
            }
            // Argument order must match the Coupon constructor and the other two methods.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated_1,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription_1,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only once the callable is collected, since every re-run
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
