/*
 * Binds Store objects to item_registration_store rows and reports taps through a callback.
 * submitStores passes the list to ListAdapter, which diffs it against the current one off the main
 * thread using DIFF. Rows match by serverId and are rebound only when the stores are not equal.
 */
package storelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store

/**
 * The map's store search list: name and "address, zip city" per row; a tap hands the store to
 * onStoreClick. New lists are diffed, so observers see rows inserted and removed.
 */
class StoreAdapter(
    private val context: Context,
    private val onStoreClick: (Store) -> Unit
) : ListAdapter<Store, StoreAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.registration_shop_name)
        val address: TextView = view.findViewById(R.id.registration_shop_address)
    }

    fun submitStores(stores: List<Store>) {
        submitList(stores)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_registration_store, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = getItem(position)
        holder.name.text = store.name
        // Example: address "A", zip "Z" and city "C" give "A, Z C"; a null or empty address gives
        // "Z C"; with all three null the text is a single space.
        holder.address.text = "${if (store.address.isNullOrEmpty()) "" else "${store.address}, "}${store.zip ?: ""} ${store.city ?: ""}"
        // A new listener is set on each bind, so a recycled row reports the store it now shows.
        holder.itemView.setOnClickListener { onStoreClick(store) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Store>() {
            override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.serverId == newItem.serverId
            // Uses Store.equals, so a store that is no longer equal under the same serverId is
            // rebound in place rather than removed and inserted.
            override fun areContentsTheSame(oldItem: Store, newItem: Store) = oldItem == newItem
        }
    }
}
