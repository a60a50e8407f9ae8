/*
 * Checks the home dashboard of MainActivity for a registered member against the stub server. The
 * first test checks that every section shows with the expected counts. The second checks that
 * pull-to-refresh reloads a section after the server's data changes. Each test uses a fresh
 * ContentScreens fixture and waits on visible texts and adapter counts, because the sections fill
 * in asynchronously.
 */
package com.app.cybevo.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apphuset.cybevo.R
import com.zalnetia.api.models.request.ShareContentRequest
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home dashboard from the main activity through HomePresenter and the repositories to the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private lateinit var screens: ContentScreens

    @Before
    fun start() {
        screens = ContentScreens().register()
    }

    @After
    fun stop() = screens.close()

    /**
     * The !! throws if the list has no adapter yet, so call it only after a wait shows the
     * section.
     */
    private fun items(view: View, id: Int) = view.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun homeShowsTheMembersSections() {
        val activity = screens.open()
        screens.waitForText(activity, "More offers")
        val home = activity.findViewById<View>(R.id.swipeRefresh)
        val sections = listOf(R.id.cvLoyalty, R.id.cvCarouselLoyalty, R.id.llSectionActivitiesContainer, R.id.llOffersSectionStudentsContainer,
                R.id.llOffersSectionFirstContainer, R.id.llOffersSectionSecondContainer, R.id.llOffersSectionThirdContainer,
                R.id.llOffersSectionFourthContainer, R.id.cvReferAFriendContainer)
        // The sections come from separate database streams, so each is waited for.
        screens.waitFor("the sections") { sections.all { home.findViewById<View>(it).visibility == View.VISIBLE } }
        for (id in sections)
            // The message names a failing section by its resource entry name.
            assertEquals(home.resources.getResourceEntryName(id), View.VISIBLE, home.findViewById<View>(id).visibility)
        // The carousel: two "Top:" offers, two news and two suppliers.
        assertEquals(6, home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpLoyaltyCouponsPager).adapter!!.itemCount)
        assertEquals(2, items(home, R.id.rvOffersSectionFirst))
        assertEquals(2, items(home, R.id.rvOffersSectionFourth))
    }

    @Test
    fun pullToRefreshReloadsTheSectionsFromTheServer() {
        val activity = screens.open()
        screens.waitForText(activity, "Two ice creams for the price of one.")
        val home = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The member gives the ice cream offer away from another device: the server no longer has it for them.
        screens.service.shareContent(ShareContentRequest(screens.userId, 5112, 2012L, "4790000777"))
            .subscribeOn(Schedulers.io()).blockingGet()
        // Before the refresh the section still shows both offers; only the server has changed.
        assertEquals(2, items(home, R.id.rvOffersSectionFourth))

        // Reads the private listener by reflection and calls it, the same listener a pull gesture
        // would call.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the reload one offer is left: the two minus the one given away.
        screens.waitFor("the reloaded section") { items(home, R.id.rvOffersSectionFourth) == 1 }
        // The spinner must also stop, which shows the refresh completed and did not stall.
        screens.waitFor("the spinner to stop") { !home.isRefreshing }
    }
}
