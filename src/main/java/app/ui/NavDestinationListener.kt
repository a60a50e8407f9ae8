/*
 * Reacts to navigation destination changes for one of two MainActivity classes, chosen by
 * constructor. For the first, a destination with a non-empty label shows the Up arrow and hides
 * the toolbar logo; an unlabeled destination does the reverse. For the second, each change clears
 * items, hides progress, shows content through the error controller and closes the drawer.
 * Top-level destinations also get the burger icon as their Up indicator.
 */
package app.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.main.MainActivity
import com.apphuset.cybevo.R
import app.ui.view.ViewUtils

/**
 * kind 0 is used for the MainActivity in com.app.main and kind 1 for the one in
 * com.app.cybevo.main. onDestinationChanged casts owner by kind.
 */
class NavDestinationListener private constructor(val kind: Int, val owner: Any):
    NavController.OnDestinationChangedListener {

    constructor(owner: MainActivity): this(0, owner)

    constructor(owner: com.app.narvesen.main.MainActivity): this(1, owner)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when(kind) {
            0 -> {
                owner as MainActivity
                owner.supportActionBar?.let {
                    // Example: the label "Coupons" gives true, so the logo hides and Up appears. A
                    // null or "" label gives false.
                    val homeAsUpEnabled = !(destination.label == null || destination.label.toString().isEmpty())
                    ViewUtils.setVisibleOrGone(owner.findCachedView(R.id.toolbarLogo) as ImageView, !homeAsUpEnabled)
                    owner.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
                }
            }
            else -> {
                owner as com.app.narvesen.main.MainActivity
                owner.items.clear()
                owner.showProgress(show = false)
                // For destinations that are not top-level, the indicator is left as it was last
                // set.
                if (owner.topLevelDestinations.contains(destination.id))
                    owner.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_burger)
                // When errorController is null, showing content is skipped.
                owner.errorController?.showContent()
                owner.findCachedView(R.id.drawerLayout).let {
                    it as DrawerLayout
                    it.closeDrawers()
                }
            }
        }
    }
}
