/*
 * Binds a list of Coupon items to news rows inflated from list_item_news. onCreateViewHolder
 * creates a NewsViewHolder for every view type, and onBindViewHolder casts to it, then fills up to
 * three images and four HTML text fields from the coupon at that position. Image loading through
 * Glide runs only while the fragment has a context, but visibility and text are set either way.
 * Each optional view is skipped when the holder did not find it, and each is hidden when its
 * source string is null or empty. The coupons field starts empty and is replaced from outside.
 */
package app.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apphuset.cybevo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnetia.core.db.model.Coupon;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NewsAdapter extends RecyclerView.Adapter {

    public final Fragment fragment;

    public List<Coupon> coupons;

    public NewsAdapter(Fragment fragment) {
        this.fragment = fragment;
        // Starts as the shared empty list, so getItemCount reports 0 until a list is assigned.
        this.coupons = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Coupon coupon = this.coupons.get(position);
        // getContext returns null once the fragment is detached; image requests are skipped then,
        // while the visibility and text below still update.
        if (this.fragment.getContext() != null) {
            ImageView ivThumbImage = ((NewsViewHolder) holder).thumbImageView;
            if (ivThumbImage != null) {
                RequestManager with = Glide.with(ivThumbImage.getContext());
                RequestBuilder load = with.load(coupon.getThumbUrl());
                load.into(ivThumbImage);
            }

            ImageView topImageView = ((NewsViewHolder) holder).topImageView;
            if (topImageView != null) {
                RequestManager with = Glide.with(topImageView.getContext());
                RequestBuilder load = with.load(coupon.getTopImageUrl());
                load.into(topImageView);
            }

            ImageView backImageView = ((NewsViewHolder) holder).backImageView;
            if (backImageView != null) {
                RequestManager with = Glide.with(backImageView.getContext());
                RequestBuilder load = with.load(coupon.getBackUrl());
                load.into(backImageView);
            }

        }

        // Visibility is set on every bind, so a row recycled from a coupon with images is hidden
        // again when this coupon lacks a URL.
        View thumbImageView = ((NewsViewHolder) holder).thumbImageView;
        if (thumbImageView != null) {
            String thumbUrl = coupon.getThumbUrl();
            // Example: a thumb URL of null or "" gives GONE, which also removes the view's space
            // from the layout; "a.png" gives VISIBLE.
            thumbImageView.setVisibility(thumbUrl != null && thumbUrl.length() != 0 ? View.VISIBLE : View.GONE);
        }
        View topImageView = ((NewsViewHolder) holder).topImageView;
        if (topImageView != null) {
            String topImageUrl = coupon.getTopImageUrl();
            topImageView.setVisibility(topImageUrl != null && topImageUrl.length() != 0 ? View.VISIBLE : View.GONE);
        }
        View backImageView = ((NewsViewHolder) holder).backImageView;
        if (backImageView != null) {
            String backUrl = coupon.getBackUrl();
            backImageView.setVisibility(backUrl != null && backUrl.length() != 0 ? View.VISIBLE : View.GONE);
        }

        TextView textView = ((NewsViewHolder) holder).additionalInfo3View;
        if (textView != null) {
            String it = coupon.getAdditionalInfo3();

            // Text is parsed as HTML in legacy mode; a null value clears the view's text, so a
            // recycled row keeps no earlier content.
            textView.setText(it != null ? HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            String text = coupon.getAdditionalInfo3();
            // Visibility tests the raw string, not the rendered text: "<p></p>" is non-empty, so
            // the view stays visible although it shows nothing.
            textView.setVisibility(text != null && text.length() != 0 ? View.VISIBLE : View.GONE);

        }
        TextView descriptionView = ((NewsViewHolder) holder).descriptionView;
        if (descriptionView != null) {
            String it = coupon.getDescription();
            descriptionView.setText(it != null ? HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            String text = coupon.getDescription();
            descriptionView.setVisibility(text != null && text.length() != 0 ? View.VISIBLE : View.GONE);

        }
        TextView additionalInfo1View = ((NewsViewHolder) holder).additionalInfo1View;
        if (additionalInfo1View != null) {
            String it = coupon.getAdditionalInfo1();
            additionalInfo1View.setText(it != null ? HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            String text = coupon.getAdditionalInfo1();
            additionalInfo1View.setVisibility(text != null && text.length() != 0 ? View.VISIBLE : View.GONE);
        }
        TextView additionalInfo2View = ((NewsViewHolder) holder).additionalInfo2View;
        if (additionalInfo2View != null) {
            String it = coupon.getAdditionalInfo2();
            additionalInfo2View.setText(it != null ? HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            String text = coupon.getAdditionalInfo2();
            additionalInfo2View.setVisibility(text != null && text.length() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the fragment's context; attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.list_item_news, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(fragment.context)\n \u2026item_news, parent, false)");
        return new NewsViewHolder(view);
    }
}
