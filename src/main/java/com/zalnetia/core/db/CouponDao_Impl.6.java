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
import java.util.concurrent.Callable;

/**
 * Room implementation of CouponDao. Each query returns a LiveData over the "coupons" table that
 * reruns its query whenever that table is written and emits at most one Coupon, or null when no
 * row matches.
 */
public final class CouponDao_Impl extends CouponDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is reused for every row read by this DAO. It turns the stored tagsData
   * text back into the tags list passed to Coupon.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  @Override
  public LiveData<Coupon> getCouponWithAdditionalInfo() {
    // Every coupon emitted here has a non-null additionalInfo1, because the WHERE clause excludes
    // rows where it is NULL.
    final String _sql = "SELECT * FROM coupons WHERE additionalInfo1 is NOT NULL LIMIT 1";
    // The pooled statement has no bind arguments. It is not released after each query because
    // call() reuses it on every rerun. It goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observed table list is only "coupons", with no transaction. Any insert, update or delete
    // on that table reruns call(), even when the changed row is not the one returned. Writes to
    // other tables never trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // The cursor is queried directly, without a copy and without a cancellation signal. It is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is matched to fields by column name, not position. If any of these 37 names
          // is absent from the table, getColumnIndexOrThrow throws IllegalArgumentException and
          // the read fails before any row is looked at.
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
          final Coupon _result;
          // An empty result emits null rather than throwing, so observers must handle a missing
          // coupon. The query has no ORDER BY, so when several rows match, LIMIT 1 does not fix
          // which one comes back.
          if(_cursor.moveToFirst()) {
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
            // expiryDate is a nullable Long, so NULL is checked first. Calling getLong on a NULL
            // column would give 0 and make "no expiry" look like a real value.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            // Nullable flags are stored as integers and read with three states. NULL stays null, 0
            // becomes false, and any other value becomes true, so a stored 2 reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            // isPointsCard is a primitive boolean and is read without a NULL check. SQLite reads
            // NULL as 0 through getInt, so a NULL here becomes false, not null.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            // likes and dislikes are primitive ints with no NULL check, so a NULL column reads as
            // 0.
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
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTagsData;
            // tagsData is passed to the converter even when the column is NULL, so the converter
            // decides what a missing tag list becomes.
            _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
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
            // amountLeft stays null for a NULL column, which keeps "not set" distinct from a
            // stored 0.
            if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
              _tmpAmountLeft = null;
            } else {
              _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
            }
            final String _tmpDescriptionMarkup;
            _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            final double _tmpGiftCardBalance;
            // giftCardBalance is a primitive double with no NULL check, so a NULL column reads as
            // 0.0.
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Coupon takes its 37 values by position, so this argument order must match its
            // constructor exactly. Many neighbours are Strings, so two swapped Strings would still
            // compile and silently land in the wrong fields.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup, the tag converter or
          // the Coupon constructor throws.
          _cursor.close();
        }
      }

      // Releases the pooled statement once this Callable is garbage collected. Releasing it
      // earlier would break every later rerun of the LiveData, since they all share _statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Coupon> getFirstOfActionSection(long id) {
    // Every coupon returned here has non-null thumbUrl and contentUrl. Rows in the section that
    // lack either one are skipped, so this can emit null even when getFirstOfSection finds a row
    // for the same id.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL AND contentUrl is NOT NULL LIMIT 1";
    // The query has one placeholder, and bind indexes start at 1. The id is bound once here, so
    // this LiveData stays tied to that sectionId on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns on any write to "coupons", with the same bound id and the same LIMIT 1 rule as above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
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
          final Coupon _result;
          // With no ORDER BY, which matching row is first is not fixed by the query. No match
          // emits null.
          if(_cursor.moveToFirst()) {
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
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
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
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTagsData;
            _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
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
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Same positional order as the Coupon constructor; it must stay in step with the other
            // two queries.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by all reruns and is released only when this Callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Coupon> getFirstOfSection(long id) {
    // No null filters apply here, so unlike getFirstOfActionSection the returned coupon may have
    // null thumbUrl or contentUrl.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? LIMIT 1";
    // One bind argument, sectionId at index 1, fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Any write to "coupons" reruns this query, even a write that does not touch this section.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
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
          final Coupon _result;
          // An empty section emits null. With several rows in the section, the query does not fix
          // which one is first.
          if(_cursor.moveToFirst()) {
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
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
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
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTagsData;
            _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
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
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Same positional constructor order as the other two queries; keep all three in step
            // if Coupon changes.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leak the cursor across reruns.
          _cursor.close();
        }
      }

      // Returns the statement to the pool only once the Callable is collected, because every rerun
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
