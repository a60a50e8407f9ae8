/*
 * Handles two clicks on the store-picking screen, chosen by the action code: 0 reveals the next
 * page of the fragment's store list, any other value hides the keyboard and navigates up. Paging
 * reads and advances the fragment's page counter against its page size, pushes the visible prefix
 * of the list into the fragment's adapter, and smooth-scrolls to the last shown row. Once no
 * stores lie beyond the next page, the load-more button is hidden and the whole list is shown.
 */
package registration;

import android.view.View;
import android.widget.Button;

import com.app.base.ViewExtensions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cybevo.auth.registration.RegistrationStoresFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.core.db.model.Store;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.view.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class StoresClickListener implements View.OnClickListener {

    public StoresClickListener(RegistrationStoresFragment registrationStoresFragment, int action) {
        this.action = action;
        this.fragment = registrationStoresFragment;
    }

    public final int action;
    public final RegistrationStoresFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    RegistrationStoresFragment fragment = this.fragment;
                    int defaultIndex = RegistrationStoresFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Collection<Store> stores = fragment.stores;
                    List<Store> shownStores;
                    showStores: {
                        if (stores != null && !stores.isEmpty()) {
                            // The last index plus one is the list size.
                            int storeCount = CollectionsKt.getLastIndex(fragment.stores) + 1;
                            int nextPage = fragment.page + 1;
                            // With pageSize 10 and page 1, nextPage is 2 and shownCount 20: 25
                            // stores show the first 20 and set page to 2, while 20 or fewer hide
                            // the button and show all.
                            int shownCount = fragment.pageSize * nextPage;
                            // Show one more page while stores remain beyond it
                            if (storeCount > shownCount) {
                                List<Store> allStores = fragment.stores;
                                fragment.page = nextPage;
                                shownStores = allStores.subList(0, shownCount);
                                break showStores;
                            }
                        }
                        // Reached when the list is null or empty, or when the next page would
                        // already cover all of it.
                        Button button = (Button) fragment.findCachedView(R.id.btnLoadMore);
                        Intrinsics.checkNotNullExpressionValue(button, "btnLoadMore");
                        ViewUtils.setVisibleOrGone(button, false);
                        shownStores = fragment.stores;
                    }
                    fragment.getStoresAdapter().setItems(shownStores);
                    fragment.getStoresAdapter().notifyDataSetChanged();
                    // A fresh layout manager replaces the previous one on every click, and it is
                    // the one that starts the scroll below.
                    RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                    ((RecyclerView) fragment.findCachedView(R.id.registrationStoreRecyclerView)).setLayoutManager(linearLayoutManager);
                    Number lastPosition = Integer.valueOf(fragment.getStoresAdapter().getItems().size() - 1);
                    // A list of zero or one item gives a last index of 0 or less, so no scroll is
                    // started.
                    if (lastPosition.intValue() <= 0) {lastPosition = null;}
                    if (lastPosition != null) {
                        int intValue = lastPosition.intValue();
                        RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(R.id.registrationStoreRecyclerView);
                        // The scroller targets the last shown row so the end of the list comes
                        // into view.
                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
                        smoothScroller.setTargetPosition(intValue);
                        linearLayoutManager.startSmoothScroll(smoothScroller);
                    }
                    return;
                }
            default:
                {
                    RegistrationStoresFragment fragment = this.fragment;
                    int defaultIndex = RegistrationStoresFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The keyboard is hidden first, then the navigation controller goes up one
                    // destination.
                    ViewExtensions.hideKeyboard(fragment);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
        }
    }
}
