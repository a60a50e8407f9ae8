/*
 * Shows one section's coupons and reloads content from the server behind a progress indicator.
 */
package com.zalnetia.core.screens.deals

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * Deals list: the coupons of the deals section (storeId is the section the deals are kept in),
 * shown from the database; the content is reloaded from the server on first attach and on refresh.
 */
@InjectViewState
class DealsPresenter(
    val storeId: Long,
    val repository: ContentRepository
) : BasePresenter<DealsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The LiveData is handed over once; refresh never calls showDeals again, so reloaded
        // coupons can reach the screen only through it.
        viewState.showDeals(repository.getSection(storeId))
        refresh()
    }

    fun refresh() {
        // Progress is shown before the request and hidden only in the success callback; failures
        // go to defaultErrorHandler.
        viewState.showProgress(true)
        disposeOnStop(
            repository.loadSingleContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showProgress(false) }, defaultErrorHandler)
        )
    }
}
