/*
 * Clears a SearchView's query when clicked. Mode 0 and every other mode run the same steps,
 * differing only in which screen class, search or registration stores, has a static value read.
 */
package app.ui.clicks2;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.app.main.map.StoreSearchActivity;
import com.app.narvesen.auth.registration.RegistrationStoresFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClearListener implements View.OnClickListener {
    public final SearchView searchView;
    /**
     * Chooses only which screen's static value is read, so the visible effect is identical for
     * every mode.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SearchView searchView = this.searchView;
                int defaultValue = StoreSearchActivity.initialValue;
                // Throws if the view reference is null, so a missing view fails here instead of at
                // setQuery.
                Intrinsics.checkNotNullParameter(searchView, "$searchView");
                // Passing true requests a submit along with emptying the text.
                searchView.setQuery("", true);
                return;
            }
            default: {
                SearchView searchView = this.searchView;
                int defaultValue = RegistrationStoresFragment.initialValue;
                Intrinsics.checkNotNullParameter(searchView, "$searchView");
                searchView.setQuery("", true);
                return;
            }
        }
    }

    public SearchClearListener(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }
}
