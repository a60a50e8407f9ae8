/*
 * Sends a click on an offer list item to the home presenter as an offers click, passing along the
 * adapter position unchanged.
 */
package app.home.coupons;

import com.app.narvesen.main.home.HomeFragment;

public final class OffersListClickHandler implements OffersAdapter.OfferClickListener {
    public final HomeFragment fragment;

    public OffersListClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        fragment.getHomePresenter().onCouponOffersClicked(position);
    }
}
