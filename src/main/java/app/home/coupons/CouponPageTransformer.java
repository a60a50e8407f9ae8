package app.home.coupons;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.PageAnimations;
import com.app.narvesen.main.home.HomeFragment;

/**
 * Page transformer for the coupon carousel. It holds no state, so a single shared instance is used.
 */
public final class CouponPageTransformer implements ViewPager2.PageTransformer {
    public static final CouponPageTransformer INSTANCE = new CouponPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        int i = HomeFragment.DEFAULT_INDEX;
        // ViewPager2 calls this for each attached page while scrolling. position is that page's
        // offset from the current page, in page widths.
        PageAnimations.applyScale(position, 1, 0.15F, 0.85F, page);
    }
}
