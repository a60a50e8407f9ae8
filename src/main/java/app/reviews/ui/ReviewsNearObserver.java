/*
 * Reacts to observed value changes for the nearby-stores screen, with mode choosing the branch.
 * Mode 0 gets statistics, keeps at most ten after passing them with a DistanceComparator to
 * n_2.b0, shows them in the adapter and passes a position to the map. Mode 1 puts the store list
 * on the fragment and asks the presenter for map statistics. Any other mode clears the map and
 * adds one marker per statistic.
 */
package app.reviews.ui;

import android.os.RemoteException;

import androidx.lifecycle.Observer;

import com.app.main.rating.reviews.ReviewsNearFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.db.model.Store;

import app.ui.clicks2.DistanceComparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import u8.b_2;

import w8.e_2;
import w8.f_2;
import w8.j_2;

import xe.n_2;
import xe.q_2;

public final class ReviewsNearObserver implements Observer {
    public final int mode;
    public final ReviewsNearFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ReviewsNearFragment fragment = this.fragment;
                Collection collection = (List) value;
                int index = ReviewsNearFragment.DEFAULT_INDEX;
                // An empty list changes nothing: the adapter keeps its previous items and the map
                // is not touched.
                if (!collection.isEmpty()) {
                    List nearest = n_2.b0(collection, new DistanceComparator(fragment));
                    // For example, 25 results become the first 10. subList is a view over the same
                    // list.
                    if (nearest.size() > 10) {
                        nearest = nearest.subList(0, 10);
                    }
                    fragment.getAdapter().c(nearest);
                    fragment.getAdapter().notifyDataSetChanged();
                    LatLng latLng = fragment.cameraTarget;
                    b_2 map = fragment.map;
                    // With no map, nothing is passed either way. The first result is used only
                    // when no camera target is set.
                    if (latLng == null) {
                        if (map == null) {
                            return;
                        }
                        // No camera target yet: center on the nearest store
                        latLng = new LatLng(((RatingsStatistics) nearest.get(0)).getLatitude(),
                            ((RatingsStatistics) nearest.get(0)).getLongitude());
                    } else if (map == null) {
                        return;
                    }
                    map.b(e.a_2.p(latLng));
                }
                return;
            }
            case 1: {
                ReviewsNearFragment fragment = this.fragment;
                List<Store> list = (List) value;
                int index = ReviewsNearFragment.DEFAULT_INDEX;
                // A null list is replaced by q_2.m, so the marker branch, which requires non-null
                // stores, still gets a list.
                fragment.stores = list == null ? q_2.m : list;
                fragment.getPresenter().getStatisticsForMap();
                return;
            }
        }
        ReviewsNearFragment fragment = this.fragment;
        List<RatingsStatistics> statisticsList = (List) value;
        int index = ReviewsNearFragment.DEFAULT_INDEX;
        List<Store> stores = fragment.stores;
        // Throws if the store-list branch has not yet set stores.
        Intrinsics.checkNotNull(stores);
        b_2 map = fragment.map;
        if (map != null) {
            // Old markers are removed before new ones are added. A RemoteException is rethrown
            // wrapped in j_2.
            try {
                map.a.clear();
            } catch (RemoteException e) {
                throw new j_2(e);
            }
        }
        for (RatingsStatistics ratingsStatistics : statisticsList) {
            // Linear search for the first store whose server id matches the statistic's store id.
            // store stays null when none matches.
            Iterator<Store> iterator = stores.iterator();
            Store store;
            while (true) {
                if (!iterator.hasNext()) {
                    store = null;
                    break;
                }
                store = iterator.next();
                if (store.getServerId() == ratingsStatistics.getStoreId()) {
                    break;
                }
            }
            String address = store == null ? null : store.getAddress();
            // A missing store or address falls back to a single space, so the label never contains
            // null.
            if (address == null) {
                address = " ";
            }
            LatLng latLng = new LatLng(ratingsStatistics.getLatitude(), ratingsStatistics.getLongitude());
            map = fragment.map;
            e_2 marker = null;
            if (map != null) {
                f_2 options = new f_2();
                options.f(latLng);
                // The title joins name and address with '%'. For example, name Main and address 5
                // Elm St give Main%5 Elm St.
                options.n = ratingsStatistics.getStoreName() + '%' + address;
                options.o = String.valueOf(ratingsStatistics.getAv2MonthRating());
                options.p = fragment.storeMarkerIcon;
                marker = map.a(options);
            }
            if (marker != null) {
                marker.d(ratingsStatistics.getStoreId());
            }
        }
    }

    public ReviewsNearObserver(ReviewsNearFragment reviewsNearFragment, int mode) {
        this.mode = mode;
        this.fragment = reviewsNearFragment;
    }
}
