/*
 * Binds coupon records into rows that are flip cards. The front face gets a top image, a barcode
 * image, a background color and three texts. The back face gets an image only when the coupon has
 * a back URL. onBindViewHolder calls bindFront, then bindBackground if there is a back, and
 * enables or disables flipping to match. It then attaches an ItemClickListener and lines up the
 * card's visible side with the checkedStates map from the base class, which both it and the click
 * listener update through setChecked. onCreateViewHolder builds every holder as a
 * CouponViewHolder, so the casts in the bind methods hold for holders it creates.
 */
package app.coupons3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.base.CouponListAdapter;
import com.apphuset.cybevo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnetia.core.db.model.Coupon;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;

public class CouponAdapter extends CouponListAdapter {

    /**
     * Context used both for Glide image requests and for inflating row layouts.
     */
    public final Context context;

    public CouponAdapter(final Context context) {
        this.context = context;
    }

    /**
     * Fills the front face; the base holder's getImageView is the topImage field, so the top image
     * and the background color both land on that view.
     */
    public void bindFront(final Coupon item, final CouponListAdapter.ItemViewHolder holder) {
        final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;

        final RequestBuilder<Drawable> load = Glide.with(this.context).load(item.getTopImageUrl());
        load.into((ImageView) holder.getImageView());


        final RequestBuilder<Drawable> load2 = Glide.with(this.context).load(item.getBarcodeUrl());
        load2.into(couponViewHolder.bottomImage);


        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // parse, such as "#RRGGBB" or "#AARRGGBB", so a bad background color stops the bind here.
        holder.getImageView().setBackgroundColor(Color.parseColor(item.getBackgroundColor()));


        TextView textView = couponViewHolder.titleText;
        final String topText = item.getTopText();
        // A null top text or sub text is shown as an empty string, so the row does not depend on
        // how setText treats null.
        textView.setText(topText != null ? topText : "");

        textView = couponViewHolder.numberText;
        textView.setText(item.getBottomText());

        textView = couponViewHolder.bottomText;
        final String subText = item.getSubText();
        textView.setText(subText != null ? subText : "");

    }

    /**
     * Fills the back face only; it reuses the front's background color, so both faces share one
     * color behind their images.
     */
    public void bindBackground(final Coupon item, final CouponListAdapter.ItemViewHolder holder) {
        final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;

        final RequestBuilder<Drawable> load = Glide.with(this.context).load(item.getBackUrl());
        ImageView backImage2 = couponViewHolder.backImage;

        load.into((ImageView) backImage2);

        backImage2 = couponViewHolder.backImage;

        backImage2.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
    }

    @Override
    public int resolveViewType(final int viewType) {
        // Every view type maps to the same layout, so the id returned here is the one that reaches
        // onCreateViewHolder as viewType.
        return R.layout.list_item_coupon;
    }

    @Override
    public CouponListAdapter.ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false: the parent only supplies layout params, and the list
        // attaches the view itself later.
        return new CouponViewHolder(LayoutInflater.from(this.context)
                .inflate(viewType, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CouponListAdapter.ItemViewHolder holder, int pos) {
        final Coupon item = this.coupons.get(pos);

        bindFront(item, holder);

        final CouponViewHolder couponHolder = (CouponViewHolder) holder;

        // Flipping is enabled only when a back image exists; ItemClickListener makes the same
        // check, so cards without a back cannot be turned over.
        if (hasBackUrl(item)) {
            bindBackground(item, holder);
            couponHolder.flipView.setEnabled(true);
        } else {
            couponHolder.flipView.setEnabled(false);
        }
        // A new listener is made on each bind so it holds this position's current coupon and
        // holder, not those of an earlier use of the recycled view.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, holder));

        // The first bind of a content id stores true and turns a flip view left on its back face
        // to the front. Later binds
        // compare the stored value with the flip view's value, and on a mismatch they call the
        // flip view and store its new value.
        if (this.checkedStates.get(item.getContentId()) == null) {
            checkedStates.put(item.getContentId(), true);
            if (!couponHolder.flipView.isFrontSide()) {
                couponHolder.flipView.flipTheView();
            }
        } else if (!Objects.equals(checkedStates.get(item.getContentId()), couponHolder.flipView.isFrontSide())) {
            couponHolder.flipView.flipTheView();
            setChecked(item, couponHolder.flipView.isFrontSide());
        }

    }


    /**
     * Looks up the row's child views once when the holder is created; the bind methods and the
     * click listener then read these fields directly.
     */
    public static final class CouponViewHolder extends CouponListAdapter.ItemViewHolder {

        public ImageView backImage;
        public ImageView bottomImage;
        public final ImageView topImage;

        public EasyFlipView flipView;

        public TextView bottomText;

        public TextView numberText;

        public NestedScrollView scrollView;

        public TextView titleText;


        public CouponViewHolder(final View view) {
            super(view);

            View findViewById = view.findViewById(R.id.topImage);


            this.topImage = (ImageView) findViewById;


            findViewById = view.findViewById(R.id.flipView);


            this.flipView = (EasyFlipView) findViewById;


            this.bottomImage = view.findViewById(R.id.bottomImage);


            // The title and scroll view ids come from com.hbb20.R rather than the app's R, so the
            // layout must use those ids or these fields stay null.
            this.titleText = view.findViewById(com.hbb20.R.id.title);

            this.numberText = view.findViewById(R.id.number);

            this.bottomText = view.findViewById(R.id.bottomText);

            this.backImage = view.findViewById(R.id.backImage);

            this.scrollView = view.findViewById(com.hbb20.R.id.scrollView);

        }


        @Override
        public ImageView getImageView() {
            // Gives the base class topImage as the row's main image.
            return this.topImage;
        }

    }

}
