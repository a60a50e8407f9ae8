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
 * Room implementation of CouponDao. Each query returns a LiveData that reloads the first matching
 * coupon of one section whenever the coupons table changes.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * A single converter instance is shared by all queries in this class to turn tagsData into a tag
   * list.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final RoomDatabase __db;

  /**
   * Observes a coupon in the given section whose description is not NULL. The value is null while
   * the section has no such coupon.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithDescription(final long sectionId) {
    // LIMIT 1 with no ORDER BY means that when several coupons in the section have a description,
    // the query does not fix which one comes back. Only NULL is excluded, so an empty description
    // still matches.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND description is NOT NULL LIMIT 1";
    // The statement is bound once here and reused by every re-run of call(), so sectionId stays
    // fixed for the life of the returned LiveData. Observing a different section needs a new call
    // to this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The callable runs again whenever the coupons table is invalidated, and observers receive
    // each new result. A table read by the query but missing from this list would not trigger a
    // refresh. The false flag means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns returned by SELECT *
          // does not matter. All lookups happen once per run, before the cursor moves.
          final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtil.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtil.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtil.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtil.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtil.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtil.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtil.a(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtil.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtil.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorUtil.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtil.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtil.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtil.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtil.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtil.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtil.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtil.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtil.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtil.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtil.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.a(_cursor, "isLiked");
          final Coupon _result;
          // An empty result is not an error. Observers receive null, including after the last
          // matching coupon is deleted or changed so it no longer matches.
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
            // getLong gives 0 for a NULL column, so the null check has to come first. Without it,
            // a missing expiry date could not be told apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            // Three-state flag: NULL stays null, 0 becomes false, and any other value becomes
            // true, so a stored 2 also reads as true. isSubscription and isLiked follow the same
            // rule.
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
            // This flag is read without a null check, so a NULL stored in isPointsCard arrives as
            // false rather than null. The same holds for featured and isNew below.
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
            // Likes and dislikes are plain ints with no null check, so a NULL count reads as 0.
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
            final ArrayList<CouponTags> _tmpTags;
            // Tags are stored as one text column and turned into a list here. Coupon receives only
            // the converted list, never the raw tagsData string.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            // The null check keeps a NULL count apart from a stored 0. amountLeft below is handled
            // the same way.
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
            // The balance is read as a double with no null check, so a NULL balance arrives as
            // 0.0.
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
            // Arguments are positional and must follow Coupon's constructor order exactly. Several
            // neighbours share a type, for example the three additionalInfo strings or likes and
            // dislikes, so swapping two of them would still compile but misplace the values.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a read or the tag conversion
          // throws. The statement stays open for the next run.
          _cursor.close();
        }
      }

      // The bound statement outlives each single query because every invalidation runs call()
      // again. It is handed to h() only when this callable itself is finalized, not after each
      // run.
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Observes a coupon in the given section whose thumbUrl is not NULL; an empty thumbUrl still
   * qualifies. The value is null while the section has none.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithThumb(final long sectionId) {
    // As with the description query, LIMIT 1 without ORDER BY leaves open which of several
    // matching rows is returned.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // Re-run on every change to the coupons table, reusing the statement bound above, so sectionId
    // cannot change afterwards.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtil.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtil.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtil.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtil.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtil.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtil.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtil.a(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtil.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtil.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorUtil.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtil.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtil.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtil.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtil.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtil.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtil.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtil.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtil.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtil.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtil.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.a(_cursor, "isLiked");
          final Coupon _result;
          // No matching row yields null for observers rather than an error.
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
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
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
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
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
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Same positional order as Coupon's constructor; same-typed neighbours must not be
            // swapped.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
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
        // As in the other queries, the shared statement is handed to h() only once this callable
        // is finalized.
        _statement.h();
      }
    });
  }

  /**
   * Observes a coupon in the given section with a topImageUrl that is neither NULL nor empty. The
   * value is null while the section has none.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithTopImage(final long sectionId) {
    // Unlike the description and thumbnail queries, this one also skips rows whose topImageUrl is
    // an empty string. A LIKE pattern with no wildcards matches only that exact text, so NOT LIKE
    // '' rejects it while letting every other URL through.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND topImageUrl is NOT NULL AND topImageUrl NOT LIKE '' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // Re-run on every change to the coupons table, reusing the statement bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtil.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtil.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtil.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtil.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtil.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtil.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtil.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtil.a(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtil.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtil.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtil.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorUtil.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtil.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtil.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtil.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtil.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtil.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtil.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtil.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtil.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtil.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtil.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtil.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtil.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtil.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtil.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtil.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = CursorUtil.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = CursorUtil.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtil.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtil.a(_cursor, "isLiked");
          final Coupon _result;
          // No matching row yields null for observers rather than an error.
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
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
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
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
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
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Same positional order as Coupon's constructor; same-typed neighbours must not be
            // swapped.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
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
        // The shared statement is handed to h() only once this callable is finalized, not after
        // each run.
        _statement.h();
      }
    });
  }
}
