/*
 * Routes a coupon tap to the listener of whichever home-list adapter built it. Each constructor
 * sets exactly one adapter field and leaves the other null. onClick picks the callback by which
 * field is set and never touches the clicked view.
 */
package listeners;

import android.view.View;

import app.home.coupons.CouponAdapter;
import app.home.coupons.OffersAdapter;

import com.zalnetia.core.db.model.Coupon;

/**
 * A tap on a coupon of a home list: the coupon is reported to the list's click listener by its
 * scheduleId (with its section and content id for the carousel).
 */
public final class CouponClickListener implements View.OnClickListener {
    private final OffersAdapter offersAdapter;
    private final CouponAdapter couponAdapter;
    private final Coupon coupon;

    public CouponClickListener(OffersAdapter adapter, Coupon coupon) {
        this.offersAdapter = adapter;
        this.couponAdapter = null;
        this.coupon = coupon;
    }

    public CouponClickListener(CouponAdapter adapter, Coupon coupon) {
        this.offersAdapter = null;
        this.couponAdapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // A null offersAdapter means the CouponAdapter constructor ran, so couponAdapter is set in
        // the else branch; the offers list reports only the schedule id.
        if (offersAdapter != null) {
            offersAdapter.listener.onItemClicked(coupon.getScheduleId());
        } else {
            couponAdapter.listener.onSectionClicked(coupon.getSectionId(), coupon.getContentId(), coupon.getScheduleId());
        }
    }
}
