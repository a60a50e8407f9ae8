/*
 * Store list that reuses the registration store picker for the map. It swaps in MapStoresAdapter,
 * sets up the load-more button and the vertical RecyclerView, and loads stores along one of two
 * paths depending on the fine-location permission. Choosing a store navigates to the map
 * destination with that store as its argument.
 */
package com.app.narvesen.main.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apphuset.cybevo.R
import com.app.cybevo.auth.registration.RegistrationStoresFragment
import com.app.cybevo.auth.registration.getAllStoresFromDatabaseWithPermissionCheck
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.translation.AppStrings
import kotlinx.android.synthetic.main.fragment_stores_select_store.*

class MapSearchStoreFragment : RegistrationStoresFragment() {

    override fun clickOnSelectedStore(store: Store) {
        Log.d("MapSearchStoreFragment", "dm:: Going to go on MapFragment! Store = $store")
        // The store travels in the bundle built by the generated directions class, and the
        // destination reads it back through MapFragmentArgs.fromBundle.
        findNavController().navigate(
            MapSearchStoreFragmentDirections.ActionMapSearchStoreFragmentToStores(
                store
            )
        )
    }

    override val layoutId: Int = R.layout.fragment_stores_select_store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created after the base onCreate and is attached to the RecyclerView
        // later, in onViewCreated.
        adapter = MapStoresAdapter(this@MapSearchStoreFragment, presenter)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setHasOptionsMenu(true)
        // Both the empty-state layout and the load-more button start hidden until stores are
        // loaded.
        storesEmptyLayout.setVisible(false)
        btnLoadMore.setVisible(false)
        activity?.let {
            // Scoping the ViewModel to the activity shares one SharedViewModel instance with every
            // fragment of that activity.
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }
        btnLoadMore.text = AppStrings.INSTANCE.storeLoadMore
        btnLoadMore.setOnClickListener {
            clickButtonLoadMore()
        }

        registrationStoreRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        registrationStoreRecyclerView.adapter = adapter
        // Without fine-location permission, the presenter first loads all stores and then the
        // permission-checked database load runs. With the permission granted, stores are loaded
        // from the database directly.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("MapSearchStoreFragment", "dm:: Permission is NOT granted!")
            presenter.getAllStores()
            getAllStoresFromDatabaseWithPermissionCheck()
        } else {
            Log.d("MapSearchStoreFragment", "dm:: Permission IS granted!")
            getAllStoresFromDatabase()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
