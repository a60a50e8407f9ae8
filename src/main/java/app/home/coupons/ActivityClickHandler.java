/*
 * Forwards a click on an offers list item to the home presenter as a coupon activity click,
 * passing the adapter position unchanged.
 */
package app.home.coupons;

import com.app.narvesen.main.home.HomeFragment;

public final class ActivityClickHandler implements OffersAdapter.OfferClickListener {
    public final HomeFragment fragment;

    public ActivityClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        fragment.getHomePresenter().onCouponActivityClicked(position);
    }
}
