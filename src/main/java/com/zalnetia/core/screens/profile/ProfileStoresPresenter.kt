/*
 * Lists stores and saves the user's choice. On first attach the view gets the repository's store
 * data. saveStores turns progress on, sends the chosen ids and reports success on the main thread.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * The user's stores: shows the stored stores and saves the chosen ones to the profile.
 */
@InjectViewState
class ProfileStoresPresenter(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository
) : BasePresenter<ProfileStoresView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The store list is LiveData, so the view observes it itself and no Rx subscription is
        // needed here.
        viewState.showStores(storeRepository.getStores())
    }

    fun saveStores(storeIds: List<Long>) {
        viewState.showProgress(true)
        disposeOnStop(
            authRepository.updateUserStores(storeIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    viewState.storesUpdated()
                }, defaultErrorHandler)
        )
    }
}
