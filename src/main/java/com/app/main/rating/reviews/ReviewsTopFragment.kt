/*
 * Unfiltered reviews screen: once its view exists, it asks the presenter for all statistics
 * instead of querying by text.
 */
package com.app.main.rating.reviews

import android.os.Bundle
import android.view.View

import com.zalnetia.core.screens.rating.StatisticsView

class ReviewsTopFragment : ReviewsFragment(), StatisticsView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getAllStatistics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
