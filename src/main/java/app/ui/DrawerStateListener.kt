/*
 * Listens to the main activity's navigation drawer. On every state change it hides the soft
 * keyboard. When the drawer is settling and not already open, it plays a staggered slide-in on
 * each menu row. The slide, opened and closed callbacks do nothing.
 */
package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.app.main.MainActivity
import com.app.base.hideKeyboard
import com.apphuset.cybevo.R
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView

class DrawerStateListener(val activity: MainActivity): DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
        activity.hideKeyboard()
        if (newState == DrawerLayout.STATE_SETTLING) {
            val drawerLayout = activity.findCachedView(R.id.drawerLayout) as DrawerLayout
            val navigationView = activity.findCachedView(R.id.navView) as NavigationView
            if (!drawerLayout.isDrawerOpen(navigationView)) {
                // Child 0 of the NavigationView is taken as its NavigationMenuView; the cast
                // throws if it is anything else. Its children are the rows that get animated.
                val view = ((activity.findCachedView(R.id.navView) as NavigationView).getChildAt(0) as NavigationMenuView)
                // Menu items slide in one after another
                for (n in 0 until view.childCount) {
                    val view2 = view.getChildAt(n)
                    val anim = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
                    // Each row takes 50 ms longer than the one before: rows 0, 1 and 2 take 0, 50
                    // and 100 ms. Lower rows therefore finish later, and row 0 appears in place at
                    // once.
                    anim.duration = (n * 50).toLong()
                    view2.startAnimation(anim)
                }
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

}
