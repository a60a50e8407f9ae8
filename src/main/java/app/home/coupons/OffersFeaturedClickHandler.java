/*
 * Sends a click on a featured offer to the home presenter as an offers click, passing along the
 * adapter position unchanged.
 */
package app.home.coupons;

import com.app.narvesen.main.home.HomeFragment;

public final class OffersFeaturedClickHandler implements OffersAdapter.OfferClickListener {
    public final HomeFragment fragment;

    public OffersFeaturedClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        fragment.getHomePresenter().onCouponOffersClicked(position);
    }
}
