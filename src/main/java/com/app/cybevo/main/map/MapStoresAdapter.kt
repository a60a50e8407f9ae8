/*
 * Binds each store row with its name and a one-line address, and forwards a tap on the row to the
 * presenter's clickOnStore.
 */
package com.app.narvesen.main.map

import android.view.View
import androidx.fragment.app.Fragment
import com.app.cybevo.auth.registration.StoresAdapter
import com.zalnetia.core.screens.registration.StoresPresenter

class MapStoresAdapter(fragment: Fragment, presenter: StoresPresenter): StoresAdapter(fragment, presenter) {
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val store = items[position]
        holder.shopName.text = store.name
        // The address is dropped together with its comma when it is empty. For example, address
        // "Storgata 1", zip "0150" and city null give "Storgata 1, 0150 ".
        val address = "${if (store.address.isNullOrEmpty()) "" else "${store.address}, "}${store.zip ?: ""} ${store.city ?: ""}"
        holder.shopAddress.text = address

        holder.itemView.setOnClickListener { presenter.clickOnStore(store) }

    }
}
