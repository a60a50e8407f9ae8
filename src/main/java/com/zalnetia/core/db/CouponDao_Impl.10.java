package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.livedata.k_2;
import app.livedata.t_2;
import app.livedata.v_2;

import p1.b_2;

/**
 * Reads and updates rows of the "coupons" table. Each query method builds its statement once and
 * returns LiveData whose rows are loaded by the Callable passed with it.
 */
public final class CouponDao_Impl extends CouponDao {
  private final t_2 __db;

  /**
   * One converter instance serves every query in this class.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  /**
   * Used only by updateCoupon.
   */
  private final k_2<Coupon> __updateAdapterOfCoupon;

  @Override
  public LiveData<List<Coupon>> sortByExpiring(final long sectionId) {
    // Ascending order in SQLite puts rows whose expiryDate is NULL before every dated row. Coupons
    // with no expiry therefore come first, then the soonest to expire.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? ORDER BY expiryDate ASC";
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    // SQL parameters are numbered from 1. The section id is bound once, outside call(), so every
    // run of the query reuses this same value.
    _statement.V(_argIndex, sectionId);
    // The table list passed with the query must name every table the SQL reads. Today that is only
    // "coupons".
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // Each run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = p1.c_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so each row is then read
          // by index only.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfSectionId = b_2.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = b_2.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = b_2.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = b_2.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = b_2.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = b_2.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = b_2.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = b_2.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = b_2.a(_cursor, "type");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = b_2.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = b_2.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = b_2.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = b_2.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = b_2.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = b_2.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = b_2.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = b_2.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = b_2.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = b_2.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = b_2.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = b_2.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = b_2.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = b_2.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = b_2.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = b_2.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = b_2.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = b_2.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = b_2.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = b_2.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = b_2.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = b_2.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = b_2.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = b_2.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = b_2.a(_cursor, "isLiked");
          // Presized to the row count. An empty result gives an empty list, not null.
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
            // expiryDate may be NULL. Checking first keeps it null in the Coupon instead of
            // reading it as a number.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            // Three-state flag. NULL stays null, 0 is false and any other value is true, so 1 and
            // 2 both give true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            // isPointsCard, featured and isNew are read with no null check, so every row is
            // expected to hold a value in these columns. Only 0 gives false.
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
            final ArrayList<CouponTags> _tmpTags;
            final String _tmp_5;
            // The stored text is passed to the converter as is. For a NULL column, getString hands
            // it null.
            _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            // availableStamps may be NULL and then stays null rather than being read as 0.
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
            // amountLeft may be NULL and then stays null rather than being read as 0.
            if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
              _tmpAmountLeft = null;
            } else {
              _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
            }
            final String _tmpDescriptionMarkup;
            _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            final double _tmpGiftCardBalance;
            // Read as a primitive double with no null check, so a value is expected in every row.
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            // Same three-state rule as activated. NULL stays null, 0 is false, anything else is
            // true.
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_6 == null ? null : _tmp_6 != 0;
            // Arguments are positional and must follow the Coupon constructor order exactly. Many
            // neighbours share a type (String, long, Boolean), so a swap would still compile and
            // silently put values in the wrong fields.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column read or the tag
          // conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public LiveData<List<Coupon>> sortByLike(final long sectionId) {
    // Only rows storing exactly 1 match. A row storing 2 would read back below as liked but is
    // never returned here. NULL and 0 rows are left out. There is no ORDER BY, so row order is
    // whatever SQLite yields.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isLiked = 1";
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    // Bound once per call of sortByLike; every run of the query below reuses this section id.
    _statement.V(_argIndex, sectionId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        final Cursor _cursor = p1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfSectionId = b_2.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = b_2.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = b_2.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = b_2.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = b_2.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = b_2.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = b_2.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = b_2.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = b_2.a(_cursor, "type");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = b_2.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = b_2.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = b_2.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = b_2.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = b_2.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = b_2.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = b_2.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = b_2.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = b_2.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = b_2.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = b_2.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = b_2.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = b_2.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = b_2.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = b_2.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = b_2.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = b_2.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = b_2.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = b_2.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = b_2.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = b_2.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = b_2.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = b_2.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = b_2.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = b_2.a(_cursor, "isLiked");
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
            // NULL expiryDate stays null in the Coupon.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            // NULL stays null, 0 is false, any other value is true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            // Read with no null check; only 0 gives false.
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
            final ArrayList<CouponTags> _tmpTags;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_6 == null ? null : _tmp_6 != 0;
            // Positional arguments; order must match the Coupon constructor exactly.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a read or the tag conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public LiveData<List<Coupon>> sortByNew(final long sectionId) {
    // Only rows storing exactly 1 match. A row storing 2 would read back below as new but is never
    // returned here. NULL and 0 rows are left out. There is no ORDER BY, so row order is whatever
    // SQLite yields.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isNew = 1";
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    // Bound once per call of sortByNew; every run of the query below reuses this section id.
    _statement.V(_argIndex, sectionId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        final Cursor _cursor = p1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfSectionId = b_2.a(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = b_2.a(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = b_2.a(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = b_2.a(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = b_2.a(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = b_2.a(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = b_2.a(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = b_2.a(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfType = b_2.a(_cursor, "type");
          final int _cursorIndexOfDescription = b_2.a(_cursor, "description");
          final int _cursorIndexOfExpiryDate = b_2.a(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = b_2.a(_cursor, "issueDate");
          final int _cursorIndexOfActivated = b_2.a(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = b_2.a(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = b_2.a(_cursor, "featured");
          final int _cursorIndexOfIsNew = b_2.a(_cursor, "isNew");
          final int _cursorIndexOfLikes = b_2.a(_cursor, "likes");
          final int _cursorIndexOfDislikes = b_2.a(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = b_2.a(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = b_2.a(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = b_2.a(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = b_2.a(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = b_2.a(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = b_2.a(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = b_2.a(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = b_2.a(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = b_2.a(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = b_2.a(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = b_2.a(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = b_2.a(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = b_2.a(_cursor, "subText");
          final int _cursorIndexOfAmountLeft = b_2.a(_cursor, "amountLeft");
          final int _cursorIndexOfDescriptionMarkup = b_2.a(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = b_2.a(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = b_2.a(_cursor, "isLiked");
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
            // NULL expiryDate stays null in the Coupon.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            final Boolean _tmpActivated;
            final Integer _tmp;
            // NULL stays null, 0 is false, any other value is true.
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            // Read with no null check; only 0 gives false.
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
            final ArrayList<CouponTags> _tmpTags;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_6 == null ? null : _tmp_6 != 0;
            // Positional arguments; order must match the Coupon constructor exactly.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a read or the tag conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public void updateCoupon(final Coupon coupon) {
    // Checked before beginTransaction, so the call fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful below is never reached before endTransaction
      // runs.
      __updateAdapterOfCoupon.handle(coupon);
      // Marked successful only after handle returns without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction begun above is always ended.
      __db.endTransaction();
    }
  }
}
