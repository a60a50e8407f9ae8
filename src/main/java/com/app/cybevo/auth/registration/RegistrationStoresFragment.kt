/*
 * Keeps the last full list in stores, together with page and pageSize. initStores rebuilds all
 * three whenever the presenter's LiveData emits, and the adapter always shows the first page *
 * pageSize stores. Search text goes to the presenter on every change, and the result comes back
 * through that same LiveData, resetting to the first page.
 */
package com.app.cybevo.auth.registration

import android.Manifest
import android.content.pm.PackageManager
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.app.base.BaseMvpFragment
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import maps.util.findBestLastKnownLocation
import moxy.presenter.InjectPresenter
import registration.StoresClickListener

/**
 * A searchable list of the stores in the local database, shown a page at a time. With fine
 * location granted, getAllStoresFromDatabase sorts the list by distance from the last known
 * position; without it the list keeps the database order. Subclasses decide what a picked store
 * does (clickOnSelectedStore).
 */
abstract class RegistrationStoresFragment : BaseMvpFragment(), StoresView {

    @InjectPresenter
    lateinit var presenter: StoresPresenter

    lateinit var adapter: StoresAdapter
    lateinit var sharedViewModel: SharedViewModel

    /** Every store of the last delivered list; the adapter shows the first page * pageSize of them. */
    @JvmField
    var stores: List<Store> = emptyList()

    @JvmField
    var page: Int = DEFAULT_INDEX

    @JvmField
    var pageSize: Int = PAGE_SIZE

    /**
     * Set only by getAllStoresFromDatabase and never cleared. After one granted load, later empty
     * searches reload the sorted list.
     */
    private var sortByLocation = false

    override val menuRes: Int = R.menu.menu_store_search

    /**
     * adapter is lateinit, so reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    val storesAdapter: StoresAdapter
        get() = adapter

    /**
     * Not cached despite the name: each call searches the view again. It returns null before
     * onCreateView and after onDestroyView.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * A member extension, so only code inside this class can call it; false means GONE, so the
     * view takes no space.
     */
    fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Loads the stores sorted by the distance from the best last known position.
     */
    fun getAllStoresFromDatabase() {
        // Set before the request so the list that arrives in initStores is sorted, provided fine
        // location is still granted by then.
        sortByLocation = true
        presenter.getAllStores(findBestLastKnownLocation(requireContext()))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 0 comes from getAllStoresFromDatabaseWithPermissionCheck. A denial keeps the
        // unsorted list that was already requested.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getAllStoresFromDatabase()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Returns quietly when the menu lacks the item or its action view is not a SearchView,
        // which leaves search unwired.
        val searchView = menu.findItem(R.id.actionSearchStore)?.actionView as? SearchView ?: return
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // true marks the submit as handled, so SearchView does not start its own search;
            // results already follow each keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // orEmpty turns a null text into the empty query, which lists every store again.
                searchStores(newText.orEmpty())
                return true
            }
        })
    }

    /**
     * An empty query lists every store again (sorted when location was granted).
     */
    fun searchStores(query: String) {
        // Typing "os" asks getAllStoresWhere("os"). Deleting back to nothing re-runs the full
        // load, sorted only if sortByLocation was set.
        if (query.isEmpty()) {
            if (sortByLocation) getAllStoresFromDatabase() else presenter.getAllStores()
        } else {
            presenter.getAllStoresWhere(query)
        }
    }

    override fun initStores(listStores: LiveData<List<Store>>) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so it
        // does not outlive the view it updates.
        listStores.observe(viewLifecycleOwner) { list ->
            val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            stores = if (sortByLocation && granted) presenter.sortingStoreList(list) else list
            // Every new list, each search result included, starts again from the first page.
            page = DEFAULT_INDEX
            // With 45 stores and pageSize 20, page 1 shows 20, and btnLoadMore stays visible
            // because 45 > 20. With 0 stores the empty layout shows and the button hides, since 0
            // > 0 is false.
            adapter.items = stores.take(pageSize * page)
            adapter.notifyDataSetChanged()
            findCachedView(R.id.storesEmptyLayout)?.setVisible(stores.isEmpty())
            findCachedView(R.id.btnLoadMore)?.setVisible(stores.size > adapter.items.size)
        }
    }

    /**
     * Shows one more page and scrolls to its last store; the button goes once every store shows
     * (the tree's StoresClickListener, action 0).
     */
    fun clickButtonLoadMore() {
        StoresClickListener(this, 0).onClick(findCachedView(R.id.btnLoadMore))
    }

    override fun clickOnSelectedStore(store: Store) {
        // sharedViewModel is lateinit and must be assigned before a store is picked.
        sharedViewModel.share(store)
    }

    override fun updateAdapter() {
        // Only redraws the rows; neither stores nor page changes.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** The first page. */
        const val DEFAULT_INDEX = 1

        /** Stores per page. */
        const val PAGE_SIZE = 20
    }
}
