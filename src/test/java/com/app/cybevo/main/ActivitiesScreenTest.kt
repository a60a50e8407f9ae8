/*
 * Opens the main activity for a freshly registered member and checks that activities reach their
 * details pager. One path starts at the drawer's Activities grid and the other at the home
 * screen's activities card. ContentScreens, built before each test and closed after it, supplies
 * the stub server, the registration, the drawer tap and the looper-driven waits. shown() reads the
 * nav host's current fragment so each step can wait for the expected destination, and each test
 * ends by checking which schedule id the pager opened on.
 */
package com.app.cybevo.main

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cybevo.coupons.ActivitiesDetailsFragment
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.activity.HomeActionsFragment
import com.apphuset.cybevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Activities -> an activity's details, from the drawer through the presenters and repositories to the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesScreenTest {

    /**
     * Recreated for each test, because close() stops the server, the database and Koin.
     */
    private lateinit var screens: ContentScreens

    @Before
    fun start() {
        screens = ContentScreens().register()
    }

    @After
    fun stop() = screens.close()

    @Test
    fun anActivityOpensOnItsDetailsPage() {
        val activity = screens.open()
        screens.drawer(activity, R.id.activitiesFragment)
        screens.waitForText(activity, "Summer photo contest")
        screens.waitForText(activity, "Spin the wheel")
        // The quiz has no picture and stays out of the grid.
        val grid = activity.findViewById<RecyclerView>(R.id.contentGridList)
        // Waiting for the holder at position 1 as well as the count makes sure that row is laid
        // out before it is tapped.
        screens.waitFor("two activities") { grid.adapter?.itemCount == 2 && grid.findViewHolderForAdapterPosition(1) != null }

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // Summer photo contest
        screens.waitFor("the details screen") { shown(activity) is ActivitiesDetailsFragment }
        val details = shown(activity) as ActivitiesDetailsFragment
        val pager = activity.findViewById<ViewPager2>(R.id.couponsPager)
        screens.waitFor("the activities on the pager") { details.adapter.coupons.isNotEmpty() }
        // The pager starts on the tapped activity, 5403, while its list also holds 5402.
        assertEquals(5403, details.adapter.coupons[pager.currentItem].scheduleId)
        assertTrue(details.adapter.coupons.map { it.scheduleId }.containsAll(listOf(5402, 5403)))
    }

    @Test
    fun homesActivityCardOpensTheActivities() {
        val activity = screens.open()
        val list = activity.findViewById<RecyclerView>(R.id.rvSectionActivities)
        screens.waitFor("the home's activities") { list.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of the home list is the first activity card, and its pager opens on schedule
        // 5402.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // Spin the wheel
        screens.waitFor("the activities screen") { shown(activity) is HomeActionsFragment }
        val details = shown(activity) as HomeActionsFragment
        screens.waitFor("the activities on the pager") { details.adapter.coupons.isNotEmpty() }
        assertEquals(5402, details.adapter.coupons[activity.findViewById<ViewPager2>(R.id.couponsPager).currentItem].scheduleId)
    }

    /**
     * Returns the primary navigation fragment of the NavHostFragment, which is null before the
     * first destination is attached.
     */
    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}
