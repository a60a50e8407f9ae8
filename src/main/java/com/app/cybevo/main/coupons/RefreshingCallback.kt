/*
 * Mirrors each refresh-state change onto the fragment's swipe-to-refresh spinner; requireView
 * throws when the fragment has no view.
 */
package com.app.narvesen.main.coupons

import com.app.narvesen.base.CustomSwipeToRefresh
import com.apphuset.cybevo.R

class RefreshingCallback(private val fragment: CouponsFragment) : (Boolean) -> Unit {

  override fun invoke(isRefreshing: Boolean) {
    fragment.requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).isRefreshing = isRefreshing
  }
}
