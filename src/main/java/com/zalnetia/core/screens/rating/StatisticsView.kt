/*
 * Lists what StatisticsPresenter asks of a statistics screen besides the BaseView calls; each call
 * delivers a LiveData source the view observes.
 */
package com.zalnetia.core.screens.rating

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Store reviews: the ratings statistics of the stores, as a list or as map markers.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface StatisticsView : BaseView {

    fun showStatistics(ratingsStatistics: LiveData<List<RatingsStatistics>>)

    /**
     * Fed the same full-list source as showStatistics.
     */
    fun showStatisticsForMap(ratingsStatistics: LiveData<List<RatingsStatistics>>)
}
