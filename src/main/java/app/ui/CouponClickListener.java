/*
 * Handles clicks on coupon items in two lists, chosen by the mode the constructor sets. Mode 0
 * serves the coupons adapter: coupons with a back side turn on the flip view and have their side
 * stored, and the others open their content URL in BrowserActivity. Mode 1 serves the activity
 * details list: registered users flip the items the adapter allows, and unregistered users are
 * sent to registration.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.cybevo.coupons.ActivitiesDetailsFragment;
import app.adapters.BaseFlipAdapter;
import com.app.main.BrowserActivity;
import com.zalnetia.core.db.model.Coupon;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1, fixed by the constructor used; any value other than 0 takes the mode 1
     * branch.
     */
    public final int mode;

    /**
     * Typed as Object because their meaning depends on mode. onClick casts them back: mode 0 reads
     * adapter, coupon and view holder, and mode 1 reads fragment, adapter and view holder.
     */
    public final Object owner;

    public final Object subject;

    public final Object holder;

    public final int position;

    /**
     * Note the argument order: position comes before the view holder here, but after it in the
     * mode 0 constructor.
     */
    public CouponClickListener(ActivitiesDetailsFragment fragment, ActivitiesDetailsFragment.ActivityCouponsAdapter adapter, int position, ActivitiesDetailsFragment.ActivityCouponsAdapter.ActivityCouponViewHolder viewHolder) {
        this.mode = 1;
        this.owner = fragment;
        this.subject = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    public CouponClickListener(CouponsAdapter couponsAdapter, Coupon coupon, CouponsAdapter.CouponsViewHolder couponsViewHolder, int position) {
        this.mode = 0;
        this.owner = couponsAdapter;
        this.subject = coupon;
        this.holder = couponsViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                CouponsAdapter this$0 = (CouponsAdapter) this.owner;
                Coupon item = (Coupon) this.subject;
                CouponsAdapter.CouponsViewHolder holder = (CouponsAdapter.CouponsViewHolder) this.holder;
                int position = this.position;
                // Each check throws if the captured object is null, before any view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                if (this$0.hasBackUrl(item)) {
                    holder.flipView.c();
                    this$0.setItemState(item, holder.flipView.d());
                    return;
                }
                // The URL is looked up by the position captured when the listener was made, in the
                // adapter's current coupons list rather than from item. That position must still
                // be in range at click time.
                String contentUrl = this$0.coupons.get(position).getContentUrl();
                if (contentUrl != null) {
                    Intent intent = new Intent(this$0.fragment.getContext(), BrowserActivity.class);
                    intent.putExtra("url", contentUrl);
                    // The browser's result returns to the fragment's onActivityResult with request
                    // code 2027.
                    this$0.fragment.startActivityForResult(intent, 2027);
                }
                return;
            }
            default: {
                ActivitiesDetailsFragment this$0 = (ActivitiesDetailsFragment) this.owner;
                BaseFlipAdapter this$1 = (ActivitiesDetailsFragment.ActivityCouponsAdapter) this.subject;
                int position = this.position;
                ActivitiesDetailsFragment.ActivityCouponsAdapter.ActivityCouponViewHolder this$2 = (ActivitiesDetailsFragment.ActivityCouponsAdapter.ActivityCouponViewHolder) this.holder;
                int clinit = ActivitiesDetailsFragment.ActivityCouponsAdapter.ActivityCouponViewHolder.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$1, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$2, "this$2");
                // Unregistered users never flip; goToRegistration runs instead.
                if (this$0.isRegistered) {
                    if (this$1.canFlip(this$1.items.get(position))) {
                        this$2.flipView.c();
                        // The item is read again by position from the adapter's items, and the
                        // value d() returns after c() is what gets saved.
                        this$1.saveFlipState(this$1.items.get(position), this$2.flipView.d());
                    }
                } else {
                    this$0.goToRegistration();
                }
                return;
            }
        }
    }
}
