/*
 * Drives SplashScreenActivity under Robolectric against a stub server on port 8089 and checks
 * which activity it starts for each sign-in state. Each test signs a seeded member in through the
 * Koin AuthRepository, or leaves the device signed out, then builds the splash. It polls with
 * waitFor, which moves the main looper's clock forward, until a started activity shows up, and
 * then compares that activity's component. The consent test carries the splash's intent into
 * MasterConsentsActivity and walks through its fragments. The error tests stop the server, cut the
 * network, or hand an ApiException straight to the splash presenter.
 */
package com.app.cybevo.auth

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.SplashScreenActivity
import com.app.auth.consents.ConsentsTermsFragment
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.consents.RegularConsentsFragment
import com.app.auth.registration.RegistrationActivity
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Start-up jobs from the launcher's SplashScreenActivity (the app's own App, Koin and database)
 * to the stubs/ server: the route it takes for a new user, a member, a member whose Master
 * consent changed, offline, and the API codes 8 and 48. Members are the server's seeded ones:
 * 4790000001 (all consents given) and 4790000002 (older consent versions approved).
 */
@RunWith(RobolectricTestRunner::class)
class StartUpScreenTest {

    /**
     * Nullable because the server-down test stops the server and clears it until it starts a fresh
     * one, so stop() uses a safe call.
     */
    private var server: StubServer? = null
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Every test uses port 8089, and the server-down test restarts on that same port so the
        // app's client reaches it again.
        server = StubServer.start(8089)
        // Gives the device a fixed ANDROID_ID before anything reads it, so the user signed in here
        // is the one the splash looks up.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The app's database outlives a test (one instance per process): start signed out.
        KoinContextHandler.get().get<AuthRepository>().logout().blockingGet()
    }

    @After
    fun stop() {
        server?.stop()
        // Logout runs before stopKoin because it fetches AuthRepository from the Koin context,
        // which is gone once Koin stops.
        KoinContextHandler.get().get<AuthRepository>().logout().blockingGet()
        stopKoin()
    }

    /**
     * Polls [done] until it is true. Each round moves the main looper's clock on 50 ms and then
     * sleeps 20 ms of real time so Rx work on io threads can post back. The splash's one-second
     * delay therefore passes after about 20 rounds, and an AssertionError ends the wait after 20
     * seconds of wall time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // The splash waits a second on the main looper's clock before it looks up the user.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Logs the member in on this device through the app's repository, as the PIN screen does. */
    private fun signIn(msn: String): AuthRepository {
        val auth = KoinContextHandler.get().get<AuthRepository>()
        // The user id comes from initializing the app for this device. The PIN is then sent to msn
        // and read back from the stub server's record.
        val userId = auth.initializeApp(Utils.getDeviceId(app), "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        // The !! fails the test at once if the server recorded no PIN for msn.
        auth.registerUserWithoutConsents(userId, server!!.lastPin(msn)!!, "en").blockingGet()
        return auth
    }

    /**
     * setup() takes the splash through create, start, resume and visible. Its routing still waits
     * on the looper, which next() drives.
     */
    private fun splash(): SplashScreenActivity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    /** Waits for the screen to start another activity and returns its intent. */
    private fun next(from: Activity): Intent {
        // Peeks so that the wait does not use up the intent. The next line then takes it off
        // Robolectric's queue, so a second call waits for a newer start.
        waitFor("the next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * Compares class names through the component, so an intent without one fails the assertion
     * against null instead of throwing.
     */
    private fun assertOpens(cls: Class<*>, intent: Intent) = assertEquals(cls.name, intent.component?.className)

    /**
     * The shown screen is the primary navigation fragment of the host in R.id.fragment. It is null
     * while the host or its first destination is not yet attached.
     */
    private fun FragmentActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun firstStartGoesToRegistration() {
        // The device is signed out (start() logged out), so the splash sends it straight to
        // registration.
        assertOpens(RegistrationActivity::class.java, next(splash()))
    }

    @Test
    fun memberWithConsentsGoesToTheMainScreen() {
        signIn("4790000001")
        val splash = splash()
        assertOpens(MainActivity::class.java, next(splash))
        // Once it hands over to the main screen, the splash must also finish itself.
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun changedMasterConsentIsAcceptedAgainThenTheMainScreen() {
        // auth is kept so the stored consents can be read back at the end.
        val auth = signIn("4790000002")
        val intent = next(splash())
        assertOpens(MasterConsentsActivity::class.java, intent)

        // Built from the splash's own intent, so the consents screen gets whatever extras the
        // splash put into it.
        val consents = Robolectric.buildActivity(MasterConsentsActivity::class.java, intent).setup().get()
        consents.findViewById<View>(R.id.continueButton).performClick()
        // Checks the view as well as the type, because the fragment can be primary before its view
        // exists.
        waitFor("the terms") { consents.screen() is ConsentsTermsFragment && consents.screen()!!.view != null }
        val terms = consents.screen()!!.requireView()
        // The accept label is the translated AppStrings value, read from the same singleton the
        // app uses.
        assertEquals(AppStrings.INSTANCE.accept, terms.findViewById<TextView>(R.id.accept).text.toString())
        waitFor("the terms' text") { terms.findViewById<TextView>(R.id.content).text.isNotEmpty() }
        // Accept needs the stored consents, which the screen's consents presenter reads from the database.
        val loaded = ConsentsTermsFragment::class.java.getDeclaredField("masterConsent").apply { isAccessible = true }
        // The field is looked up once on the class and then read on whichever fragment is shown at
        // each poll.
        waitFor("the stored consents") { loaded.get(consents.screen()) != null }
        terms.findViewById<View>(R.id.accept).performClick()
        // The Marketing consent also needs renewing, so the regular consents follow.
        waitFor("the regular consents") { consents.screen() is RegularConsentsFragment }
        // "Done" is an item of the action bar this host shows.
        assertEquals(true, consents.supportActionBar?.isShowing)
        // clickMenuItem sends the Done item through the activity's options-menu handling, as a tap
        // would.
        shadowOf(consents).clickMenuItem(R.id.done)
        assertOpens(MainActivity::class.java, next(consents))
        // Read back through the repository after the flow: Master must now be stored as given.
        val master = auth.loadUserConsents().blockingGet().first { it.name == "Master" }
        assertEquals(ConsentState.GIVEN.value, master.state)
    }

    @Test
    fun offlineShowsTheAlertAndRetryGoesOnOnceOnline() {
        signIn("4790000001")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the same network info can be restored before retry.
        val online = connectivity.activeNetworkInfo
        // With no active network info, the app finds itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = splash()
        val retry = splash.findViewById<TextView>(R.id.refresh)
        waitFor("the retry button") { retry.visibility == View.VISIBLE }
        // The !! fails the test if no dialog was shown.
        val alert = ShadowDialog.getLatestDialog()!!
        assertEquals(AppStrings.INSTANCE.errorNoNetworkConnection, alert.findViewById<TextView>(android.R.id.message).text.toString())
        // While offline the splash starts nothing.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        alert.dismiss()
        shadowOf(connectivity).setActiveNetworkInfo(online)
        retry.performClick()
        // Retry hides itself at once, before any answer arrives.
        assertEquals(View.GONE, retry.visibility)
        assertOpens(MainActivity::class.java, next(splash))
    }

    @Test
    fun serverDownShowsRetryAndAServerThatNoLongerKnowsTheUserLogsOut() {
        signIn("4790000001")
        // With the server stopped, the splash's check cannot connect. Clearing the field leaves
        // stop() nothing to stop until the restart.
        server!!.stop()
        server = null
        val splash = splash()
        val retry = splash.findViewById<TextView>(R.id.refresh)
        waitFor("the retry button") { retry.visibility == View.VISIBLE }
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // A fresh server has forgotten this device's user: code 8 logs out to registration.
        server = StubServer.start(8089)
        // The same retry button now reaches the fresh server.
        retry.performClick()
        assertOpens(RegistrationActivity::class.java, next(splash))
        // After the logout the stored user is gone, so checkCurrentUser yields null.
        assertNull(KoinContextHandler.get().get<AuthRepository>().checkCurrentUser().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun code48FromTheServerOpensTheConsentsScreen() {
        signIn("4790000002")
        // ignoreElement turns the call into a Completable, whose blockingGet returns the error
        // instead of throwing it.
        val refused = KoinContextHandler.get().get<ContentRepository>().loadSingleContent()
            .subscribeOn(Schedulers.io()).ignoreElement().blockingGet()
        // The cast fails if the call succeeded or failed in some other way.
        assertEquals("48", (refused as ApiException).status.code)
        // The splash's presenter meets the answer before the splash has routed anywhere.
        val splash = splash()
        splash.presenter.defaultErrorHandler(refused)
        // idle() runs what the error handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertOpens(MasterConsentsActivity::class.java, shadowOf(splash).nextStartedActivity)
    }
}
