/*
 * Forwards clicks on the home screen to its presenter, with the kind code from the constructor
 * choosing the call: 0 the rate-coffee action, 1 the generic action and any other value the
 * coffee-review action. The listener keeps no state beyond the fragment and kind.
 */
package app.ui;

import android.view.View;

import com.app.main.HomeFragment;

import kotlinjvm.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.defaultCode;
                // Fails fast if the captured fragment is null, before any presenter call.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.getPresenter().onRateCoffeeClicked();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.defaultCode;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.getPresenter().onActionClicked();
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                int i3 = HomeFragment.defaultCode;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                homeFragment3.getPresenter().onCoffeeReviewClicked();
                return;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
