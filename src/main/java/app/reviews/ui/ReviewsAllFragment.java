/*
 * Shows the reviews screen for all stores. After the base fragment sets up its view, it asks the
 * presenter for the full statistics, and it keeps a per-id view cache that is emptied when the
 * view is destroyed.
 */
package app.reviews.ui;

import android.os.Bundle;
import android.view.View;

import com.app.main.rating.reviews.ReviewsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReviewsAllFragment extends ReviewsFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view or looks it up under getView(). Misses are not cached, so a lookup
     * before the view exists is retried later.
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
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().getAllStatistics();
    }
}
