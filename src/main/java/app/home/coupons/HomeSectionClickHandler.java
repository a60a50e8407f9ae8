/*
 * Routes a coupon section click to the home presenter method for that section by comparing the id
 * with the Offers, News and Brands numbers. Any other id is ignored. Only the position is passed
 * on, and contentId is unused.
 */
package app.home.coupons;

import com.app.narvesen.main.home.HomeFragment;
import com.zalnetia.core.model.Sections;

public final class HomeSectionClickHandler implements CouponAdapter.CouponSectionClickListener {
    public final HomeFragment fragment;

    public HomeSectionClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionClicked(long section, long contentId, int position) {
        if (section == Sections.Offers.getNumber()) {
            fragment.getHomePresenter().onCouponOffersClicked(position);
        } else if (section == Sections.News.getNumber()) {
            fragment.getHomePresenter().onCouponNewsClicked(position);
        } else if (section == Sections.Brands.getNumber()) {
            fragment.getHomePresenter().onCouponBrandsClicked(position);
        }
    }
}
