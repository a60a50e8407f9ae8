/*
 * Runs MainActivity with the app's real Koin graph against a stub server on port 8089 and checks
 * its navigation. When a test needs a member, it registers one through AuthRepository before
 * launching the activity. It then drives the drawer, bottom tabs, up and back, reading the
 * NavController's current destination after each step and the intents Robolectric recorded for
 * other activities. start() must run the Firebase init provider before the first activity, and
 * stop() clears Firebase, Koin and the server so the next test can rebuild them.
 */
package com.app.cybevo.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import com.app.auth.registration.RegistrationActivity
import com.app.narvesen.main.MainActivity
import com.app.narvesen.scan.ScanCodeActivity
import com.apphuset.cybevo.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnetia.core.repository.AuthRepository
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/**
 * The main screen as the app runs it (com.app.App, its Koin module, database and client) on the
 * stubs/ server: drawer items and bottom tabs open their screens, back goes home, scan code and contact us open
 * their activities, log out asks and returns to registration; a guest's settings go to registration.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        server = StubServer.start(8089)
        // Android creates the manifest's providers before the first activity; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.apphuset.cybevo.firebaseinitprovider")
    }

    @After
    fun stop() {
        // Clearing the Firebase instances lets the next test's provider initialize again instead
        // of finding the old app.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        server.stop()
    }

    /**
     * Runs only the main-looper tasks already due, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls [done], idling the looper and sleeping 20 ms so io-thread results can post back. It
     * fails after 10 seconds of wall time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Registers a user through the app's own repository, which stores it as authorized. */
    private fun register(msn: String) {
        val auth = KoinContextHandler.get().get<AuthRepository>()
        val userId = auth.initializeApp("test-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        // The PIN is the one the stub server recorded for msn.
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).blockingGet()
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An extra idle after setup runs what the lifecycle callbacks posted.
        idle()
        return activity
    }

    /**
     * Null until the nav graph has a destination.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    private fun MainActivity.drawer(itemId: Int) {
        (findViewById<NavigationView>(R.id.navView)).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    @Test
    fun drawerItemsAndTabsOpenTheirScreensBackGoesHomeAndLogOutAsksThenRegisters() {
        register("4791234567")
        val activity = launch()
        // Destinations are checked only after loggedIn becomes true.
        waitFor("the signed-in user") { activity.loggedIn }
        assertEquals(R.id.home, activity.destination())

        // Each drawer item must open its destination and then return home on back, so every round
        // starts from home.
        for (item in listOf(R.id.activitiesFragment, R.id.brandsFragment, R.id.newsFragment, R.id.offersFragment, R.id.settingsFragment)) {
            activity.drawer(item)
            assertEquals(item, activity.destination())
            activity.onBackPressed()
            idle()
            assertEquals(R.id.home, activity.destination())
        }
        for (tab in listOf(R.id.loyaltyFragment, R.id.rewardsFragment)) {
            // Setting selectedItemId goes through the bottom view's listener, as a tab tap does.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = tab
            idle()
            assertEquals(tab, activity.destination())
            activity.onBackPressed()
            idle()
            assertEquals(R.id.home, activity.destination())
        }

        shadowOf(app).clearNextStartedActivities() // the screens' permission requests
        activity.drawer(R.id.scanCode)
        // Scan code starts its activity within the drawer's idle, so no wait is needed.
        assertEquals(ScanCodeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        activity.drawer(R.id.contactUs)
        var browser: Intent? = null
        // The browser intent is polled because it arrives later. also keeps the intent while the
        // test checks for non-null.
        waitFor("the browser") { shadowOf(app).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        // The link's query carries the msn registered at the start of the test.
        assertTrue(browser!!.dataString!!.startsWith(activity.contactUrl + "?phone=4791234567"))

        activity.drawer(R.id.logOut)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Nothing starts while the confirmation dialog is showing.
        assertNull(shadowOf(app).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        waitFor("registration") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(RegistrationActivity::class.java.name, next!!.component?.className)
        val auth = KoinContextHandler.get().get<AuthRepository>()
        // A confirmed log out clears the stored user.
        assertNull(auth.checkCurrentUser().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun theToolbarButtonOnATabOpensTheDrawer() {
        register("4791234567")
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.loyaltyFragment
        idle()
        var drawerOpening = false   // the drawer slides in on draw, which Robolectric doesn't run
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { drawerOpening = newState == DrawerLayout.STATE_SETTLING }
        })
        // On a tab, the up action opens the drawer instead of navigating, so the destination stays
        // on loyalty.
        activity.onSupportNavigateUp()
        idle()
        assertEquals(R.id.loyaltyFragment, activity.destination())
        // STATE_SETTLING is the sign that the drawer began to open.
        assertTrue(drawerOpening)
    }

    @Test
    fun aGuestOpeningSettingsIsSentToRegistration() {
        // There is no register() here, so the activity runs as a guest.
        val activity = launch()
        shadowOf(app).clearNextStartedActivities()
        activity.drawer(R.id.settingsFragment)

        // Read straight after the drawer's idle, so the redirect to registration happens at once.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next?.component?.className)
        // The guest stays on home, because settings is refused and never navigated to.
        assertEquals(R.id.home, activity.destination())
    }
}
