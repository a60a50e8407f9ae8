/*
 * Hides the soft keyboard when Enter is pressed in the search field of a ReviewsSearchFragment.
 */
package app.reviews.ui;

import android.view.KeyEvent;
import android.view.View;

import com.app.base.ViewExtensions;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ReviewsSearchFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean z = true;
        ReviewsSearchFragment fragment = this.fragment;
        int mode = ReviewsSearchFragment.DEFAULT_MODE;
        // Enter key pressed down
        if (keyEvent.getAction() != 0 || keyCode != 66) {
            z = false;
        } else {
            ViewExtensions.hideKeyboard(fragment);
        }
        return z;
    }

    public SearchKeyListener(ReviewsSearchFragment fragment) {
        this.fragment = fragment;
    }
}
