/*
 * Wraps NewsFragment as a (Boolean) -> Unit callback that turns the newsSwipeRefresh spinner on or
 * off.
 */
package com.app.narvesen.main.news

import com.app.narvesen.base.CustomSwipeToRefresh
import com.apphuset.cybevo.R

class SwipeRefreshingAction(
    private val fragment: NewsFragment
) : (Boolean) -> Unit {

    override fun invoke(refreshing: Boolean) {
        // requireView throws if the fragment has no view when the callback runs.
        fragment.requireView().findViewById<CustomSwipeToRefresh>(R.id.newsSwipeRefresh).isRefreshing = refreshing
    }
}
