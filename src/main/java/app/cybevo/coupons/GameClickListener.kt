/*
 * One listener is built per row with that row's position. It disables the whole main container
 * first, then branches on the login state. A member navigates to the global web destination with
 * the coupon's contentUrl; a guest goes to registration.
 */
package app.cybevo.coupons

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.CouponListAdapter
import app.ui.view.ViewUtils
import com.apphuset.cybevo.R

/**
 * A tap on a game: the screen is disabled while a member's game opens in the web screen (without
 * the bottom bar); a guest is sent to registration.
 */
class GameClickListener(
    private val fragment: ActivitiesDetailsFragment,
    private val adapter: CouponListAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Runs before the login check, so the container is disabled on both branches. When the
        // fragment has no view or no mainContainer, nothing is disabled.
        fragment.view?.findViewById<FrameLayout>(R.id.mainContainer)?.let { ViewUtils.setEnabledRecursive(it, false) }
        if (fragment.userLoggedIn) {
            fragment.findNavController().navigate(
                R.id.action_global_webFragment,
                bundleOf("url_id" to adapter.coupons[position].contentUrl, "show_nav_bar" to false)
            )
        } else {
            fragment.goToRegistration()
        }
    }
}
