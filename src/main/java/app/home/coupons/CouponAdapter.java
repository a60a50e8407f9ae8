/*
 * Shows coupons as header cards with an image, a section label, a description and extra info. Each
 * bind reads the coupon at the position from the current list. It derives the label from the
 * coupon's section id, and for Offers coupons it takes the label from a brand tag. It then sets
 * texts and hides any view whose text ended up empty. Clicks on a card go to a CouponClickListener
 * built from this adapter and the coupon.
 */
package app.home.coupons;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.apphuset.cybevo.R;
import com.bumptech.glide.Glide;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;
import com.zalnetia.core.db.model.CouponTagsName;
import com.zalnetia.core.model.Sections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.CouponClickListener;

public final class CouponAdapter extends ListAdapter<Coupon, CouponAdapter.CouponViewHolder> {
    /**
     * Click target for section taps; nothing in this class calls it directly.
     */
    public final CouponSectionClickListener listener;

    public CouponAdapter(CouponSectionClickListener listener) {
        // Items are matched by content id and compared with equals, so submitting a new list only
        // rebinds rows whose coupon changed.
        super(new CouponDiffCallback());
        this.listener = listener;
    }

    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView tagsView;
        public final TextView descriptionView;
        public final TextView additionalInfoView;

        /**
         * Views are looked up once per holder, so later rebinds of a recycled holder skip
         * findViewById.
         */
        public CouponViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            tagsView = view.findViewById(R.id.tvTagsData);
            descriptionView = view.findViewById(R.id.tvDescription);
            additionalInfoView = view.findViewById(R.id.tvAdditionalInfo1);
        }
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        Coupon coupon = getCurrentList().get(position);
        long sectionId = coupon.getSectionId();
        String section;
        // The label depends only on the section id: Offers coupons use a brand tag, News and
        // Brands get fixed words, and any other section gets an empty label that hides the tag
        // view.
        if (sectionId == Sections.Offers.getNumber()) {
            // Finding the brand and setting this as tags: pick the tag marked "Top:" and strip
            // the prefix
            List<CouponTags> nonEmptyTags = new ArrayList<>();
            // Tag groups with empty tag lists are dropped first, so the Brand group picked below
            // always has names.
            for (CouponTags tags : coupon.getTagsData()) {
                if (!tags.getTags().isEmpty()) {
                    nonEmptyTags.add(tags);
                }
            }
            List<CouponTags> brandTags = new ArrayList<>();
            for (CouponTags tags : nonEmptyTags) {
                if (Objects.equals(tags.getType(), "Brand")) {
                    brandTags.add(tags);
                }
            }
            // Only the first non-empty Brand group is used, so a "Top:" name in a later Brand
            // group is never seen.
            List<CouponTagsName> brandNames = null;
            for (CouponTags tags : brandTags) {
                brandNames = tags.getTags();
                if (brandNames != null) {
                    break;
                }
            }
            // Reached when no non-empty Brand group exists. An Offers coupon without one gets an
            // empty label.
            if (brandNames == null) {
                brandNames = new ArrayList<>();
            }
            List<CouponTagsName> topNames = new ArrayList<>();
            // Example: brand names ["Top: Acme", "Acme"] keep only "Top: Acme", and the loop below
            // turns it into "Acme".
            for (CouponTagsName tagName : brandNames) {
                if (tagName.getName().startsWith("Top:")) {
                    topNames.add(tagName);
                }
            }
            section = null;
            for (CouponTagsName tagName : topNames) {
                // replace removes every "Top:" in the name, not just the prefix, and trim drops
                // the surrounding spaces, so "Top:  Acme " becomes "Acme". The first matching name
                // wins.
                section = tagName.getName().replace("Top:", "").trim();
                if (section != null) {
                    break;
                }
            }
            // replace and trim never return null, so this applies an empty label only when no Brand
            // name starts with "Top:".
            if (section == null) {
                section = "";
            }
        } else if (sectionId == Sections.News.getNumber()) {
            section = "Nyheter";
        } else if (sectionId == Sections.Brands.getNumber()) {
            section = "Leverandor";
        } else {
            section = "";
        }

        // Each bind starts a new load into the same view, and Glide replaces any earlier request
        // on that view, so a recycled holder does not keep the old coupon's image.
        Glide.with(holder.imageView.getContext())
            .load(coupon.getThumbUrl())
            .into(holder.imageView);

        // Setting the click listener on the top layer
        holder.itemView.setOnClickListener(new CouponClickListener(this, coupon));
        holder.tagsView.setText(section);
        // Removes linefeed from text
        String description = coupon.getDescription();
        // A null description stays null. Only "\n" is removed, so "Line one\nLine two" shows as
        // "Line oneLine two".
        holder.descriptionView.setText(description != null ? description.replace("\n", "") : null);
        holder.additionalInfoView.setText(coupon.getAdditionalInfo1());
        // Visibility is judged from the text actually set, so a null or empty value makes the view
        // GONE and frees its space.
        holder.tagsView.setVisibility(!TextUtils.isEmpty(holder.tagsView.getText()) ? View.VISIBLE : View.GONE);
        holder.descriptionView.setVisibility(!TextUtils.isEmpty(holder.descriptionView.getText()) ? View.VISIBLE : View.GONE);
        holder.additionalInfoView.setVisibility(!TextUtils.isEmpty(holder.additionalInfoView.getText()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, and attachToRoot is false because
        // RecyclerView adds the view itself.
        return new CouponViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_header_coupon_crop,
                parent,
                false
            )
        );
    }

    /**
     * Receives the section id, the coupon's content id and the adapter position of the tapped
     * item.
     */
    public interface CouponSectionClickListener {
        void onSectionClicked(long section, long contentId, int position);
    }
}
