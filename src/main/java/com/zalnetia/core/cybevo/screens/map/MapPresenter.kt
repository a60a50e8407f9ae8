/*
 * Presents stores from StoreRepository on a map view. The first attach starts a background load,
 * each attach shows the stores and section name, and loadStores reloads under a progress
 * indicator. Each subscription goes to disposeOnStop.
 */
package com.zalnetia.core.cybevo.screens.map

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import moxy.InjectViewState

@InjectViewState
class MapPresenter(val storeRepository: StoreRepository) : BasePresenter<MapView>() {

    /**
     * Results are observed on the Android main thread so viewState is touched there; errors go to
     * defaultErrorHandler.
     */
    fun showStores() {
        disposeOnStop(
            storeRepository
                .getStoresRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState.showStores(it) },
                    defaultErrorHandler,
                    Functions.EMPTY_ACTION
                )
        )
    }

    /**
     * Runs on every attach, so the stores and section name are shown again after each reattach.
     */
    override fun attachView(view: MapView) {
        super.attachView(view)
        showStores()
        viewState.showSectionName()
    }

    fun loadStores(
        loading: (Boolean) -> Unit = { viewState.showProgress(it)
        }
    ) {
        // Paired with doFinally below, which calls loading(false) on success, error or disposal.
        loading(true)
        disposeOnStop(
            storeRepository
                .loadStores()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading(false) }
                .subscribe(
                    {
                        // After a successful load, the stores are read again through showStores.
                        viewState.showSectionName()
                        showStores()
                    },
                    defaultErrorHandler

                )
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Refreshes the stores in the background; only errors are reported
        disposeOnStop(
            storeRepository
                .loadStores()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    defaultErrorHandler

                )
        )
    }

}
