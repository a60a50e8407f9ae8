/*
 * Searches store ratings as the user types. The fragment watches the search field. When the field
 * is empty, it hides the result list and clears the adapter. Otherwise it shows the list and asks
 * the presenter for statistics matching the text. onViewCreated wires the text watcher and the
 * Enter-key listener, and the per-id view cache is emptied in onDestroyView.
 */
package app.reviews.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.rating.reviews.ReviewsFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.translation.Restring;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ReviewsSearchFragment extends ReviewsFragment implements TextWatcher {
    public static final int DEFAULT_MODE = 0;
    public final int layoutId;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ReviewsSearchFragment() {
        this.layoutId = R.layout.fragment_reviews_search;
    }

    public final void setStoreListVisible(boolean visible) {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.storeRecyclerView);
        // GONE, so a hidden list takes no layout space.
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Misses are not cached, so a lookup made before the view exists, or for an absent id, is
     * retried next time.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public View decorateLayout(View view) {
        // Sets the search field's hint from the translation key and returns the view as given.
        Restring.INSTANCE.hint(view, R.id.search, "ratings_search_bar_hint");
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so later lookups do not return views from the old
        // hierarchy.
        viewCache.clear();
    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        // A null query and an empty query are treated alike. The list is hidden, the adapter is
        // emptied, and no request is made.
        boolean queryEmpty = true;
        if (query != null) {
            if (query.length() != 0) {
                queryEmpty = false;
            }
        }
        if (queryEmpty) {
            setStoreListVisible(false);
            getAdapter().setStatistics(CollectionsKt.emptyList());
            return;
        }
        setStoreListVisible(true);
        // Runs on every text change. Typing a then b sends two requests, one for a and one for ab.
        getPresenter().getStatisticsByQuery(query.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are attached after super.onViewCreated so the search field can be found in the
        // created view.
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatEditText) _$_findCachedViewById(R.id.search)).addTextChangedListener(this);
        ((AppCompatEditText) _$_findCachedViewById(R.id.search)).setOnKeyListener(new SearchKeyListener(this));
    }
}
