/*
 * Rebuilds the map destination's arguments from a navigation Bundle. It reads the optional
 * selectedStore under the same key that MapSearchStoreFragmentDirections writes, and yields null
 * when the key is absent.
 */
package com.app.narvesen.main.map

import android.os.Bundle
import android.os.Parcelable
import com.zalnetia.core.db.model.Store
import java.io.Serializable

data class MapFragmentArgs(
    val selectedStore: Store? = null
) {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Sets the class loader so a Store stored as a Parcelable or Serializable can be
            // unmarshalled from the bundle.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __selectedStore : Store?
            if (bundle.containsKey("selectedStore")) {
                // A stored Store is read back only if its type supports bundle storage; otherwise
                // this throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                        Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __selectedStore = bundle.get("selectedStore") as Store?
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __selectedStore = null
            }
            return MapFragmentArgs(__selectedStore)
        }
    }

}
