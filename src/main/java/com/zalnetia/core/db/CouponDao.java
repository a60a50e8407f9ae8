/*
 * Declares the operations on stored coupons and leaves every method but one abstract, for a Room
 * implementation to supply. Reads come in three delivery forms: plain return values, LiveData for
 * observable results, and RxJava Maybe or Single for one-shot results.
 * deleteAndInsertInTransaction is the only concrete method, and it is built from two of the
 * abstract ones.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import io.reactivex.Single;

import java.util.List;

import io.reactivex.Maybe;

public abstract class CouponDao {

    //<editor-fold defaultstate="collapsed" desc="Basic">

    public abstract void deleteAll();

    /**
     * Calls deleteAll and then saveAll. The method opens no transaction of its own, so the two
     * steps are atomic only when an override or the caller wraps them in one, as ConsentDao_Impl
     * does for its own version.
     */
    public void deleteAndInsertInTransaction(List<Coupon> coupons) {
        deleteAll();
        saveAll(coupons);
    }

    public abstract void saveAll(List<Coupon> coupons);

    public abstract void saveCoupon(Coupon coupon);

    public abstract void updateCoupon(Coupon coupon);

    public abstract Coupon getCoupon(long couponId);

    /**
     * couponId is an int here while getCoupon takes a long, so callers must pass a value that fits
     * in an int.
     */
    public abstract LiveData<Coupon> getCouponById(int couponId);

    public abstract Maybe<Coupon> getCouponByIdRx(int couponId);

    public abstract LiveData<Coupon> getPointsCoupon(long stub);

    public abstract Single<Coupon> getSingePointsCoupon(long stub);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Sections">

    public abstract LiveData<List<Coupon>> loadBySection(long sectionId);

    public abstract Maybe<List<Coupon>> loadBySectionRx(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSection(long sectionId);

    public abstract LiveData<Coupon> getFirstOfActionSection(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSectionWithThumb(long sectionId);

    public abstract Maybe<Coupon> getFirstOfSectionWithTopImageRx(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSectionWithTopImage(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSectionWithDescription(long sectionId);

    public abstract LiveData<List<Coupon>> getCarouselSectionCouponsWithThumb(long sectionId, long couponIdNotEqual, long groupId);

    public abstract Maybe<List<Coupon>> getCarouselSectionCouponsWithThumbRx(long sectionId, long couponIdNotEqual, long groupId);

    public abstract LiveData<List<Coupon>> getInfoCoupons(long groupId);

    public abstract LiveData<List<Coupon>> getBottomCoupons(long groupId, long sectionId);

    public abstract LiveData<List<Coupon>> getBottomCouponsWithText(long groupId, long sectionId);

    public abstract LiveData<List<Coupon>> getBottomCouponsWithThumbAndText(long groupId, long sectionId);

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Coupons">

    public abstract LiveData<List<Coupon>> sortByExpiring(long groupId);

    public abstract LiveData<List<Coupon>> sortByNew(long groupId);

    public abstract LiveData<List<Coupon>> sortByLike(long groupId);

    public abstract LiveData<Coupon> getCouponWithAdditionalInfo();

    public abstract LiveData<List<Coupon>> loadActions(long groupId);

    public abstract Maybe<List<Coupon>> loadActionsRx(long groupId);

    //</editor-fold>
}
