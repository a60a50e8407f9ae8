/*
 * Shows offer coupons as cards with a thumbnail, a "new" badge, a description and two info texts.
 * Each bind reads the coupon at the position from the current list and sets every view. The
 * additional info 3 card is shown only on the item at highlightPosition. Clicks go to a
 * CouponClickListener built from this adapter and the coupon.
 */
package app.home.coupons;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.apphuset.cybevo.R;
import com.bumptech.glide.Glide;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.translation.AppStrings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.CouponClickListener;

public final class OffersAdapter extends ListAdapter<Coupon, OffersAdapter.OffersViewHolder> {
    /**
     * The int default is 0, so the first item is highlighted until this is set. Assigning it
     * rebinds nothing; items show the new value only when they are bound again.
     */
    public int highlightPosition;
    public final OfferClickListener listener;

    public OffersAdapter(OfferClickListener listener) {
        super(new CouponDiffCallback());
        this.listener = listener;
    }

    public static final class OffersViewHolder extends RecyclerView.ViewHolder {
        public final TextView additionalInfo3View;
        public final CardView additionalInfo3Card;
        public final ImageView thumbView;
        public final CardView newCard;
        public final TextView newLabelView;
        public final TextView descriptionLabel;
        public final TextView additionalInfo1View;

        public OffersViewHolder(View view) {
            super(view);
            additionalInfo3View = view.findViewById(R.id.tvAdditionalInfo3);
            additionalInfo3Card = view.findViewById(R.id.cvAdditionalInfo3);
            thumbView = view.findViewById(R.id.ivThumbImage);
            newCard = view.findViewById(R.id.cvNew);
            newLabelView = view.findViewById(R.id.tvNewCoupon);
            descriptionLabel = view.findViewById(R.id.tvDescription);
            additionalInfo1View = view.findViewById(R.id.tvAdditionalInfo1);
        }
    }

    // Binds the data to each list_item
    @Override
    public void onBindViewHolder(OffersViewHolder holder, int position) {
        // Glide caches the image on disk in both original and transformed form, so revisiting the
        // list avoids downloading it again.
        Coupon item = getCurrentList().get(position);
        // Loads the coupon image
        Glide
            .with(holder.thumbView.getContext())
            .load(item.getThumbUrl())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.thumbView);

        holder.itemView.setOnClickListener(new CouponClickListener(this, item));
        holder.additionalInfo3View.setText(item.getAdditionalInfo3());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // stops the bind.
        holder.newCard.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        // A trailing space is appended after the localized label.
        holder.newLabelView.setText(AppStrings.INSTANCE.getNewLabel() + " ");
        holder.descriptionLabel.setText(item.getDescription());
        holder.additionalInfo1View.setText(item.getAdditionalInfo1());
        // Example: with highlightPosition 2, the item at 2 shows this card if its info 3 is
        // non-empty, and the item at 3 does not. INVISIBLE keeps the card's space, so card heights
        // stay equal.
        holder.additionalInfo3Card.setVisibility(
            position != highlightPosition || TextUtils.isEmpty(item.getAdditionalInfo3()) ? View.INVISIBLE : View.VISIBLE);
        // The badge is GONE when the coupon is not new, so it takes no space.
        holder.newCard.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
        holder.descriptionLabel.setVisibility(TextUtils.isEmpty(holder.descriptionLabel.getText()) ? View.INVISIBLE : View.VISIBLE);
        holder.additionalInfo1View.setVisibility(TextUtils.isEmpty(holder.additionalInfo1View.getText()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new OffersViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_offers_section, parent, false)
        );
    }

    /**
     * Receives the adapter position of the tapped offer.
     */
    public interface OfferClickListener {
        void onItemClicked(int position);
    }
}
