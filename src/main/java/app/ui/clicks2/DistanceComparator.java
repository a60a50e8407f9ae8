/*
 * Orders stores or rating statistics by distance, choosing the comparison by the constructor used
 * to build the instance. Modes 0 and 1 compute two straight-line distances from the owning
 * screen's last known location with Location.distanceBetween and compare them. Modes 2 and 3 hand
 * both items to a static comparison method of a presenter. In modes 0 and 1, every pair compares
 * as equal while no location is known.
 */
package app.ui.clicks2;

import android.location.Location;

import com.app.main.map.StoreSearchActivity;
import com.app.main.rating.reviews.ReviewsNearFragment;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.cybevo.screens.map.StoresPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    // selects which comparison this instance performs, set by the constructor used
    public final int mode;
    /**
     * Holds the screen or presenter the chosen mode reads from. Its runtime type must match the
     * mode, or compare throws ClassCastException.
     */
    public final Object target;

    /**
     * Both arguments are cast to the item type the mode expects, so passing other types throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0: {
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                Store store = (Store) left;
                Store otherStore = (Store) right;
                int defaultValue = StoreSearchActivity.initialValue;
                // Kotlin's checkNotNullParameter throws if the activity is null.
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                // Stays 0 when there is no location, which makes the two stores equal and leaves
                // their relative order to the sort.
                float result = 0.0f;
                // Each coordinate below re-reads lastLocation and passes it through checkNotNull,
                // which throws if the value is null at that read.
                if (storeSearchActivity.lastLocation != null) {
                    float[] firstResult = new float[1];
                    Location currentLocation = storeSearchActivity.lastLocation;
                    Double currentLatitude = currentLocation == null ? null : Double.valueOf(currentLocation.getLatitude());
                    Intrinsics.checkNotNull(currentLatitude);
                    double startLatitude = currentLatitude.doubleValue();
                    Location locationForLongitude = storeSearchActivity.lastLocation;
                    Double currentLongitude = locationForLongitude == null ? null : Double.valueOf(locationForLongitude.getLongitude());
                    Intrinsics.checkNotNull(currentLongitude);
                    double startLongitude = currentLongitude.doubleValue();
                    Float latitude = store.getLatitude();
                    // A store's coordinates are nullable Floats widened to double; a store with a
                    // null latitude or longitude makes checkNotNull throw.
                    Double storeLatitude = latitude == null ? null : Double.valueOf((double) latitude.floatValue());
                    Intrinsics.checkNotNull(storeLatitude);
                    double endLatitude = storeLatitude.doubleValue();
                    Float longitude = store.getLongitude();
                    Double storeLongitude = longitude == null ? null : Double.valueOf((double) longitude.floatValue());
                    Intrinsics.checkNotNull(storeLongitude);
                    // distanceBetween writes the distance in meters into firstResult[0].
                    Location.distanceBetween(startLatitude, startLongitude, endLatitude, storeLongitude.doubleValue(), firstResult);
                    float[] secondResult = new float[1];
                    Location otherLocation = storeSearchActivity.lastLocation;
                    Double otherCurrentLatitude = otherLocation == null ? null : Double.valueOf(otherLocation.getLatitude());
                    Intrinsics.checkNotNull(otherCurrentLatitude);
                    double otherStartLatitude = otherCurrentLatitude.doubleValue();
                    Location otherLocationForLongitude = storeSearchActivity.lastLocation;
                    Double otherCurrentLongitude = otherLocationForLongitude == null ? null : Double.valueOf(otherLocationForLongitude.getLongitude());
                    Intrinsics.checkNotNull(otherCurrentLongitude);
                    double otherStartLongitude = otherCurrentLongitude.doubleValue();
                    Float otherLatitude = otherStore.getLatitude();
                    Double otherStoreLatitude = otherLatitude == null ? null : Double.valueOf((double) otherLatitude.floatValue());
                    Intrinsics.checkNotNull(otherStoreLatitude);
                    double otherEndLatitude = otherStoreLatitude.doubleValue();
                    Float otherLongitude = otherStore.getLongitude();
                    Double otherStoreLongitude = otherLongitude == null ? null : Double.valueOf((double) otherLongitude.floatValue());
                    Intrinsics.checkNotNull(otherStoreLongitude);
                    Location.distanceBetween(otherStartLatitude, otherStartLongitude, otherEndLatitude, otherStoreLongitude.doubleValue(), secondResult);
                    // For distances of 120 m and 850 m, Float.compare returns a negative value, so
                    // the nearer first store sorts ahead. The int it returns survives the float
                    // round trip, so the sign is kept.
                    result = Float.compare(firstResult[0], secondResult[0]);
                }
                // Only the sign of this value matters to sorting.
                return (int) result;
            }
            case 1: {
                ReviewsNearFragment reviewsNearFragment = (ReviewsNearFragment) this.target;
                RatingsStatistics statistics = (RatingsStatistics) left;
                RatingsStatistics otherStatistics = (RatingsStatistics) right;
                int defaultValue = ReviewsNearFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reviewsNearFragment, "this$0");
                float result = 0.0f;
                // Same steps as mode 0, but the statistics' own coordinates are passed directly to
                // distanceBetween.
                if (reviewsNearFragment.lastLocation != null) {
                    float[] firstResult = new float[1];
                    Location currentLocation = reviewsNearFragment.lastLocation;
                    Double currentLatitude = currentLocation == null ? null : Double.valueOf(currentLocation.getLatitude());
                    Intrinsics.checkNotNull(currentLatitude);
                    double startLatitude = currentLatitude.doubleValue();
                    Location locationForLongitude = reviewsNearFragment.lastLocation;
                    Double currentLongitude = locationForLongitude == null ? null : Double.valueOf(locationForLongitude.getLongitude());
                    Intrinsics.checkNotNull(currentLongitude);
                    Location.distanceBetween(startLatitude, currentLongitude.doubleValue(), statistics.getLatitude(), statistics.getLongitude(), firstResult);
                    float[] secondResult = new float[1];
                    Location otherLocation = reviewsNearFragment.lastLocation;
                    Double otherCurrentLatitude = otherLocation == null ? null : Double.valueOf(otherLocation.getLatitude());
                    Intrinsics.checkNotNull(otherCurrentLatitude);
                    double otherStartLatitude = otherCurrentLatitude.doubleValue();
                    Location otherLocationForLongitude = reviewsNearFragment.lastLocation;
                    Double otherCurrentLongitude = otherLocationForLongitude == null ? null : Double.valueOf(otherLocationForLongitude.getLongitude());
                    Intrinsics.checkNotNull(otherCurrentLongitude);
                    Location.distanceBetween(otherStartLatitude, otherCurrentLongitude.doubleValue(), otherStatistics.getLatitude(), otherStatistics.getLongitude(), secondResult);
                    result = Float.compare(firstResult[0], secondResult[0]);
                }
                // Returns 0 for every pair when the fragment has no location.
                return (int) result;
            }
            case 2:
                // Mode 2 hands the target and both raw arguments to a static method of the core
                // StoresPresenter, which decides the order.
                return StoresPresenter.compareStores((p_2) this.target, left, right);
            default:
                // Covers mode 3 and any other value, though the constructors only set 0 to 3.
                return com.zalnetia.core.screens.registration.StoresPresenter.compareStoresByDistance((com.zalnetia.core.screens.registration.StoresPresenter) this.target, (Store) left, (Store) right);
        }
    }

    public DistanceComparator(StoreSearchActivity storeSearchActivity) {
        this.mode = 0;
        this.target = storeSearchActivity;
    }

    public DistanceComparator(ReviewsNearFragment reviewsNearFragment) {
        this.mode = 1;
        this.target = reviewsNearFragment;
    }

    /**
     * Gets mode 3 even though it is declared before the mode 2 constructor.
     */
    public DistanceComparator(com.zalnetia.core.screens.registration.StoresPresenter storesPresenter) {
        this.mode = 3;
        this.target = storesPresenter;
    }

    public DistanceComparator(p_2 comparison) {
        this.mode = 2;
        this.target = comparison;
    }
}
