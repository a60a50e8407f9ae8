/*
 * The presenter of the store screen has a single action: it passes the repository's store LiveData
 * to the view through its view state.
 */
package com.zalnetia.core.screens.store

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState

/**
 * Store details come from the local database only; the store list is loaded by the map and store
 * screens before a store is opened.
 */
@InjectViewState
class StorePresenter(private val storeRepository: StoreRepository) : BasePresenter<StoreView>() {

    /**
     * Hands the view a LiveData of the store with this database id, so the screen follows later
     * changes of that row.
     */
    fun showStore(storeId: Long) {
        // With no view attached, the command stays queued, and this same LiveData reaches the view
        // when it attaches; the repository is not queried again for it.
        viewState.showStore(storeRepository.getStoreById(storeId))
    }
}
