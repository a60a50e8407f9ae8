package app.cybevo.listeners;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.zalnetia.core.db.model.Store;

/**
 * Holds a location, a store and a loaded flag.
 */
public final class LocationStoreViewModel extends ViewModel {
    /**
     * All three fields start as null, null and false. Nothing here ties loaded to location or
     * store being set.
     */
    public Location location;
    public Store store;
    public boolean expandStoreDetails;
}
