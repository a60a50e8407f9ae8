/*
 * Binds a list of stores to rows showing name and a one-line address, and passes row taps to the
 * presenter. The caller replaces items and must notify the adapter itself, since the setter does
 * not.
 */
package com.app.cybevo.auth.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.StoresPresenter

open class StoresAdapter(private val fragment: Fragment, var presenter: StoresPresenter) : RecyclerView.Adapter<StoresAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    var items: List<Store> = listOf()

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var shopName: TextView = view.findViewById(R.id.registration_shop_name)
        var shopAddress: TextView = view.findViewById(R.id.registration_shop_address)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.shopName.text = item.name

        // The comma is added only when there is an address. For example, "Main St", zip "1000" and
        // no city give "Main St, 1000 ". With all three missing, the text is a single space.
        var address = if (item.address.isNullOrEmpty()) "" else "${item.address}, "
        address += "${item.zip ?: ""} ${item.city ?: ""}"
        holder.shopAddress.text = address

        // Captures the item bound at this position, so a recycled row is given a new listener on
        // each bind.
        holder.itemView.setOnClickListener {
            presenter.clickOnStore(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        val v = LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_registration_store, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = items.size
}
