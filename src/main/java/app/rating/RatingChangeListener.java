/*
 * Refreshes a category row when its rating bar changes: the row's label shows the level text for
 * the whole-star rating, and its rate button becomes enabled.
 */
package app.rating;

import android.widget.RatingBar;

import com.app.main.rating.RateCoffeeFragment;
import com.zalnetia.translation.AppStrings;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder owner;

    public RatingChangeListener(RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateCoffeeFragment.CategoriesAdapter.CategoryViewHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The float rating is truncated before it becomes text, so 3.5 is shown as level "3".
        holder.getRatingLabel().setText(AppStrings.INSTANCE.getRatingLabelLevel(String.valueOf((int) rating)));
        // fromUser is not checked, so a rating set from code also enables the button.
        holder.getRateButton().setEnabled(true);
    }
}
