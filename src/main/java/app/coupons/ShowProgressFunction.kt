/*
 * Wraps BasicCouponFragment's showProgress as a Boolean callback for refresh state listeners.
 */
package app.coupons

class ShowProgressFunction(private val fragment: BasicCouponFragment<*, *>) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean): Unit {
        fragment.showProgress(show)
    }
}
