/*
 * Base RecyclerView adapter over a list of Coupon items, where subclasses choose each row's view
 * type through resolveViewType and supply holders that expose an image view. Per-coupon checked
 * flags live in checkedStates, keyed by content id rather than by position, so a flag stays with
 * its coupon when the list order changes.
 */
package app.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnetia.core.db.model.Coupon;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {

    public List<Coupon> coupons = CollectionsKt.emptyList();
    public HashMap<Long, Boolean> checkedStates = new HashMap<>();

    public abstract int resolveViewType(int position);

    public abstract static class CouponViewHolder extends RecyclerView.ViewHolder {
        public CouponViewHolder(View itemView) {
            super(itemView);
        }

        public abstract ImageView getImageView();
    }

    /**
     * A null or zero-length back URL counts as absent, so both return false.
     */
    public boolean hasBackUrl(Coupon item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CharSequence backUrl = item.getBackUrl();
        return !(backUrl == null || backUrl.length() == 0);
    }

    /**
     * Compares the coupon's share type string with the enum constant names; an empty list returns
     * false, but a position outside a non-empty list throws.
     */
    public final boolean isShareable(int position) {
        return (!coupons.isEmpty() &&
            (Intrinsics.areEqual(Coupon.ShareType.Shareable.name(), this.coupons.get(position).getShareType()) ||
                (Intrinsics.areEqual(Coupon.ShareType.ShareAndCare.name(), this.coupons.get(position).getShareType()))
            ));
    }

    public void setChecked(Coupon item, boolean isChecked) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Putting the same content id again replaces its earlier flag.
        checkedStates.put(item.getContentId(),isChecked);
    }

    public void requireUnchecked(int position) {
        // The result of the comparison is not used.
        Intrinsics.areEqual(checkedStates.get(coupons.get(position).getContentId()), Boolean.FALSE);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.resolveViewType(position);
    }
}
