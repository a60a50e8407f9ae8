/*
 * Declares the calls made on the rating screen; the one-execution strategy on the interface
 * delivers each call to an attached view once, holding it only until a view attaches.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Coffee rating: the categories with their pending ratings, the submit step and its outcome.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RatingView : BaseView {

    fun showRatingCategories(categories: List<RatingCategoryStateModel>)

    /**
     * The screen keeps the chosen level's label, then calls the presenter's submitRate.
     */
    fun submitRate(category: Long, rating: Int)

    fun showSubmitDialog(noBonus: Boolean)
}
