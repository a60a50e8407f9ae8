/*
 * Each test drives the main activity from the drawer to the offers pager through a ContentScreens
 * helper, which is created and registered before each test and closed after it. Every test starts
 * from openOffers, which waits for the first offer's text, and then works the pager, the options
 * menu or the share dialog's keypad. Results are checked in three places: the texts and dialogs
 * Robolectric records, the intents the activity started, and what screens.service returns for
 * screens.userId. The expected texts and item counts come from the offers the server seeds for
 * that user.
 */
package com.app.cybevo.main

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.coupons.OffersFragment
import com.apphuset.cybevo.R
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The offers pager and sharing an offer, from the drawer through OffersPresenter and the repositories to the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class OffersScreenTest {

    /**
     * Replaced before every test and closed after it, so no test sees another's activity or server
     * state.
     */
    private lateinit var screens: ContentScreens

    @Before
    fun start() {
        screens = ContentScreens().register()
    }

    @After
    fun stop() = screens.close()

    /**
     * The fragment the navigation host currently shows; the !! fails the test if nothing is shown.
     */
    private fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * nextStartedActivity hands out each started intent once, so this drains the queue up to the
     * first null. Intents that are not ACTION_SENDTO are consumed and dropped, and a later call
     * sees only intents started after this one.
     */
    private fun sentTexts(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == android.content.Intent.ACTION_SENDTO }.toList()

    private fun openOffers(): MainActivity {
        // Waiting for the first offer's text means the pager's adapter is filled before a test
        // reads its count or turns its pages.
        val activity = screens.open()
        screens.drawer(activity, R.id.offersFragment)
        screens.waitForText(activity, "Coffee and a bun 49,-")
        return activity
    }

    /** Opens the share panel from the menu, keys in a number and sends it. */
    private fun shareTo(activity: MainActivity, vararg keys: Int) {
        // clickMenuItem returns false when the menu did not handle the item, which fails the test
        // here rather than at the later dialog wait.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share))
        screens.waitFor("the share panel") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The keypad and OK button are looked up in the dialog's own view tree, not in the
        // activity's.
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        for (key in keys) panel.findViewById<Button>(key).performClick()
        panel.findViewById<Button>(R.id.btn_OK).performClick()
    }

    @Test
    fun offersArePagedThroughOneByOne() {
        val activity = openOffers()
        val pager = activity.findViewById<ViewPager2>(R.id.vpCoupons)
        // Thirteen offers are seeded, so the last page is index 12, which the steps below reach.
        assertEquals(13, pager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tbCoupons).visibility)
        // Passing false for smooth scrolling switches the page at once, without animating through
        // the pages in between.
        pager.setCurrentItem(1, false)
        screens.waitForText(activity, "20% on windscreen fluid")
        pager.setCurrentItem(12, false)
        screens.waitForText(activity, "Newspaper and coffee 39,-")
    }

    @Test
    fun shareIsOfferedOnlyOnShareableOffers() {
        val activity = openOffers()
        val pager = activity.findViewById<ViewPager2>(R.id.vpCoupons)
        pager.setCurrentItem(2, false)   // Free coffee on your birthday: not shareable
        screens.waitForText(activity, "Free coffee on your birthday")
        // The share item's visibility follows the offer on screen, so it is checked again after
        // turning back to a shareable page.
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.share).isVisible)
        pager.setCurrentItem(1, false)
        screens.waitFor("the share item") { shadowOf(activity).optionsMenu.findItem(R.id.share).isVisible }
    }

    @Test
    fun anOfferIsSharedToATypedNumberAndAnEmptyNumberIsRefused() {
        val activity = openOffers()
        activity.findViewById<ViewPager2>(R.id.vpCoupons).setCurrentItem(1, false)   // 20% on windscreen fluid, Shareable
        screens.waitForText(activity, "20% on windscreen fluid")
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share))
        screens.waitFor("the share panel") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        val ok = panel.findViewById<Button>(R.id.btn_OK)
        // OK is enabled only once the number is long enough: it stays disabled with no digits and
        // with one digit ("9"). It becomes enabled after the seven further keys give the eight
        // digits "90000777".
        assertFalse("an empty number is not sent", ok.isEnabled)
        panel.findViewById<Button>(R.id.btn_9).performClick()
        assertFalse("a number too short is not sent", ok.isEnabled)
        for (key in listOf(R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_7, R.id.btn_7, R.id.btn_7))
            panel.findViewById<Button>(key).performClick()
        assertEquals("90000777", panel.findViewById<EditText>(R.id.phoneNumber).text.toString())
        assertTrue(ok.isEnabled)
        ok.performClick()
        // Sharing a Shareable offer takes it away from the member, so the server is polled until
        // content 2002 no longer appears in section 2.
        screens.waitFor("the offer to leave the member") {
            screens.service.getContent(screens.userId).subscribeOn(Schedulers.io()).blockingGet()
                .sections.first { it.id == 2L }.content.none { it.contentId == 2002L }
        }
        // After the share the activity is still showing the offers screen rather than having
        // navigated elsewhere.
        assertTrue(shown(activity) is OffersFragment)
    }

    /** A number that isn't a member gets the server's text by SMS once; sharing the same offer to it again gets the already-shared alert. */
    @Test
    fun anOfferSharedTwiceToANumberIsTextedOnceThenAlreadyShared() {
        val activity = openOffers()   // the first offer, Coffee and a bun, is ShareAndCare: sharing leaves it with the member
        // The same eight-digit number is shared twice; only the first round may produce an SMS.
        for (time in 1..2) {
            shareTo(activity, R.id.btn_9, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_8, R.id.btn_8, R.id.btn_8)
            if (time == 1) {
                var sms: android.content.Intent? = null
                // sms is a var so the polling lambda can hand the found intent out of the wait.
                screens.waitFor("the SMS to the friend") { sms = sentTexts(activity).firstOrNull(); sms != null }
                assertTrue(sms!!.getStringExtra("sms_body")!!.startsWith("Coffee and a bun 49,-"))
                // Dismissed so the next shareTo's check for a showing latest dialog waits for the
                // new panel instead of passing on this one.
                ShadowDialog.getLatestDialog().dismiss()
            } else {
                // The expected alert text is the app's sharedByAppMessage formatted with 2001L.
                val alreadyShared = String.format(com.zalnetia.translation.AppStrings.INSTANCE.sharedByAppMessage, 2001L)
                screens.waitFor("the already-shared alert") {
                    (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == alreadyShared
                }
                // The first round's SMS was already drained by sentTexts, so an empty list means
                // the second share started no SMS.
                assertEquals(emptyList<android.content.Intent>(), sentTexts(activity))
            }
        }
    }

    /** Sharing to one's own number is refused by the server; an error alert closed with back doesn't keep the next one from showing. */
    @Test
    fun aRefusedShareAlertClosedWithBackLetsTheNextOneShow() {
        val activity = openOffers()
        // The expected text is the app's API error message built for the code "400".
        val refused = com.zalnetia.translation.AppStrings.INSTANCE.apiErrorMessage("400")
        repeat(2) {
            shareTo(activity, R.id.btn_9, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_9, R.id.btn_9, R.id.btn_9)
            screens.waitFor("the refusal alert") {
                val alert = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
                alert?.isShowing == true && alert.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == refused
            }
            // cancel closes the dialog the way the back key does (a cancel, not a dismiss), and
            // the second round checks that a new refusal alert still appears.
            ShadowDialog.getLatestDialog().cancel()
        }
    }

    /** No screen of this version has an activate or like control: the offer on screen goes through the repository calls the app has for them. */
    @Test
    fun theShownOfferIsActivatedAndLikedAndTheServerHasIt() {
        val activity = openOffers()
        val content = org.koin.core.context.KoinContextHandler.get().get<com.zalnetia.core.repository.ContentRepository>()
        // Each update of the user reloads the coupons under new row ids: the row is read once the start-up loads are done.
        val settled = System.currentTimeMillis() + 1_500
        screens.waitFor("the start-up loads") { System.currentTimeMillis() > settled }
        // The row is looked up by the scheduleId of the coupon the fragment shows, and its
        // contentId, scheduleId and id are passed to both repository calls.
        val offer = content.getCouponByIdRx((shown(activity) as OffersFragment).getCurrentCoupon().scheduleId).subscribeOn(Schedulers.io()).blockingGet()!!
        content.activateContent(offer.contentId, offer.scheduleId, offer.id).blockingGet()
        content.like(offer.contentId, offer.scheduleId, true, offer.id).blockingGet()

        // The server copy of the offer is found in section 2 by contentId, the same content id the
        // repository calls used.
        val onServer = screens.service.getContent(screens.userId).subscribeOn(Schedulers.io()).blockingGet()
            .sections.first { it.id == 2L }.content.first { it.contentId == offer.contentId }
        assertEquals(true, onServer.activated)
        assertEquals(true, onServer.like)
        // One like is expected, the one made above.
        assertEquals(1, onServer.likeCounters!!.likes)
        // The stored row is read again by scheduleId to check that the local copy also took both
        // changes.
        val stored = content.getCouponByIdRx(offer.scheduleId).subscribeOn(Schedulers.io()).blockingGet()!!
        assertEquals(true, stored.activated)
        assertEquals(true, stored.isLiked)
    }
}
