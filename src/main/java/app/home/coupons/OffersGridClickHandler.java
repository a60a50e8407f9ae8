/*
 * Sends a click on an offer grid item to the home presenter as an offers click, passing along the
 * adapter position unchanged.
 */
package app.home.coupons;

import com.app.narvesen.main.home.HomeFragment;

public final class OffersGridClickHandler implements OffersAdapter.OfferClickListener {
    public final HomeFragment fragment;

    public OffersGridClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        fragment.getHomePresenter().onCouponOffersClicked(position);
    }
}
