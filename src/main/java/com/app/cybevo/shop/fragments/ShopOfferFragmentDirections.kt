/*
 * Builds the navigation action from the shop offer screen to the wash screen, with four arguments
 * that default to -1 or null. The companion factory wraps them in ActionShopOfferToWash, whose
 * getArguments writes all four keys into a new Bundle, nulls included.
 */
package com.app.narvesen.shop.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.apphuset.cybevo.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ShopOfferFragmentDirections private constructor() {
  data class ActionShopOfferToWash(
    public val scheduleId: Int = -1,
    public val couponId: Long = -1,
    public val transactionId: String? = null,
    public val status: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_shopOffer_to_wash

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("scheduleId", this.scheduleId)
        result.putLong("couponId", this.couponId)
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        return result
      }
  }

  companion object {
    public fun actionShopOfferToWash(
      scheduleId: Int = -1,
      couponId: Long = -1,
      transactionId: String? = null,
      status: String? = null
    ): NavDirections = ActionShopOfferToWash(scheduleId, couponId, transactionId, status)
  }
}
