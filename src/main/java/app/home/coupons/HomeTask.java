/*
 * Packs two jobs in one Runnable, chosen by kind. Kind 0 moves the loyalty coupon pager forward by
 * one page and wraps from the last page to the first. Any other kind refreshes the home screen: it
 * fetches the current location, asks the presenter to refresh with a SwipeRefreshUpdater, and then
 * turns error handling on. ErrorResetObserver turns error handling off again when a NO_ERROR event
 * arrives.
 */
package app.home.coupons;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.narvesen.main.home.HomeFragment;
import com.apphuset.cybevo.R;

public final class HomeTask implements Runnable {
    /**
     * 0 selects the pager step, and every other value selects the refresh.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeTask(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int isLast;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.DEFAULT_INDEX;
                ViewPager2 viewPager2 = (ViewPager2) homeFragment.findCachedView(R.id.vpLoyaltyCouponsPager);
                Integer currentItem = null;
                if (viewPager2 != null) {
                    int pagerItem = viewPager2.getCurrentItem();
                    ListAdapter<?, ?> adapter = homeFragment.adapterLoyaltyCarousel;
                    // Example: with 5 items and page 4 showing, this is the last page, so the
                    // pager jumps to 0. With page 2 showing, it moves to page 3.
                    if (pagerItem == adapter.getItemCount() - 1) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                } else {
                    isLast = 0;
                }
                if (isLast != 0) {
                    ViewPager2 viewPager22 = (ViewPager2) homeFragment.findCachedView(R.id.vpLoyaltyCouponsPager);
                    if (viewPager22 != null) {
                        // The jump back to the first page passes false, so it happens without
                        // animation instead of scrolling back across every page.
                        viewPager22.setCurrentItem(0, false);
                    }
                } else {
                    ViewPager2 viewPager23 = (ViewPager2) homeFragment.findCachedView(R.id.vpLoyaltyCouponsPager);
                    if (viewPager23 != null) {
                        ViewPager2 viewPager24 = (ViewPager2) homeFragment.findCachedView(R.id.vpLoyaltyCouponsPager);
                        if (viewPager24 != null) {
                            currentItem = viewPager24.getCurrentItem();
                        }
                        // The single-argument setCurrentItem scrolls smoothly to the next page.
                        viewPager23.setCurrentItem(currentItem.intValue() + 1);
                    }
                }
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.DEFAULT_INDEX;
                // The location is requested before the refresh is issued.
                homeFragment2.getCurrentLocation();
                homeFragment2.getHomePresenter().refresh(homeFragment2.new SwipeRefreshUpdater());
                // Error handling is switched on after the refresh call returns, so errors reported
                // from then on are handled.
                homeFragment2.errorHandlingEnabled = true;
                return;
        }
    }
}
