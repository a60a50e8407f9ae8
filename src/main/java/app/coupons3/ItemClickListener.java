/*
 * One click handler serves two lists. The constructor used sets kind and stores the owner, item
 * and holder as plain Objects, which onClick casts back to the types of that constructor. Kind 0
 * flips a coupon card and records its side in the adapter. Kind 1 opens the store ratings screen
 * for a statistics row.
 */
package app.coupons3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.CouponListAdapter;
import com.app.main.rating.StoreRatingsActivity;
import com.app.main.rating.reviews.ReviewsFragment;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 for coupon rows, 1 for ratings statistics rows; onClick sends every kind other than 0 to
     * the statistics branch and its casts.
     */
    public final int kind;

    public final Object owner;
    public final Object item;
    public final Object holder;

    public ItemClickListener(final CouponAdapter owner, final Coupon item, final CouponListAdapter.ItemViewHolder holder) {
        kind = 0;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    public ItemClickListener(ReviewsFragment.StatisticsAdapter owner, RatingsStatistics item,
            ReviewsFragment.StatisticsAdapter.StatisticsViewHolder holder) {
        kind = 1;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch(kind){
            
            case 0:
   
    final CouponAdapter adapter = (CouponAdapter) this.owner;
    final Coupon item = (Coupon) this.item;
    final CouponListAdapter.ItemViewHolder holder = (CouponListAdapter.ItemViewHolder) this.holder;
    
        // Same check that decided in onBindViewHolder whether flipping was enabled, so coupons
        // with no back image ignore clicks.
        if (adapter.hasBackUrl(item)) {
            CouponAdapter.CouponViewHolder viewHolder = (CouponAdapter.CouponViewHolder) holder;
            EasyFlipView easyFlipView = viewHolder.flipView;
            easyFlipView.flipTheView();
            // Stores the side shown after the flip under the coupon's content id, so a later
            // rebind of this coupon can compare against it and restore that side.
            adapter.setChecked(item, easyFlipView.isFrontSide());
        }
    
                    break;
                    
            default:

    int i = ReviewsFragment.StatisticsAdapter.StatisticsViewHolder.DEFAULT_INDEX;
    ReviewsFragment.StatisticsAdapter statisticsAdapter = (ReviewsFragment.StatisticsAdapter) this.owner;
    RatingsStatistics item2 = (RatingsStatistics) this.item;
    ReviewsFragment.StatisticsAdapter.StatisticsViewHolder holder2 =
            (ReviewsFragment.StatisticsAdapter.StatisticsViewHolder) this.holder;
    
        // The Intent is built from the adapter's context, but it is started from the clicked row's
        // own view context.
        Intent intent = new Intent(statisticsAdapter.context, (Class<?>) StoreRatingsActivity.class);
        // The store id and name travel as extras under the keys "storeId" and "storeName", which
        // the ratings screen has to read by the same keys.
        intent.putExtra("storeId", item2.getStoreId());
        intent.putExtra("storeName", item2.getStoreName());
        Context context = holder2.itemView.getContext();
        context.startActivity(intent);
    
                    break;
        }
    }
}
