/*
 * Callback that BrandDetailsAdapter invokes with the tapped offer's scheduleId.
 */
package adapters

/**
 * A coupon picked in a carousel, named by its scheduleId.
 */
interface OnScheduleSelectedListener {
    fun onScheduleSelected(scheduleId: Int)
}
