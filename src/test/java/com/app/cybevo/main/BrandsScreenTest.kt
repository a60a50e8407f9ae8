/*
 * Walks from the drawer's Brands grid into a brand's details page and on to one of its offers.
 * ContentScreens supplies the stub server, the registered member and the looper waits. tapItem
 * waits for a row to be laid out before clicking it, and shown() gives the nav host's current
 * fragment so each destination can be asserted.
 */
package com.app.cybevo.main

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.brands.BrandsDetailsFragment
import com.app.narvesen.main.coupons.OffersFragment
import com.apphuset.cybevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Brands -> a brand's details -> its offer, from the drawer through the presenters and repositories to the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class BrandsScreenTest {

    /**
     * Fresh for each test, because close() in stop() tears down the server, the database and Koin.
     */
    private lateinit var screens: ContentScreens

    @Before
    fun start() {
        screens = ContentScreens().register()
    }

    @After
    fun stop() = screens.close()

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Polls for the holder rather than the count, because a RecyclerView has no holder for a
     * position until it lays that row out.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        screens.waitFor("item $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aBrandsDetailsLeadToItsOffer() {
        val activity = screens.open()
        screens.drawer(activity, R.id.brandsFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.contentGridList)
        // The count of 2 relies on the grid leaving out suppliers that have no picture.
        screens.waitFor("the suppliers with a picture") { grid.adapter?.itemCount == 2 }

        tapItem(grid, 0)   // Bakehuset
        screens.waitForText(activity, "Bread and buns baked in every store.")
        assertTrue(shown(activity) is BrandsDetailsFragment)
        val carousel = activity.findViewById<RecyclerView>(R.id.brandsDetailsCarousel)
        // The details carousel holds the brand's two offers, and item 1 is tapped next.
        screens.waitFor("the brand's offers") { carousel.adapter?.itemCount == 2 }

        tapItem(carousel, 1)   // Hot dog deal
        screens.waitFor("the offers screen") { shown(activity) is OffersFragment }
        screens.waitForText(activity, "Hot dog deal 35,-")
        // Only the brand's two offers are paged.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.vpCoupons).adapter!!.itemCount)
    }
}
