package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

/**
 * This is the Room-backed implementation of CouponDao. Every method reads the coupons table and
 * maps each row, column by column, into a Coupon.
 */
public final class CouponDao_Impl extends CouponDao {
    /**
     * A single converter instance serves all queries of this DAO. It turns the stored tagsData
     * string into an ArrayList of CouponTags.
     */
    private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

    /**
     * This database serves both the queries and the invalidation tracker that drives the LiveData
     * results.
     */
    private final RoomDatabase __db;

    /**
     * Returns a live list of the coupons in one section that have both a thumbnail URL and a
     * content URL. The list is recomputed whenever the coupons table changes. Room computes the
     * first value only once the LiveData becomes active.
     */
    @Override
    public LiveData<List<Coupon>> getInfoCoupons(long sectionId) {
        // NOT LIKE '' has no wildcard, so it rejects only the empty string. Together with IS NOT
        // NULL, a row is kept only when both thumbUrl and contentUrl hold at least one character.
        // A URL made only of spaces still passes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupons WHERE sectionId = ? AND (thumbUrl is NOT NULL AND thumbUrl NOT LIKE '' AND contentUrl is NOT NULL AND contentUrl NOT LIKE '')", 1);
        int _argIndex = 1;
        // Placeholders are 1-based. This binds sectionId to the single ? in the query, matching
        // the argument count of 1 passed to acquire.
        _statement.bindLong(_argIndex, sectionId);
        // This observes only the coupons table. Any insert, update or delete there re-runs call()
        // off the main thread and pushes a fresh list, while changes to other tables never trigger
        // it. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<List<Coupon>>() {
            @Override
            public List<Coupon> call() {
                // The query runs without a cancellation signal, so once started it runs to
                // completion even if nobody is observing any more.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved once by name before any row is read. If the
                    // result lacks a column, getColumnIndexOrThrow throws IllegalArgumentException
                    // here rather than partway through the loop. Resolving them by name also means
                    // the order of columns in SELECT * does not matter.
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
                    // The list is presized to the row count. A query that matches nothing yields
                    // an empty list, never null.
                    final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
                    // moveToNext starts before the first row, so every matching row is visited
                    // exactly once, in the order SQLite returns them. The query has no ORDER BY,
                    // so that order is not guaranteed.
                    while (_cursor.moveToNext()) {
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
                        // expiryDate is kept as a nullable Long, so a missing date stays null
                        // instead of turning into 0. issueDate, by contrast, is read as a plain
                        // string.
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
                        // Cursor.getInt gives no way to tell SQL NULL from 0, so isNull is checked
                        // first. This keeps activated three-state (null, true, false) instead of
                        // folding NULL into false.
                        if (_cursor.isNull(_cursorIndexOfActivated)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfActivated);
                        }
                        // Any non-zero stored integer maps to true; for example 1 and 2 both give
                        // true, and only 0 gives false.
                        _tmpActivated = _tmp == null ? null : _tmp != 0;
                        final boolean _tmpIsPointsCard;
                        final int _tmp_1;
                        // isPointsCard, featured and isNew go into primitive booleans without an
                        // isNull check, so these three can never come out null. Only the
                        // Boolean-typed fields keep a null state.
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
                        // isSubscription follows the same three-state rule as activated: NULL
                        // gives null, 0 gives false, anything else gives true.
                        _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
                        // tagsData is stored as one string and expanded into a list of CouponTags
                        // by the shared converter. It is passed on as read, with no isNull check
                        // in this method.
                        final ArrayList<CouponTags> _tmpTagsData;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
                        _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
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
                        // amountLeft stays null when the column is NULL, so "0 left" and "unknown"
                        // remain distinguishable.
                        if (_cursor.isNull(_cursorIndexOfAmountLeft)) {
                            _tmpAmountLeft = null;
                        } else {
                            _tmpAmountLeft = _cursor.getInt(_cursorIndexOfAmountLeft);
                        }
                        final String _tmpDescriptionMarkup;
                        _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
                        // giftCardBalance goes into a primitive double without an isNull check.
                        // The nullable numeric fields amountLeft and availableStamps, by contrast,
                        // are boxed Integers.
                        final double _tmpGiftCardBalance;
                        _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
                        final Boolean _tmpIsLiked;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
                        }
                        // isLiked uses the same three-state mapping, so "not yet rated" (null)
                        // stays distinct from an explicit false.
                        _tmpIsLiked = _tmp_6 == null ? null : _tmp_6 != 0;
                        // The arguments are positional and must follow the Coupon constructor's
                        // parameter order exactly. Several neighbours share a type, such as the
                        // three additionalInfo strings or likes and dislikes. Swapping two of them
                        // would still compile and silently mix up the fields.
                        _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when a column
                    // lookup, a getter or the tags converter throws.
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is finalized, not after each call.
            // The LiveData re-runs call() with the same bound statement every time coupons is
            // invalidated. Releasing it earlier would return it to RoomSQLiteQuery's shared pool
            // while later runs still use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a live view of one points card in the given section, or null when the section has
     * none. It is updated on every change to the coupons table.
     */
    @Override
    public LiveData<Coupon> getPointsCoupon(long sectionId) {
        // With LIMIT 1 and no ORDER BY, the query does not fix which row comes back when a section
        // holds several rows with isPointsCard = 1. The filter matches only the stored value 1,
        // while the row mapping below reads any non-zero value as true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupons WHERE sectionId = ? AND isPointsCard = 1 LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        // This observes only the coupons table, as getInfoCoupons does. Each change re-runs call()
        // with the statement bound once above.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
            @Override
            public Coupon call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup happens before moveToFirst, so a missing column throws even
                    // when the section has no points card.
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
                    // moveToFirst is false when no row matches. In that case the LiveData emits
                    // null, so observers must accept a null Coupon.
                    if (_cursor.moveToFirst()) {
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
                        // The same three-state mapping as getInfoCoupons applies: NULL gives null,
                        // 0 gives false, any other value gives true.
                        _tmpActivated = _tmp == null ? null : _tmp != 0;
                        final boolean _tmpIsPointsCard;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
                        // isPointsCard is normally 1 here, because the query filters on it. It is
                        // still mapped with the general non-zero rule.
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
                        final ArrayList<CouponTags> _tmpTagsData;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
                        // The tags string goes through the same shared converter as in
                        // getInfoCoupons.
                        _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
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
                        // The constructor arguments must keep the same positional order as in
                        // getInfoCoupons.
                        _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The same release rule as in getInfoCoupons applies. The bound statement must outlive
            // every re-run, so it goes back to the pool only at finalization.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Single variant of getPointsCoupon with the same query. It runs once per subscription and
     * does not re-run when the coupons table changes, unlike the LiveData methods. It emits the
     * first matching row or fails with EmptyResultSetException.
     */
    @Override
    public Single<Coupon> getSingePointsCoupon(long sectionId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupons WHERE sectionId = ? AND isPointsCard = 1 LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        // RxRoom.createSingle runs call() when the Single is subscribed. Each new subscription
        // runs the query again with the statement bound above.
        return RxRoom.createSingle(new Callable<Coupon>() {
            @Override
            public Coupon call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup happens before moveToFirst, so a missing column fails the
                    // Single with IllegalArgumentException even when no row matches.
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
                    // Only the first row is read. The LIMIT 1 in the query already keeps the
                    // result to at most one row.
                    if (_cursor.moveToFirst()) {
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
                        // The same three-state Boolean mapping applies as in the LiveData methods.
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
                        final ArrayList<CouponTags> _tmpTagsData;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
                        // The tags string goes through the same shared converter as in the
                        // LiveData methods.
                        _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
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
                        // The constructor arguments must keep the same positional order as the
                        // other two methods; a change to Coupon's constructor has to be reflected
                        // in all three.
                        _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpAmountLeft,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
                    } else {
                        // A null here never reaches the subscriber, because the check just below
                        // turns it into an error.
                        _result = null;
                    }
                    if(_result == null) {
                        // A Single cannot emit null, so an empty result becomes an
                        // EmptyResultSetException delivered through onError. Callers that treat
                        // "section has no points card" as normal must handle that error rather
                        // than wait for a null value.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released in finalize because every subscription's call() shares it.
            // Releasing it after the first call would hand it back to the pool while later
            // subscriptions still depend on it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

}
