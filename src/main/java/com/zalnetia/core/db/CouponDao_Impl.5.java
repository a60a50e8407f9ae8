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
 * Implements CouponDao on top of the Room database. Every query selects all coupon columns and
 * maps each row into a Coupon the same way. A field added to Coupon therefore needs its column
 * read in each of the three mapping blocks and passed in each constructor call.
 */
public final class CouponDao_Impl extends CouponDao {

    /**
     * One converter instance is reused by every query and every rerun of the observable queries.
     */
    private final CouponTagsArrayConverter __couponTagsArrayConverter
            = new CouponTagsArrayConverter();

    private final RoomDatabase __db;

    /**
     * Emits the coupon whose scheduleId matches, or null while no such row exists. The value is
     * recomputed after every change to the coupons table.
     */
    @Override
    public LiveData<Coupon> getCouponById(int scheduleId) {

        // scheduleId is an int widened to a long for binding, so the bound value is unchanged.
        final String _sql = "SELECT * FROM coupons WHERE scheduleId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        _statement.bindLong(_argIndex, scheduleId);

        // While observed, the LiveData reruns call() whenever the coupons table is invalidated.
        // Observers therefore get a fresh value after any write to that table, not only to this
        // row. The false flag runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, false, new Callable<Coupon>() {
            @Override
            public Coupon call() throws Exception {
                // The false argument keeps DBUtil from copying the cursor, and null means no
                // cancellation signal. The live cursor is read directly and must be closed in the
                // finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per run, before any row is read. If the
                    // coupons table lacks any of these names the lookup throws, so SELECT * only
                    // maps while the table keeps every column listed here.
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
                    // Only the first matching row is read, and further rows with the same
                    // scheduleId are ignored. No matching row gives null rather than an exception.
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
                        // The isNull check keeps a missing expiry date as null. Reading it with
                        // getLong alone would return a plain long and lose the difference between
                        // absent and a stored number.
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
                        }
                        final String _tmpIssueDate;
                        _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
                        final Boolean _tmpActivated;
                        // activated is a nullable Boolean stored as an integer. NULL stays null, 0
                        // becomes false and any other value becomes true, so 1 and 2 both read as
                        // true. The isNull check comes first because getInt returns a plain int
                        // and cannot report NULL.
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
                        // isPointsCard, featured and isNew are read with no null check, so these
                        // columns are treated as always holding a value. Any nonzero value counts
                        // as true.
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
                        final ArrayList<CouponTags> _tmpData;
                        // tagsData holds the tags as text. Whatever the converter returns for a
                        // null or unexpected string is exactly what the Coupon receives.
                        _tmpData = __couponTagsArrayConverter.toArray(_tmpTagsData);
                        final Integer _tmpAvailableStamps;
                        // availableStamps and amountLeft keep NULL as null, so a stored zero and
                        // an absent value stay distinct.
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
                        // giftCardBalance is read as a double without a null check, unlike the
                        // nullable integer columns around it.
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
                        // Arguments are positional and must follow the Coupon constructor's
                        // parameter order exactly. Many neighbours are Strings, so swapping two of
                        // them still compiles and silently puts values in the wrong fields.
                        _result = new Coupon(_tmpId, _tmpSectionId, _tmpSectionName, _tmpScheduleId, _tmpContentId, _tmpTopImageUrl, _tmpTopText, _tmpThumbUrl, _tmpContentUrl, _tmpBackgroundColor, _tmpType, _tmpDescription, _tmpExpiryDate, _tmpIssueDate, _tmpActivated, _tmpIsPointsCard, _tmpFeatured, _tmpIsNew, _tmpLikes, _tmpDislikes, _tmpBarcodeNumber, _tmpBarcodeUrl, _tmpBottomText, _tmpBackUrl, _tmpRatingsCategory, _tmpShareType, _tmpIsSubscription, _tmpData, _tmpAvailableStamps, _tmpAdditionalInfo1, _tmpAdditionalInfo2, _tmpAdditionalInfo3, _tmpSubText, _tmpAmountLeft, _tmpDescriptionMarkup, _tmpGiftCardBalance, _tmpIsLiked);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or the tag
                    // converter throws. The statement stays acquired for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is shared by every rerun of call(), so it can only go back to
                // Room's pool once this callable is collected. Releasing it after a single query
                // would leave later reruns using a statement that may already be handed to another
                // query.
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup by id that returns null when no row matches. Room rejects the call on the
     * main thread unless the database was built to allow main-thread queries.
     */
    @Override
    public Coupon getCoupon(long id) {
        final String _sql = "SELECT * FROM coupons WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room fails fast here when called inside a suspending transaction, where this blocking
        // read is not allowed.
        __db.assertNotSuspendingTransaction();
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
            // Only the first row is mapped; ids are expected to match at most one row, and no
            // match returns null.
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
                // Same nullable-integer-to-Boolean rule as above: NULL to null, 0 to false, any
                // other value to true.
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
                final ArrayList<CouponTags> _tmpData;
                _tmpData = __couponTagsArrayConverter.toArray(_tmpTagsData);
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
                // Argument order must match the Coupon constructor, as in the other mapping
                // blocks.
                _result = new Coupon(_tmpId, _tmpSectionId, _tmpSectionName, _tmpScheduleId, _tmpContentId, _tmpTopImageUrl, _tmpTopText, _tmpThumbUrl, _tmpContentUrl, _tmpBackgroundColor, _tmpType, _tmpDescription, _tmpExpiryDate, _tmpIssueDate, _tmpActivated, _tmpIsPointsCard, _tmpFeatured, _tmpIsNew, _tmpLikes, _tmpDislikes, _tmpBarcodeNumber, _tmpBarcodeUrl, _tmpBottomText, _tmpBackUrl, _tmpRatingsCategory, _tmpShareType, _tmpIsSubscription, _tmpData, _tmpAvailableStamps, _tmpAdditionalInfo1, _tmpAdditionalInfo2, _tmpAdditionalInfo3, _tmpSubText, _tmpAmountLeft, _tmpDescriptionMarkup, _tmpGiftCardBalance, _tmpIsLiked);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, because a released
            // statement may be reused by another query.
            _cursor.close();
            // This blocking query owns the statement for exactly one run, so it is released right
            // after the cursor closes. The observable queries keep theirs until the callable is
            // collected.
            _statement.release();
        }
    }

