/*
 * Runs the real registration activity under Robolectric against a local StubServer and plays the
 * user. It taps views by id, types into the phone field, and polls until the navigation host shows
 * the expected screen or a MainActivity start is recorded. Each test begins and ends signed out
 * through the AuthRepository taken from Koin. stopKoin clears the global Koin context after each
 * test.
 */
package com.app.cybevo.auth

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.app.auth.registration.RegistrationActivity
import com.app.cybevo.auth.pin.EnterPinFragment
import com.app.cybevo.auth.registration.RegistrationFragment
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.translation.AppStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Registration, log-in and PIN jobs from the registration screens (RegistrationActivity and its
 * graph, started by the app's own App) to the stubs/ server. The server's seeded member 4790000001
 * has every consent given.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {

    private lateinit var server: StubServer
    private lateinit var activity: RegistrationActivity

    @Before
    fun start() {
        server = StubServer.start(8089)
        // Gives the emulated device an ANDROID_ID before the activity is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The app's database outlives a test (one instance per process): start signed out.
        KoinContextHandler.get().get<AuthRepository>().logout().blockingGet()
        // setup() takes the activity through create, start, resume and visible; the choice screen
        // is then polled for, as it may appear only once the looper runs.
        activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        waitFor("the choice screen") { activity.findViewById<View>(R.id.btnLogIn) != null }
    }

    @After
    fun stop() {
        server.stop()
        // Signs out again so nothing this test stored reaches the next one.
        KoinContextHandler.get().get<AuthRepository>().logout().blockingGet()
        stopKoin()
    }

    /**
     * The same 20 s limit and 20 ms polling as in RegistrationJobsTest, without an error list to
     * print.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * The screen on top: the primary navigation fragment inside the fragment in R.id.fragment;
     * null before that host has a child.
     */
    private fun screen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * performClick calls the listener even on a disabled view, which is why the disabled-OK check
     * below sends touch events instead; idle then runs what the click posted.
     */
    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun keys(vararg ids: Int) = ids.forEach { tap(it) }

    /** Choice -> log in -> phone number -> OK, as a user does; waits for the PIN screen. */
    private fun logInAs(number: String) {
        tap(R.id.btnLogIn)
        activity.findViewById<TextView>(R.id.phoneNumber).text = number
        tap(R.id.btn_OK)
        // Both checks are needed, because the fragment can be current before its view is created.
        waitFor("the PIN screen") { screen() is EnterPinFragment && screen()!!.view != null }
    }

    /**
     * Looks at the next started intent without consuming it and compares its target with
     * MainActivity.
     */
    private fun mainScreenStarted(): Boolean =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun newNumberRegistersThroughTermsPinAndConsents() {
        tap(R.id.btnRegister)
        activity.findViewById<TextView>(R.id.phoneNumber).text = "98765433"
        // The age switch is tapped only once it accepts clicks after the number is typed.
        waitFor("the age question") { activity.findViewById<View>(R.id.ageSwitch).isClickable }
        tap(R.id.ageSwitch)
        tap(R.id.btn_OK)
        waitFor("the terms") { screen() is com.app.cybevo.auth.TermsFragment && screen()!!.view != null }
        tap(R.id.accept)
        waitFor("the PIN screen") { screen() is EnterPinFragment && screen()!!.view != null }
        // Types 1234, the PIN the stub server sends, as the log-in test below also does.
        keys(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_OK)
        // The consents screen counts as shown once its accept button is in the activity's views.
        waitFor("the consents") { activity.findViewById<View>(R.id.btnAcceptConsents) != null }
        tap(R.id.btnAcceptConsents)
        waitFor("the main screen") { mainScreenStarted() }
    }

    @Test
    fun memberLogsInAfterAWrongPinIsRefused() {
        logInAs("90000001")
        keys(R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_OK)
        val alert = activity.findViewById<TextView>(R.id.tvAlert)
        // The wrong code brings AppStrings' pinError into tvAlert, which must also be visible.
        waitFor("the code-12 refusal") { alert.text.toString() == AppStrings.INSTANCE.pinError }
        assertEquals(View.VISIBLE, alert.visibility)
        // The user clears the code and tries again with the PIN the server sent.
        keys(R.id.ib_del, R.id.ib_del, R.id.ib_del, R.id.ib_del, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_OK)
        waitFor("the main screen") { mainScreenStarted() }
        // Starting MainActivity also finishes the registration activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyOrTooShortNumberIsRefusedBeforeAnyCall() {
        tap(R.id.btnLogIn)
        val ok = activity.findViewById<Button>(R.id.btn_OK)
        // OK is disabled while the number field is empty, and stays disabled with 4 digits.
        assertFalse("OK with no number", ok.isEnabled)
        activity.findViewById<TextView>(R.id.phoneNumber).text = "1234"
        assertFalse("OK with 4 digits", ok.isEnabled)
        // A finger on the disabled OK does nothing: no PIN is asked for and the screen stays.
        val now = SystemClock.uptimeMillis()
        // A down/up pair at (5, 5), 50 ms apart, goes through the view's enabled check, unlike
        // performClick.
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Gives any request that had been sent time to reach the server before it is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is RegistrationFragment)
        // No PIN recorded on the server means no PIN request was sent.
        assertNull(server.lastPin("471234"))
        activity.findViewById<TextView>(R.id.phoneNumber).text = "90000001"
        // 8 digits enable OK, so the shortest accepted number has between 5 and 8 digits.
        assertTrue("OK with 8 digits", ok.isEnabled)
    }

    @Test
    fun unregisteredNumberOnLogInIsOfferedRegistration() {
        logInAs("90000099")
        keys(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_OK)
        // A log-in with a number the server doesn't know ends, after the PIN is sent, in an
        // AlertDialog whose message is userNotFoundSubheader.
        waitFor("the user-not-found dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(AppStrings.INSTANCE.userNotFoundSubheader, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Its positive button leads back to the phone screen in registration mode, told apart from
        // log-in by the toolbar title.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the phone screen") { screen() is RegistrationFragment && screen()!!.view != null }
        assertEquals(AppStrings.INSTANCE.registrationScreenHeader,
            activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
    }

    /** Android refuses a permission that the manifest doesn't declare at once, with no dialog. */
    @Test
    fun notificationPermissionAskedOnOpeningIsDeclared() {
        // Opening the activity already asked for permissions, so setup() left the request
        // recorded.
        val asked = shadowOf(activity).lastRequestedPermission
        // 2089 is the request code the activity passes with the request.
        assertEquals(2089, asked.requestCode)
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        // Every permission requested must be among those the manifest declares.
        assertTrue(declared.containsAll(asked.requestedPermissions.toList()))
    }

    @Test
    fun skipGoesToTheMainScreenAsGuest() {
        // Skipping starts MainActivity and finishes this activity at once, with no wait.
        tap(R.id.tvSkipRegistration)
        assertTrue(mainScreenStarted())
        assertTrue(activity.isFinishing)
    }
}
