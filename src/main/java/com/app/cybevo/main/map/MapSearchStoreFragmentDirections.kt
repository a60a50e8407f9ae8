/*
 * Navigation action to the stores destination that carries an optional Store. getArguments writes
 * the store under the "selectedStore" key, which MapFragmentArgs.fromBundle reads back on the
 * receiving side.
 */
package com.app.narvesen.main.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store
import java.io.Serializable

class MapSearchStoreFragmentDirections private constructor() {
  data class ActionMapSearchStoreFragmentToStores(
    val selectedStore: Store? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mapSearchStoreFragment_to_stores

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is tried before Serializable. If Store is neither, the returned bundle is
        // empty, and a null store is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        }
        return result
      }
  }
}
