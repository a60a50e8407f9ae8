package com.zalnetia.core.db;

import android.database.Cursor;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.livedata.t_2;
import app.livedata.v_2;

import p1.b_2;

import xd.c_2;

/**
 * Both queries map rows through identical field-by-field code, so a column added to or removed
 * from coupons must be changed in both loops and in the Coupon constructor call.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * One converter instance serves every row of every query in this DAO.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final t_2 __db;

  /**
   * Loads the coupons of one section that have a contentUrl, mapping each row to a Coupon.
   */
  @Override
  public c_2<List<Coupon>> loadActionsRx(long sectionId) {
    // Only coupons in the given section whose contentUrl is set are returned; rows with a NULL
    // contentUrl are left out here but still appear in loadBySectionRx.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND contentUrl is NOT NULL";
    // The 1 matches the single ? in the query. Adding a placeholder means raising this count and
    // binding the new value at the next index.
    final v_2 _statement = v_2.a(_sql, 1);
    // Bind positions start at 1, as in SQLite, not at 0.
    int _argIndex = 1;
    _statement.V(_argIndex, sectionId);
    // Nothing is read from the database here; the query runs only when call() is invoked, and
    // again on every invocation.
    final Callable<List<Coupon>> _callable = new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        final Cursor _cursor = p1.c_2.b(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, before the loop, so the physical
          // column order of the coupons table does not matter to SELECT *. Every name here must
          // exist in the table for the lookups to be usable in the loop.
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
          // The list is presized to the row count. An empty result yields an empty list, never
          // null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // A NULL expiryDate stays null instead of being read as a number, so a missing date
            // cannot be mistaken for 0.
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            // Tri-state flag: a NULL column gives null, 0 gives false, and any other value gives
            // true, so a stored 2 reads as true. The nullable Integer step keeps NULL from
            // collapsing into false.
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
            // isPointsCard, featured and isNew are read with no NULL check into primitive
            // booleans, so these columns are treated as always present. Only nonzero counts as
            // true.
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
            // Tags are stored as one string per row and expanded into a list by the shared
            // converter, once for each coupon.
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
            // giftCardBalance is read straight into a primitive double with no NULL check, unlike
            // the Integer columns around it.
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
            // Arguments are positional and many are Strings or Booleans of the same type, so
            // swapping two of them still compiles but silently mixes up fields. Keep this order in
            // step with the Coupon constructor.
            _result.add(new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked));
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row or building a Coupon throws, so a bad row
          // never leaves it open.
          _cursor.close();
        }
      }

      // The statement is built once per method call and shared by every run of call(), so it is
      // handed to h only when the callable itself is finalized, never after a single query.
      // Re-running the callable therefore reuses the same bound sectionId.
      @Override
      public void finalize() {
        _statement.h();
      }
    };
    // The callable is returned unexecuted, so callers decide when and how often the query runs.
    return new he.c_2<>(_callable);
  }

  /**
   * Loads every coupon of one section, regardless of contentUrl, using the same row mapping as
   * loadActionsRx.
   */
  @Override
  public c_2<List<Coupon>> loadBySectionRx(long sectionId) {
    // Unlike loadActionsRx, there is no contentUrl filter, so rows with a NULL contentUrl are
    // included.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ?";
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, sectionId);
    final Callable<List<Coupon>> _callable = new Callable<List<Coupon>>() {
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
          // Presized to the row count; no matching rows gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Same NULL handling as in loadActionsRx: a missing expiryDate stays null.
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            // NULL gives null, 0 gives false, any other value gives true.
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
            // Argument order must match the Coupon constructor exactly, as in loadActionsRx.
            _result.add(new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked));
          }
          return _result;
        } finally {
          // Closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The shared statement outlives each query and is handed to h only when this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.h();
      }
    };
    return new he.c_2<>(_callable);
  }
}
