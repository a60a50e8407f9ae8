/*
 * Runs the loyalty and rewards tabs and the news pager of MainActivity in Robolectric, with
 * ContentScreens providing the activity and the StubServer. The tabs are reached through the
 * bottom navigation and news through the drawer. Each test waits for the first page's text, checks
 * the page count, then jumps to the last page and waits for its text.
 */
package com.app.cybevo.main

import androidx.viewpager2.widget.ViewPager2
import com.apphuset.cybevo.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loyalty and rewards tabs and the news pager, through their presenters and the repositories to the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class SectionsScreenTest {

    /**
     * Recreated before each test and closed after it.
     */
    private lateinit var screens: ContentScreens

    @Before
    fun start() {
        screens = ContentScreens().register()
    }

    @After
    fun stop() = screens.close()

    @Test
    fun loyaltyTabShowsTheMembersCardsAndStampCards() {
        val activity = screens.open()
        // Setting selectedItemId navigates the same way a tap on the tab does.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.loyaltyFragment
        screens.waitForText(activity, "Your member card")
        val pager = activity.findViewById<ViewPager2>(R.id.vpCoupons)
        // Three pages, so index 2 below is the last one.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        screens.waitForText(activity, "Wash stamp card")
    }

    @Test
    fun rewardsTabShowsTheMembersRewards() {
        val activity = screens.open()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.rewardsFragment
        screens.waitForText(activity, "Welcome gift: free coffee")
        val pager = activity.findViewById<ViewPager2>(R.id.vpCoupons)
        // Two pages, so index 1 is the last.
        assertEquals(2, pager.adapter!!.itemCount)
        pager.setCurrentItem(1, false)
        screens.waitForText(activity, "Free wash after 5 visits")
    }

    @Test
    fun newsArePagedThrough() {
        val activity = screens.open()
        screens.drawer(activity, R.id.newsFragment)
        screens.waitForText(activity, "Our new wash hall at Lysaker has three programmes.")
        // The news pager uses the couponsPager id, not vpCoupons as the tabs do.
        val pager = activity.findViewById<ViewPager2>(R.id.couponsPager)
        // Four pages, so index 3 is the last.
        assertEquals(4, pager.adapter!!.itemCount)
        pager.setCurrentItem(3, false)
        screens.waitForText(activity, "Ten stores now stay open until midnight.")
    }
}
