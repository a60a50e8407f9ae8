/*
 * Shows coupons in a RecyclerView where each row is a flip card. Glide loads the front's top image
 * and barcode, and coupons with a back URL also get a back image and can be flipped. The chosen
 * side of each card is kept in itemStates by content id, so onBindViewHolder can turn a recycled
 * view to the side last chosen for that coupon. Clicks either flip the card and record the side,
 * or open the content URL in BrowserActivity through the owning fragment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.BrowserActivity;
import com.apphuset.cybevo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnetia.core.db.model.Coupon;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.HashMap;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder> {

    /**
     * Starts as an empty list and is replaced as a whole by setCoupons; the positions used by
     * binding and clicks index into it.
     */
    public List<Coupon> coupons;

    /**
     * Maps content id to the saved side, TRUE for front and FALSE for back, as setItemState stores
     * it. It is never cleared, so sides survive setCoupons for coupons that keep their content id.
     */
    public HashMap<Long, Boolean> itemStates;

    /**
     * Supplies the Context for inflating and image loading, and starts BrowserActivity for
     * results.
     */
    public final Fragment fragment;

    public static class CouponsViewHolder extends RecyclerView.ViewHolder {

        public ImageView backImage;

        public ImageView bottomImage;

        public TextView bottomTextView;

        public EasyFlipView flipView;

        public TextView numberView;

        public NestedScrollView scrollView;

        public ImageView topImage;

        public TextView titleView;

        /**
         * flipView and topImage must exist in the layout, since the checks throw on a missing
         * view. The other views may be null, and the binding code tests each one before use.
         */
        public CouponsViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.flipView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.flipView)");
            this.flipView = (EasyFlipView) findViewById;
            View findViewById2 = view.findViewById(R.id.topImage);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.topImage)");
            this.topImage = (ImageView) findViewById2;
            this.bottomImage = (ImageView) view.findViewById(R.id.bottomImage);
            this.titleView = (TextView) view.findViewById(com.hbb20.R.id.title);
            this.numberView = (TextView) view.findViewById(R.id.number);
            this.bottomTextView = (TextView) view.findViewById(R.id.bottomText);
            this.backImage = (ImageView) view.findViewById(R.id.backImage);
            this.scrollView = (NestedScrollView) view.findViewById(com.hbb20.R.id.scrollView);
        }
    }

    public CouponsAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.coupons = kotlin.collections.CollectionsKt.emptyList();
        this.itemStates = new HashMap<>();
    }

    public void bindItem(Coupon item, CouponsViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Images load only while the fragment has a Context, that is, while it is attached.
        if (this.fragment.getContext() != null) {
            ImageView imageView = holder.topImage;
            Glide.with(imageView.getContext()).load(item.getTopImageUrl()).into(imageView);
            ImageView imageView2 = holder.bottomImage;
            if (imageView2 != null) {
                Glide.with(imageView2.getContext()).load(item.getBarcodeUrl()).into(imageView2);
            }
        }
        // The background color must be a string Color.parseColor accepts, such as #RRGGBB, or this
        // throws IllegalArgumentException.
        holder.topImage.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        View view = holder.bottomImage;
        if (view != null) {
            String barcodeUrl = item.getBarcodeUrl();
            // The barcode shows only when its URL is non-empty.
            view.setVisibility(!(barcodeUrl == null || barcodeUrl.length() == 0) ? View.VISIBLE : View.GONE);
        }
        // The title, number and bottom text views follow the same rule as the barcode: set the
        // text, and show the view only when that text is non-null and non-empty.
        TextView textView = holder.titleView;
        if (textView != null) {
            textView.setText(item.getTopText());
            String topText = item.getTopText();
            textView.setVisibility(!(topText == null || topText.length() == 0) ? View.VISIBLE : View.GONE);
        }
        TextView textView2 = holder.numberView;
        if (textView2 != null) {
            textView2.setText(item.getBottomText());
            String bottomText = item.getBottomText();
            textView2.setVisibility(!(bottomText == null || bottomText.length() == 0) ? View.VISIBLE : View.GONE);
        }
        TextView textView3 = holder.bottomTextView;
        if (textView3 != null) {
            textView3.setText(item.getSubText());
            String subText = item.getSubText();
            textView3.setVisibility(!(subText == null || subText.length() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(CouponsViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within coupons, which holds as long as getItemCount and the list agree.
        Coupon coupon = this.coupons.get(position);
        bindItem(coupon, holder);
        // Only coupons with a back side can be flipped.
        if (hasBackUrl(coupon)) {
            // Views are recycled, so the flip view is enabled or disabled on every bind, not just
            // once.
            loadBackImage(coupon, holder);
            holder.flipView.setEnabled(true);
        } else {
            holder.flipView.setEnabled(false);
        }
        // The lambda captures this coupon and the bind-time position.
        holder.itemView.setOnClickListener(v -> onItemClicked(coupon, holder, position));
        // The first bind of a content id records TRUE and turns the view to its front side.
        if (this.itemStates.get(coupon.getContentId()) == null) {
            this.itemStates.put(coupon.getContentId(), Boolean.TRUE);
            // flipTheView toggles the side, so it runs only when the recycled view shows its back.
            if (!holder.flipView.isFrontSide()) {
                holder.flipView.flipTheView();
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemStates.get(coupon.getContentId()), holder.flipView.isFrontSide())) {
            // Restore the side that was saved for this coupon.
            holder.flipView.flipTheView();
            // The side read after the flip is stored again for this content id.
            setItemState(coupon, holder.flipView.isFrontSide());
        }
    }

    public boolean hasBackUrl(Coupon item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        String backUrl = item.getBackUrl();
        // Null and empty back URLs both count as having no back side.
        return !(backUrl == null || backUrl.length() == 0);
    }

    public final boolean isShareable(int position) {
        // An empty list returns false without indexing; otherwise position must be in range. The
        // share type string is matched against two enum constant names, so "Shareable" or
        // "ShareAndCare" gives true, and anything else, null included, gives false.
        return !this.coupons.isEmpty() && (kotlin.jvm.internal.Intrinsics.areEqual(Coupon.ShareType.Shareable.name(), this.coupons.get(position).getShareType())
                || kotlin.jvm.internal.Intrinsics.areEqual(Coupon.ShareType.ShareAndCare.name(), this.coupons.get(position).getShareType()));
    }

    public void checkItemState(int position) {
        Boolean bool = itemStates.get(this.coupons.get(position).getContentId());
        kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.FALSE);
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    public void loadBackImage(Coupon item, CouponsViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Context context = this.fragment.getContext();
        if (context != null) {
            // When a Context is present the holder must have a back image, since the null check
            // throws otherwise. The background color is set even when there is no Context.
            RequestBuilder<Drawable> request = Glide.with(context).load(item.getBackUrl());
            ImageView backImage = holder.backImage;
            kotlin.jvm.internal.Intrinsics.checkNotNull(backImage);
            request.into(backImage);
        }
        ImageView imageView = holder.backImage;
        if (imageView != null) {
            imageView.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        }
    }

    @Override
    public CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.list_item_coupon, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "from(fragment.context)\n …em_coupon, parent, false)");
        return new CouponsViewHolder(inflate);
    }

    /**
     * Replaces the shown coupons and redraws the list.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
        // notifyDataSetChanged rebinds every row. The given list is kept by reference, not copied.
        notifyDataSetChanged();
    }

    /**
     * Coupons with a back side flip and record their new side; the others open their content URL,
     * if any, in BrowserActivity (request code 2027).
     */
    private void onItemClicked(Coupon item, CouponsViewHolder holder, int position) {
        if (hasBackUrl(item)) {
            holder.flipView.flipTheView();
            setItemState(item, holder.flipView.isFrontSide());
            return;
        }
        // As in the click listener, the URL is read by position from the current list, not from
        // item.
        String contentUrl = coupons.get(position).getContentUrl();
        if (contentUrl != null) {
            Intent intent = new Intent(fragment.getContext(), BrowserActivity.class);
            intent.putExtra("url", contentUrl);
            fragment.startActivityForResult(intent, 2027);
        }
    }

    public void setItemState(Coupon coupon, boolean isFront) {
        // Coupons that share a content id share one saved side.
        this.itemStates.put(coupon.getContentId(), Boolean.valueOf(isFront));
    }
}
