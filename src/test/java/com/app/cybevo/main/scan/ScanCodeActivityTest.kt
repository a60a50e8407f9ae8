/*
 * Builds its own app stack instead of using the normal start-up: a plain Application, a fixed
 * device id, translations chosen by the country flavor, a StubServer, an in-memory Room database,
 * and repositories over a RestController. Before each test it signs a user in through the server's
 * PIN flow and puts the two repositories in Koin so ScanCodeActivity can resolve them. Tests type
 * a code into the OTP view or pass a decoded result to the scanner fragment, and then poll the
 * main looper until a dialog's text or a started activity shows the outcome. After each test,
 * Koin, the server and the database are shut down.
 */
package com.app.cybevo.main.scan

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import com.app.cybevo.scan.CodeScannerFragment
import com.app.auth.consents.MasterConsentsActivity
import com.app.narvesen.scan.CodeManualFragment
import com.app.narvesen.scan.ScanCodeActivity
import com.apphuset.cybevo.BuildConfig
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.Translations
import `in`.aabhasjindal.otptextview.OtpTextView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.Duration

/**
 * From the screen (the drawer's scan item): a typed code (only 8 characters are sent; a seeded
 * one is accepted, an unknown one refused) and a code the camera decoded, handed to the scanner's own
 * result handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanCodeActivityTest {
    /**
     * Nullable so stop can skip whichever parts start never created when setup fails partway.
     */
    private var server: StubServer? = null
    private var database: LiquidDatabase? = null

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The translation file is chosen from the build's country flavor, and the flavor is passed
        // on as well.
        TranslationConfiguration.Companion(null).setTranslation(
            if (BuildConfig.FLAVOR_country == "latvia") "CybevoLatviaTranslation.json" else "CybevoTranslation.json",
            BuildConfig.FLAVOR_country
        )
        Translations.INSTANCE.init(app, "en")
        // also stores the server in the field before anything else can throw, so stop still shuts
        // it down.
        val server = StubServer.start(8089).also { server = it }
        val database = Room.inMemoryDatabaseBuilder(app, LiquidDatabase::class.java).build().also { database = it }
        // The HTTP client is built over the same database the repositories use.
        val service = RestController(OkHttpHelperKt.createOkHttpClient(app, database), coreConf.baseUrl, coreConf.salt).service
        val auth = AuthRepository(service, database)
        val content = ContentRepository(service, database)
        val msn = "4791234567"
        // Sign-in needs three calls in order: initializeApp gives the userId, sendPinToUser has
        // the server issue a PIN for msn, and registerUserWithPin uses the PIN the server last
        // issued for it. Each call blocks on the io scheduler.
        val userId = auth.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).subscribeOn(Schedulers.io()).blockingGet()
        // Only the two repositories are provided, as the same instances that were signed in above.
        startKoin { modules(module { single { auth }; single { content } }) }
    }

    @After
    fun stop() {
        // Koin is stopped first, then the server and the database, so nothing resolves a
        // repository over a closed database.
        stopKoin()
        server?.stop()
        database?.close()
    }

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A ten-second deadline. Each round runs the queued main-looper work and then sleeps, so
        // work finishing on io threads can post back to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            // The failure message includes any showing dialog's text, so a timeout also shows
            // which dialog appeared instead.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; dialog: '${dialogText()}'")
            Thread.sleep(20)
        }
    }

    /** The texts of the latest dialog while it shows (title, message and buttons). */
    private fun dialogText(): String {
        // Returns "" when no dialog is showing, so a test can assert that no dialog opened.
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        // Walks the view tree depth-first and keeps the text of shown TextViews only. Buttons are
        // TextViews, so their labels are collected too.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    /**
     * Sets the whole code at once, advances the looper clock two seconds and then clicks activate.
     */
    private fun typeAndActivate(activity: ScanCodeActivity, code: String) {
        val otp = activity.findViewById<OtpTextView>(R.id.otpView)
        val button = activity.findViewById<CircularProgressButton>(R.id.activateButton)
        otp.setOTP(code)
        // The button passes on one click a second, on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
    }

    @Test
    fun aTypedCodeOfEightCharactersIsAcceptedAndAnUnknownOneIsRefused() {
        val activity = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tlScanCode).getTabAt(1)!!.select()
        waitFor("the typed-code tab for a signed-in user") {
            activity.supportFragmentManager.findFragmentById(R.id.flScanCodeContainer) is CodeManualFragment &&
                activity.findViewById<View?>(R.id.otpView)?.visibility == View.VISIBLE
        }

        // Seven characters: the button must stay disabled and no dialog may open. The twenty
        // idle-and-sleep rounds below give a request that should not have been sent time to show
        // up.
        typeAndActivate(activity, "2026100")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(activity.findViewById<CircularProgressButton>(R.id.activateButton).isEnabled)
        assertEquals("", dialogText())

        // The same seven characters plus one more: eight characters, which this user can redeem.
        typeAndActivate(activity, "20261001")
        waitFor("the success dialog") { dialogText().startsWith(AppStrings.INSTANCE.haveCodeSuccessTitle) }
        // Stay: the dialog's button runs from the looper and clears the code, so the looper runs
        // before the next code is typed.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Eight characters the server does not know, so the error dialog is expected.
        typeAndActivate(activity, "87654321")
        waitFor("the refusal dialog") { dialogText().startsWith(AppStrings.INSTANCE.haveCodeErrorTitle) }
    }

    /** A code sent after the member revoked the mandatory consent is refused with 48, which opens the consents. */
    @Test
    fun aTypedCodeRefusedForAConsentOpensTheConsents() {
        // 102L is the id passed at registration in start; it goes in the second list here. Unlike
        // the calls in start, this call blocks on the test thread.
        org.koin.core.context.KoinContextHandler.get().get<AuthRepository>().updateUserConsents(emptyList(), listOf(102L)).blockingGet()
        val activity = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tlScanCode).getTabAt(1)!!.select()
        waitFor("the typed-code tab") { activity.findViewById<View?>(R.id.otpView)?.visibility == View.VISIBLE }
        typeAndActivate(activity, "20261001")
        // The outcome is the start of MasterConsentsActivity, not a dialog.
        waitFor("the consents") { shadowOf(activity).nextStartedActivity?.component?.className == MasterConsentsActivity::class.java.name }
    }

    @Test
    fun aScannedCodeActivatesItsCard() {
        val activity = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        // No tab is selected, so the container holds the scanner fragment that the activity shows
        // first.
        val scanner = activity.supportFragmentManager.findFragmentById(R.id.flScanCodeContainer) as CodeScannerFragment
        // The camera decodes a QR code; its last eight characters are the code.
        scanner.handleResult(Result("https://cybevo.example/c/20261002", null, null, BarcodeFormat.QR_CODE))
        waitFor("the success dialog") { dialogText().startsWith(AppStrings.INSTANCE.haveCodeSuccessTitle) }
    }
}
