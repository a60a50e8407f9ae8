/*
 * Handles taps on list items of three screens, with each constructor fixing kind, an owner, a
 * target and the tapped position. Kind 0 opens a home coupon, kind 1 opens an activity's web page
 * or registration, and kind 2 selects a store. The position is captured when the listener is made,
 * so the list it indexes must still hold that index when the tap arrives, or get throws.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import bundles.BundleFactory;

import com.app.main.HomeFragment;
import com.app.cybevo.profile.StoresFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.core.db.model.Store;

import app.cybevo.coupons.ActivitiesDetailsFragment;

import kotlinjvm.Intrinsics;

import kotlinstd.Pair;

import utils.HtmlUtils;

import app.ui.view.ViewUtils;

public final class HomeItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                HomeFragment.CouponAdapter couponAdapter = (HomeFragment.CouponAdapter) this.target;
                int i = this.position;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponAdapter, "this$1");
                // Only the coupon's id goes to the presenter, read from the adapter's list at the
                // stored position.
                homeFragment.getPresenter().onCouponClicked(couponAdapter.coupons.get(i).getId());
                return;
            }
            case 1: {
                ActivitiesDetailsFragment activitiesDetailsFragment = (ActivitiesDetailsFragment) this.owner;
                ActivitiesDetailsFragment.ActivitiesAdapter activitiesAdapter = (ActivitiesDetailsFragment.ActivitiesAdapter) this.target;
                int i2 = this.position;
                int i3 = ActivitiesDetailsFragment.ActivitiesAdapter.Item.code;
                Intrinsics.checkNotNullParameter(activitiesDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activitiesAdapter, "this$1");
                int i4 = ActivitiesDetailsFragment.DEFAULT_INDEX2;
                FrameLayout frameLayout = (FrameLayout) activitiesDetailsFragment.findCachedView(R.id.mainContainer);
                Intrinsics.checkNotNullExpressionValue(frameLayout, "mainContainer");
                // Every view in the main container is disabled through ViewUtils before either the
                // logged-in path or the registration path runs.
                ViewUtils.setEnabledRecursive(frameLayout, false);
                if (activitiesDetailsFragment.userLoggedIn) {
                    // Logged-in users get the item's content URL opened in the web screen under
                    // url_id, with show_nav_bar set to false; other users are sent to
                    // registration.
                    HtmlUtils.findNavController(activitiesDetailsFragment).navigate(R.id.action_global_webFragment, BundleFactory.bundleOf(new Pair("url_id", activitiesAdapter.items.get(i2).getContentUrl()), new Pair("show_nav_bar", Boolean.FALSE)), null);
                    return;
                } else {
                    activitiesDetailsFragment.goToRegistration();
                    return;
                }
            }
            default: {
                StoresFragment.StoresAdapter storesAdapter = (StoresFragment.StoresAdapter) this.owner;
                int i3 = this.position;
                Store store = (Store) this.target;
                Intrinsics.checkNotNullParameter(storesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(store, "$item");
                // The adapter records the selected position before the presenter is told, so it
                // already holds the new selection when onStoreClick runs.
                storesAdapter.selectedPosition = i3;
                storesAdapter.presenter.onStoreClick(store);
                return;
            }
        }
    }

    public HomeItemClickListener(HomeFragment homeFragment, HomeFragment.CouponAdapter couponAdapter, int i) {
        this.kind = 0;
        this.owner = homeFragment;
        this.target = couponAdapter;
        this.position = i;
    }

    public HomeItemClickListener(StoresFragment.StoresAdapter storesAdapter, int i, Store store) {
        // Kind 2 is reached through the default branch, since the switch lists only 0 and 1.
        this.kind = 2;
        this.owner = storesAdapter;
        this.position = i;
        this.target = store;
    }

    public HomeItemClickListener(ActivitiesDetailsFragment activitiesDetailsFragment, ActivitiesDetailsFragment.ActivitiesAdapter activitiesAdapter, int i) {
        this.kind = 1;
        this.owner = activitiesDetailsFragment;
        this.target = activitiesAdapter;
        this.position = i;
    }
}
