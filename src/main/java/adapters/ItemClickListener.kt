/*
 * Callback that GridCouponAdapter invokes with the tapped coupon's scheduleId.
 */
package adapters

/**
 * A tap on a grid item; the coupon is named by its scheduleId.
 */
interface ItemClickListener {
    fun onCategoryItemClicked(scheduleId: Int)
}
