/*
 * Runs the my-page jobs through the real MainActivity and its screens. start() registers the
 * member with the Koin-provided AuthRepository before any activity exists. Each test then calls
 * openMyPage, which builds MainActivity, waits for loggedIn and opens the settings entry from the
 * drawer. Screens are identified through shown(), the nav host's primary fragment, and waitFor
 * idles the main looper while network work finishes elsewhere. Results are checked on screen and
 * again on the stub server through serverProfile.
 */
package com.app.cybevo.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.main.invite.InviteFragment
import com.app.narvesen.main.MainActivity
import com.app.narvesen.profile.EditMyPageFragment
import com.app.narvesen.profile.MyPageFragment
import com.app.narvesen.profile.OwnConsentViewerFragment
import com.app.narvesen.profile.OwnConsentsSettingsFragment
import com.app.narvesen.profile.OwnGroupActivationFragment
import com.app.narvesen.profile.StoresFragment
import com.app.narvesen.profile.WebMyPageFragment
import com.apphuset.cybevo.R
import com.google.android.material.navigation.NavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.AuthRepository
import `in`.aabhasjindal.otptextview.OtpTextView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

/**
 * My page jobs from the screens: the app (com.app.App and its Koin module) registers a member
 * through its own repositories against the stubs/ server, the main screen's drawer opens my page,
 * and each job runs from there through the screens' presenters to the server.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageScreenTest {

    /**
     * The registered number; my page shows it as "+47 91234567", and it reappears in the contact
     * URLs and as the inviter.
     */
    private val msn = "4791234567"
    private lateinit var server: StubServer
    private lateinit var userId: String
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StubServer.start(8089)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // As at process start, FirebaseInitProvider runs before the first activity.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Resolved from the Koin context of the application, which Robolectric creates before
        // @Before runs.
        val auth = auth()
        userId = auth.initializeApp("test-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).subscribeOn(Schedulers.io()).blockingGet()
    }

    @After
    fun stop() {
        server.stop()
        // The database is a process-wide singleton: the next test's App opens its own.
        val databases = (LiquidDatabase.Companion)
        // Both steps are needed: closing releases this test's database, and clearing the field
        // keeps the closed instance from being reused.
        databases.instance?.close()
        databases.instance = null
        stopKoin()
    }

    /**
     * Looked up on each call rather than cached, so it always follows the current Koin context.
     */
    private fun auth() = KoinContextHandler.get().get<AuthRepository>()

    private fun serverProfile() =
        KoinContextHandler.get().get<ZalneTiaService>().getUserProfile(userId).subscribeOn(Schedulers.io()).blockingGet()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * The cast fails the test if the host isn't a NavHostFragment; primaryNavigationFragment is
     * the destination currently on top.
     */
    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Unlike the wash card test's version, hidden views count too. A null view gives an empty
     * list, so a wait on a view that isn't inflated yet simply keeps polling.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(id: Int) {
        // Finds the first view with this id anywhere in the activity; if none exists, the call
        // throws and the test fails.
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drawer(itemId: Int) {
        // Runs the menu item as if it were tapped, without opening the drawer.
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMyPage() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the signed-in user") { activity.loggedIn }
        drawer(R.id.settingsFragment)
        // The number is the sign that the profile has loaded on my page.
        waitFor("the number") { texts(activity.findViewById(R.id.ipvProfileMobile)).contains("+47 91234567") }
    }

    /** The next activity the screen started with this action; permission requests before it are passed over. */
    private fun started(action: String): Intent {
        var found: Intent? = null
        waitFor(action) {
            // The sequence drains started intents up to the first one with the action. Skipped
            // intents are gone, and when the queue is empty the next round tries again.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }?.also { found = it } != null
        }
        return found!!
    }

    private fun okTheNotice() {
        waitFor("the notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun myPageShowsNumberEmailStoreAndGroups() {
        // E-mail and store are set through the repository before the screen opens, so my page
        // should show them when it first loads.
        auth().updateUserProfile(null, null, null, "member@example.com", null).subscribeOn(Schedulers.io()).blockingGet()
        auth().updateUserStores(listOf(2L)).subscribeOn(Schedulers.io()).blockingGet()
        openMyPage()
        waitFor("e-mail and store") {
            texts(activity.findViewById(R.id.ipvProfileEmail)).contains("member@example.com") &&
                texts(activity.findViewById(R.id.ipvProfileLocalStore)).contains("Station Majorstuen")
        }
        waitFor("the groups") {
            texts(activity.findViewById(R.id.llProfileGroupsContainer)).containsAll(listOf("Students get 20% off coffee", "Monthly newsletter", "Staff"))
        }
    }

    @Test
    fun anEmailEditedOnMyPageIsSavedOnTheServerAndAnInvalidOneRefused() {
        openMyPage()
        click(R.id.ipvProfileEmail)
        waitFor("the edit screen") { shown() is EditMyPageFragment }
        val edit = shown() as EditMyPageFragment
        edit.requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setText("not an address")
        // A RoboMenuItem with R.id.save stands for the toolbar's save action.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.save))
        shadowOf(Looper.getMainLooper()).idle()
        // The wait above is a single idle, so a send that never happened leaves the edit screen on
        // top.
        assertTrue(shown() is EditMyPageFragment)   // refused: nothing sent, the screen stays
        edit.requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setText("member@example.com")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor("back on my page") { shown() is MyPageFragment }
        // Read straight from the stub server, independent of what the screen shows.
        assertEquals(listOf("member@example.com"), serverProfile().emails)
        waitFor("the e-mail shown") { texts(activity.findViewById(R.id.ipvProfileEmail)).contains("member@example.com") }
    }

    @Test
    fun anAddressWithASubdomainDigitsAndCapitalsIsValid() {
        assertTrue(EditMyPageFragment().isValidEmail("Ola.Nordmann@mail.example-1.no"))
    }

    @Test
    fun theLocalStoreChosenIsSavedOnTheServer() {
        openMyPage()
        click(R.id.ipvProfileLocalStore)
        waitFor("the edit screen") { shown() is EditMyPageFragment }
        click(R.id.ipvEditMyPageLocalStore)
        waitFor("the stores") { shown() is StoresFragment && texts(activity.findViewById(R.id.storesRecyclerView)).contains("Station Majorstuen") }
        val list = activity.findViewById<RecyclerView>(R.id.storesRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Station Majorstuen") }.performClick()
        // Back returns to the edit screen, which must show the chosen store before saving.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the store on the edit screen") {
            shown() is EditMyPageFragment && texts(activity.findViewById(R.id.ipvEditMyPageLocalStore)).contains("Station Majorstuen")
        }
        (shown() as EditMyPageFragment).onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor("back on my page") { shown() is MyPageFragment }
        assertEquals(listOf(2L), serverProfile().selectedPreferredStores)
    }

    @Test
    fun aConsentSwitchedOnAndOffReachesTheServer() {
        openMyPage()
        click(R.id.cpvProfilePreferences)
        waitFor("the consents") { shown() is OwnConsentsSettingsFragment && activity.findViewById<View>(R.id.consentSwitch) != null }
        // Each call fetches the profile again, so the waits below see the server's latest state.
        fun marketing() = serverProfile().consents.first { it.name == "Marketing" }.state
        click(R.id.consentSwitch)
        // The notice is confirmed after each switch, and only then is the server state awaited.
        okTheNotice()
        waitFor("the consent given") { marketing() == "Given" }
        click(R.id.consentSwitch)
        okTheNotice()
        // Only requires that the consent is no longer given, not which state replaced it.
        waitFor("the consent revoked") { marketing() != "Given" }
    }

    @Test
    fun theTermsOpenFromMyPage() {
        openMyPage()
        click(R.id.cpvProfileTermsConditions)
        waitFor("the terms") {
            // shown()!!.view can still be null early on; texts(null) is empty, so polling
            // continues.
            shown() is OwnConsentViewerFragment && texts(shown()!!.view).any { it.startsWith("I accept the membership terms") }
        }
    }

    @Test
    fun aGroupIsJoinedWithItsCodeAndAWrongCodeShowsTheError() {
        openMyPage()
        val groups = activity.findViewById<ViewGroup>(R.id.llProfileGroupsContainer)
        waitFor("the groups") { texts(groups).contains("Students get 20% off coffee") }
        val students = (0 until groups.childCount).map { groups.getChildAt(it) }.first { texts(it).contains("Students get 20% off coffee") }
        students.findViewById<SwitchCompat>(R.id.groupSwitch).performClick()
        waitFor("the code screen") { shown() is OwnGroupActivationFragment }
        val code = activity.findViewById<OtpTextView>(R.id.otpView)
        // Cleared so that a toast shown earlier can't end the error wait.
        ShadowToast.reset()
        code.setOTP("WRONGCODE")
        click(R.id.activateButton)
        waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(shown() is OwnGroupActivationFragment)
        code.setOTP("STUDENT26")
        click(R.id.activateButton)
        waitFor("back on my page") { shown() is MyPageFragment }
        assertTrue(serverProfile().userGroups.first { it.groupId == "students" }.isUserMember)
    }

    @Test
    fun moreDetailsOpensTheMembersWebPage() {
        openMyPage()
        click(R.id.cpvProfileMoreDetails)
        waitFor("the web page") { shown() is WebMyPageFragment }
        // The address reaches WebMyPageFragment as its "url_id" argument.
        val url = shown()!!.requireArguments().getString("url_id")!!
        // The address must point at the stub server and carry this member's userId.
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/") && url.contains(userId))
    }

    @Test
    fun contactUsCarriesTheMembersNumberFromMyPageAndTheDrawer() {
        openMyPage()
        click(R.id.cpvProfileContactCustomer)
        waitFor("the contact page") { shown() is WebMyPageFragment }
        val url = shown()!!.requireArguments().getString("url_id")!!
        assertTrue(url, url.contains("?phone=$msn&") && url.contains("&member_number=$userId"))

        drawer(R.id.contactUs)
        // The drawer's contact entry leaves the app as an ACTION_VIEW intent; started() skips any
        // permission requests before it.
        val opened = started(Intent.ACTION_VIEW)
        assertTrue(opened.dataString!!, opened.dataString!!.contains("&member_number=$userId"))
    }

    @Test
    fun aFriendInvitedByNumberIsRecordedOnTheServer() {
        openMyPage()
        drawer(R.id.inviteFragment)
        waitFor("the invite screen") { shown() is InviteFragment }
        activity.findViewById<EditText>(R.id.phoneNumber).setText("4798765432")
        click(R.id.invite)
        val sms = started(Intent.ACTION_SENDTO)
        assertEquals("smsto:4798765432", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("Join me"))
        // Checks the server recorded the invite under the member's own number.
        assertEquals(msn, server.inviterOf("4798765432"))
    }
}
