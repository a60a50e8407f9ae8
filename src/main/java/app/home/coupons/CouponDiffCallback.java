/*
 * Tells ListAdapter how to diff coupon lists: coupons with the same content id count as one entry,
 * and Objects.equals decides whether its shown content changed.
 */
package app.home.coupons;

import androidx.recyclerview.widget.DiffUtil;

import com.zalnetia.core.db.model.Coupon;

import java.util.Objects;

public final class CouponDiffCallback extends DiffUtil.ItemCallback<Coupon> {
    @Override
    public boolean areContentsTheSame(Coupon oldItem, Coupon newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Coupon oldItem, Coupon newItem) {
        // Content ids are compared as primitives with ==, so equal ids match even when the coupon
        // objects differ.
        return oldItem.getContentId() == newItem.getContentId();
    }
}
