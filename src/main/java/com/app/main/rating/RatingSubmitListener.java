/*
 * Debounced click handler for a rating row's submit button. On a click it disables the button,
 * then passes the pending rating's id and the row's star count to the adapter's RatingPresenter.
 */
package com.app.main.rating;

import android.view.View;

import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.utils.DebouncedOnClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class RatingSubmitListener extends DebouncedOnClickListener {

    public final RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder viewHolder;
    public final RateCoffeeFragment.CategoriesAdapter fragmentHolder;
    public final RatingCategoryStateModel categoryState;

    @Override
    public void onDebouncedClick(View view) {
        // The button is disabled first so that repeated taps cannot submit the same rating again.
        // If the id check below throws, the button stays disabled.
        viewHolder.getRateButton().setEnabled(false);
        RatingPresenter presenter = fragmentHolder.getPresenter();
        RatingCategoryStateModel.PendingRatingOpportunityModel pendingRating = categoryState.getPendingRating();
        Long ratingId = pendingRating != null ? pendingRating.getRatingId() : null;
        // This throws when the category has no pending rating or its id is null.
        Intrinsics.checkNotNull(ratingId);
        // The float rating is truncated, so 3.5 stars are submitted as 3.
        presenter.onSubmitRate(ratingId, (int) viewHolder.getRatingBar().getRating());
    }

    public RatingSubmitListener(RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder viewHolder, RateCoffeeFragment.CategoriesAdapter fragmentHolder, RatingCategoryStateModel categoryState) {
        this.viewHolder = viewHolder;
        this.fragmentHolder = fragmentHolder;
        this.categoryState = categoryState;
    }

}
