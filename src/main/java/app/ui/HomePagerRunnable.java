/*
 * Runs delayed work for the home screen's coupon pager. Kind 0 plays the coupon entrance animation
 * only while the fragment is attached. Any other kind moves the pager one page on and wraps to the
 * first page after the last; a missing pager view makes it do nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.app.main.HomeFragment;
import com.apphuset.cybevo.R;

import kotlinjvm.Intrinsics;

public final class HomePagerRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.defaultCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (homeFragment.isAdded()) {
                    homeFragment.animateCouponsIn();
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.defaultCode;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                ViewPager2 viewPager2 = (ViewPager2) homeFragment2.findViewCached(R.id.couponsPager);
                boolean z;
                // z is true only when the pager exists and shows the last coupon. With 3 coupons,
                // item 2 wraps back to 0 while item 1 moves to 2.
                if (viewPager2 != null) {
                    int currentItem = viewPager2.getCurrentItem();
                    HomeFragment.CouponAdapter couponAdapter = homeFragment2.adapter;
                    // A set adapter is required here; an unset adapter field throws Kotlin's
                    // uninitialized-property error.
                    if (couponAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    z = currentItem == couponAdapter.coupons.size() - 1;
                } else {
                    z = false;
                }
                if (z) {
                    ViewPager2 viewPager22 = (ViewPager2) homeFragment2.findViewCached(R.id.couponsPager);
                    if (viewPager22 != null) {
                        viewPager22.d(0, false);
                        return;
                    }
                    return;
                }
                ViewPager2 viewPager23 = (ViewPager2) homeFragment2.findViewCached(R.id.couponsPager);
                if (viewPager23 != null) {
                    // The current item is read through a second lookup and must be non-null, or
                    // checkNotNull throws.
                    ViewPager2 viewPager24 = (ViewPager2) homeFragment2.findViewCached(R.id.couponsPager);
                    Integer num = null;
                    if (viewPager24 != null) {
                        num = Integer.valueOf(viewPager24.getCurrentItem());
                    }
                    Intrinsics.checkNotNull(num);
                    viewPager23.setCurrentItem(num.intValue() + 1);
                    return;
                }
                return;
        }
    }

    public HomePagerRunnable(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
