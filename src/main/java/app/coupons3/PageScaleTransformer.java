/*
 * Shrinks ViewPager2 pages vertically as they move away from the center. All three shared
 * instances apply the same formula; kind only changes which class constant is read first.
 */
package app.coupons3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.cybevo.main.activity.CouponsForActionFragment;
import com.app.cybevo.main.coupons.CouponsFragment;

import app.coupons.BasicCouponFragment;

public final class PageScaleTransformer implements ViewPager2.PageTransformer {

    
    public final int kind;
    
    public static final PageScaleTransformer ACTION_COUPONS;


    public static final PageScaleTransformer BASIC_COUPONS;


    public static final PageScaleTransformer PROPERTY_COUPONS;

    public PageScaleTransformer(int kind){
    
    this.kind = kind;
    
    }
    
    
    @Override
    public final void transformPage(View view, float position) {
        switch(kind){
            
            case 0:
    
        int i = CouponsForActionFragment.DEFAULT_INDEX;
        // Scale is 0.85 plus 0.15 times (1 minus the distance): position 0 gives 1.0, ±0.5 gives
        // 0.925, ±1 gives 0.85, and ±2 gives 0.7. Only height is scaled; width stays unchanged.
        view.setScaleY(0.85f + (1.0f - Math.abs(position)) * 0.15f);
    
                    break;
                    
            case 1:
    
        int i1 = BasicCouponFragment.INITIAL_INDEX;
        view.setScaleY(0.85f + (1.0f - Math.abs(position)) * 0.15f);
    
                    break;
                    
            default:
                
                of.g_2[] properties = CouponsFragment.PROPERTIES;
    
        view.setScaleY(0.85f + (1.0f - Math.abs(position)) * 0.15f);
                    
    
        }
    }
    
    //static implementations
    static{
    
    
    // One shared instance for each coupon screen, kinds 0 to 2; the default branch handles kind 2.
    ACTION_COUPONS = new PageScaleTransformer(0);
    BASIC_COUPONS = new PageScaleTransformer(1);
    PROPERTY_COUPONS = new PageScaleTransformer(2);
    
    }
}
