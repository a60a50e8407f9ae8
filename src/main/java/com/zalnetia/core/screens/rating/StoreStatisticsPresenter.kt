/*
 * Fetches one store's statistics from StatisticsRepository by id and passes the result to the
 * view, showing progress while the request runs.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

/**
 * One store's rating statistics, loaded from the server.
 */
@InjectViewState
class StoreStatisticsPresenter(
    val statisticsRepository: StatisticsRepository
) : BasePresenter<StoreStatisticsView>() {

    fun getStoreStatistics(storeId: Long) {
        // On failure only defaultErrorHandler runs, so the hide in the success branch is skipped.
        viewState.showProgress(true)
        disposeOnStop(
            statisticsRepository.loadStatisticsById(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    viewState.showStoreStatistics(it)
                }, defaultErrorHandler)
        )
    }
}
