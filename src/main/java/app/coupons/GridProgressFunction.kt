/*
 * Adapts a GridListFragment's showProgress to a plain Boolean callback that other code can call.
 */
package app.coupons

import com.app.narvesen.base.GridListFragment

class GridProgressFunction(private val gridFragment: GridListFragment) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean): Unit {
        gridFragment.showProgress(show)
    }
}