    /**
     * Emits the coupons from any of the three sections that have a non-empty thumbUrl, refreshed
     * on every change to the coupons table. The query has no ORDER BY, so row order is not
     * guaranteed.
     */
    @Override
    public LiveData<List<Coupon>> getCarouselSectionCouponsWithThumb(long carouselTopId,
            long carouselLogosId, long carouselBottomId) {
        // The three ids are alternatives joined by OR, so passing the same id more than once just
        // narrows the set, and a row is returned once even if its sectionId equals several
        // arguments. A row also needs a thumbnail. IS NOT NULL drops missing values, and NOT LIKE
        // '' has no wildcard, so it drops only the empty string.
        final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ? OR sectionId = ?) AND thumbUrl is NOT NULL AND thumbUrl NOT LIKE ''";
        // The argument count 3 must match the three placeholders, and bind positions start at 1 in
        // the order the placeholders appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, carouselTopId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, carouselLogosId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, carouselBottomId);
        // As with the single-coupon query, this reruns on each invalidation of the coupons table
        // while observed, outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"coupons"}, false, new Callable<List<Coupon>>() {
            @Override
            public List<Coupon> call() throws Exception {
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
                    // Sized to the row count up front, so adding rows never resizes the list.
                    final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row. No
                    // matching rows yields an empty list, never null.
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
                        // Same nullable Boolean rule: NULL stays null, 0 is false and any other
                        // value is true.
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
                        final ArrayList<CouponTags> _tmpData;
                        _tmpData = __couponTagsArrayConverter.toArray(_tmpTagsData);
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
                        // Positional arguments in the same order as the other constructor calls; a
                        // reorder that compiles can still misplace String fields.
                        _item = new Coupon(_tmpId, _tmpSectionId, _tmpSectionName, _tmpScheduleId, _tmpContentId, _tmpTopImageUrl, _tmpTopText, _tmpThumbUrl, _tmpContentUrl, _tmpBackgroundColor, _tmpType, _tmpDescription, _tmpExpiryDate, _tmpIssueDate, _tmpActivated, _tmpIsPointsCard, _tmpFeatured, _tmpIsNew, _tmpLikes, _tmpDislikes, _tmpBarcodeNumber, _tmpBarcodeUrl, _tmpBottomText, _tmpBackUrl, _tmpRatingsCategory, _tmpShareType, _tmpIsSubscription, _tmpData, _tmpAvailableStamps, _tmpAdditionalInfo1, _tmpAdditionalInfo2, _tmpAdditionalInfo3, _tmpSubText, _tmpAmountLeft, _tmpDescriptionMarkup, _tmpGiftCardBalance, _tmpIsLiked);
                        _result.add(_item);
                    }
                    // A new list is built on every rerun, so each invalidation hands observers a
                    // separate list instance.
                    return _result;
                } finally {
                    // Closing in finally covers failures in the column lookups, the converter or a
                    // constructor call. The statement is kept for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement outlives any single run of call() and is released only when this
                // callable is collected.
                _statement.release();
            }
        });
    }
}
