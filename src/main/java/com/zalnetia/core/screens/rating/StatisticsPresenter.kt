/*
 * Hands the statistics views LiveData sources from StatisticsRepository rather than finished
 * lists, so a view keeps receiving changes to the stored rows after the call. The only other work
 * is one repository refresh when the first view attaches.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState

/**
 * Store reviews: the statistics are refreshed from the server into the database on first attach;
 * the views observe the stored rows (all, by search text, or for the map).
 */
@InjectViewState
class StatisticsPresenter(
    val statisticsRepository: StatisticsRepository,
    val authRepository: AuthRepository
) : BasePresenter<StatisticsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Whatever this call returns is not used here.
        statisticsRepository.loadStatistics()
    }

    fun getAllStatistics() {
        viewState.showStatistics(statisticsRepository.getAllStatistics())
    }

    fun getStatisticsByQuery(query: String) {
        // The query goes to the repository exactly as typed, an empty string included.
        viewState.showStatistics(statisticsRepository.searchStatistics(query))
    }

    fun getStatisticsForMap() {
        viewState.showStatisticsForMap(statisticsRepository.getAllStatistics())
    }
}
