package com.app.cybevo.main.scan

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.scan.CodeScannerActivity
import com.app.narvesen.main.scan.fragments.CouponsScanFragment
import com.apphuset.cybevo.R
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.translation.AppStrings
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * From the screen, in the app as it starts: the wash card the home screen's loyalty card
 * opens, a store's QR code handed to the scanner's own result handler, a wash option chosen and
 * paid on the stubs/ server's payment page; its return link (url_for_vpps_scan, a deep link of the
 * wash card) brings the app back, which polls the transaction until the wash is done, or until its
 * reject message shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class WashCardScreenTest {
    /**
     * Nullable so that stop() can skip stopping a server that start() never created.
     */
    private var server: StubServer? = null
    /**
     * Reassigned by backFromPayment, which replaces the running MainActivity with one started from
     * the return link; stop() destroys whichever one is current then.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed device id, the same string that is passed to initializeApp below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The local val shadows the field so the calls below need no null check; also() stores it
        // in the field for stop().
        val server = StubServer.start(8089).also { server = it }
        // Android creates the manifest's providers before the first activity; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.apphuset.cybevo.firebaseinitprovider")
        // The app keeps one database for the process: the member of an earlier test goes first.
        clearDatabase()
        // Registration finishes before any activity exists: each step runs on Schedulers.io() and
        // blockingGet waits for it. initializeApp yields the userId, sendPinToUser asks for a PIN
        // for msn, and registerUserWithPin completes the member with the PIN read back through
        // server.lastPin.
        val auth = KoinContextHandler.get().get<AuthRepository>()
        val msn = "4791234567"
        val userId = auth.initializeApp("test-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).subscribeOn(Schedulers.io()).blockingGet()
        // Granted before the screen starts; scan() expects CodeScannerActivity itself as the next
        // activity started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The payment app: something on the device opens the payment URL.
        val payApp = ComponentName("no.payment.app", "no.payment.app.Pay")
        // Registering this component with an ACTION_VIEW filter for the http scheme makes http
        // view intents resolvable in the shadow package manager, so the payment URL has a target.
        shadowOf(app.packageManager).addActivityIfNotPresent(payApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(payApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
        // setup() runs create, start, resume and visible, so the screen's views exist before any
        // test step.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
    }

    @After
    fun stop() {
        // The screen goes away with its views, so no frame of it runs in the next test.
        if (::screen.isInitialized) runCatching { screen.pause().stop().destroy() }
        clearDatabase()   // and this test's member goes before the next test class
        // Removes the computation scheduler handler that aCancelledPaymentShowsItsRejectMessage
        // installs, so later tests get real schedulers.
        RxJavaPlugins.reset()
        // Lets the next test's FirebaseInitProvider create a fresh default app instead of finding
        // this one.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        server?.stop()
    }

    private fun clearDatabase() {
        // The database comes from Koin, so it is the same instance the app's repositories use;
        // clearAllTables runs on the io scheduler and blockingAwait waits for it.
        val database = KoinContextHandler.get().get<LiquidDatabase>()
        Completable.fromAction { database.clearAllTables() }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Runs the main looper, its clock [step] ms on each round, until [done] holds, for at most 30 seconds. */
    private fun waitFor(what: String, step: Long = 100, done: () -> Boolean) {
        // Each round moves the looper's clock by step ms and then sleeps 20 ms of real time, so
        // network and io threads can deliver. The 30-second limit is wall-clock: with step 500,
        // ten rounds already cover 5 s of looper time. On timeout, the message lists the visible
        // texts of the dialog and of the screen.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; dialog: ${dialogTexts()}; screen: ${texts(activity.window.decorView)}")
            Thread.sleep(20)
        }
    }

    /**
     * Collects texts depth-first from shown views only: a hidden view drops its whole subtree, so
     * text on an off-screen page is not matched.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the latest dialog counts, and only while it is showing; an earlier dialog still open
     * behind it is not seen.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    /**
     * Depth-first, returning the first match in child order. The match is exact text equality, so
     * a label with extra words is skipped.
     */
    private fun shown(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The camera decodes [qr]: the scanner the screen started hands it back through its own result handler. */
    private fun scan(qr: String) {
        // The screen must have started the scanner for a result; if any other activity came first,
        // the assert fails.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CodeScannerActivity::class.java.name, started.intent.component!!.className)
        // create() is enough, since the decoded text is given straight to handleResult without a
        // camera frame.
        val scanner = Robolectric.buildActivity(CodeScannerActivity::class.java, started.intent).create().get()
        // Only the text and format are given; raw bytes and result points are null.
        scanner.handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE))
        // Its result goes back to the screen under the request code it was started with.
        activity.activityResultRegistry.dispatchResult(started.requestCode, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** From the wash card to the payment app, with the option [option]; the payment page's URL. */
    private fun payForAWash(option: String): String {
        // What the home screen's loyalty card opens (MainActivity.openCouponLoyalty).
        activity.openCouponLoyalty(5201)
        var screen: CouponsScanFragment? = null
        waitFor("the loyalty cards") {
            // The fragment appears asynchronously, so it is looked up again on every round. The
            // wait ends only once its content holds contentId 3001, because the page index below
            // depends on it.
            screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? CouponsScanFragment
            screen?.content?.any { it.contentId == 3001L } == true
        }
        val pager = screen!!.requireView().findViewById<ViewPager2>(R.id.vpCoupons)
        val page = screen!!.content!!.indexOfFirst { it.contentId == 3001L }
        // false sets the page at once, with no smooth-scroll animation to run through.
        pager.setCurrentItem(page, false)
        var scanButton: View? = null
        waitFor("the wash coupon's scan button") {
            // ViewPager2's first child is its internal RecyclerView. The holder for the page
            // exists only after layout, hence the wait.
            scanButton = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView?.findViewById(R.id.btnCouponScan)
            scanButton != null
        }
        scanButton!!.performClick()
        // The first scan of the store code leads to the dialog with the store's wash options.
        scan("https://wash.example/qr?sref=1&mid=101")

        waitFor("the store's wash options") { dialogTexts().contains(option) }
        var row: View = shown(dialog()!!.window!!.decorView, option)!!
        // The matched label may not be clickable itself, so the loop climbs to the nearest
        // ancestor with a click listener, the option row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        dialog()!!.findViewById<View>(R.id.btnCouponsOptionsConfirm).performClick()
        // Runs the confirm's queued main-looper work, including a new scanner start, before the
        // second scan reads the next started activity.
        shadowOf(Looper.getMainLooper()).idle()
        // The same code is scanned again, now with an option chosen; after this the payment URL is
        // opened.
        scan("https://wash.example/qr?sref=1&mid=101")

        var payment: Intent? = null
        waitFor("the payment app") {
            var started = shadowOf(activity).nextStartedActivity
            // Intents with other actions, such as the scanner starts, are consumed and passed
            // over.
            while (started != null && started.action != Intent.ACTION_VIEW) started = shadowOf(activity).nextStartedActivity   // the scanners
            payment = started
            started != null
        }
        return payment!!.data!!.toString()
    }

    /** Pay or Cancel on the payment page, whose answer sends the browser on to the app's return link; the screen that link opens. */
    private fun backFromPayment(page: String, action: String) {
        // The page URL with "/confirm" or "/cancel" appended.
        val answer = URL("$page/$action").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header keeps the app's return link instead
        // of the link being fetched over HTTP.
        answer.instanceFollowRedirects = false
        // BROWSABLE matches how a browser hands a link to the system, so resolving it picks a
        // deep-link filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(answer.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        // Android starts the activity whose intent filter (main_nav_graph's deep links) takes the link.
        assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // The old screen is torn down and a new MainActivity is built with the link as its start
        // intent, as if the link had launched the app.
        screen.pause().stop().destroy()
        screen = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPaidWashOptionShowsTheCompletedWashAfterPolling() {
        val page = payForAWash("Deluxe with underbody")   // the first row: the list shows the options sorted
        backFromPayment(page, "confirm")
        // A step of 500 ms lets the looper's clock move half a second per round for the screen's
        // polling timers.
        waitFor("the completed wash", step = 500) { dialogTexts().contains(AppStrings.INSTANCE.scanThankYouHeader) }
        assertEquals(AppStrings.INSTANCE.scanThankYouContent, dialog()!!.findViewById<TextView>(R.id.textViewMessage).text.toString())
    }

    @Test
    fun aCancelledPaymentShowsItsRejectMessage() {
        val page = payForAWash("Premium with wax")
        val time = TestScheduler()
        // Set after payForAWash, so the path to the payment page runs on normal schedulers. From
        // backFromPayment onward, every computation-scheduler delay waits on advanceTimeBy instead
        // of real time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        backFromPayment(page, "cancel")
        // The transaction is asked again every 2 s for 60 s before its message shows.
        waitFor("the reject message", step = 500) {
            // Two seconds per round, so 60 s of polling takes about 30 rounds.
            time.advanceTimeBy(2, TimeUnit.SECONDS)
            dialogTexts().contains("The payment was cancelled")
        }
        // The title is the app's generic error header, while the body carries the server's reject
        // text.
        assertEquals(AppStrings.INSTANCE.scanErrorHeader, dialog()!!.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
    }
}
