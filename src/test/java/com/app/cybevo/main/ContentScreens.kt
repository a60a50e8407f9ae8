/*
 * Builds the shared fixture for the content-screen tests. Construction starts the stub server on
 * port 8089, fixes the device id, initializes Firebase and takes the Koin ZalneTiaService.
 * register() then signs a member up so that MainActivity opens signed in. The helpers drive the UI
 * through the main looper: drawer() fires a menu item, texts() gathers the visible strings, and
 * waitFor() and waitForText() poll until a condition holds. close() must run after every test.
 */
package com.app.cybevo.main

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.AuthRepository
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The content screens as the program hosts them: the stubs/ server, a member registered through
 * the app's own (Koin) repositories, and the main activity with its navigation.
 */
class ContentScreens(val msn: String = "4791234999") {

    /**
     * Started in the constructor, so every instance must be closed, even when register() fails.
     */
    val server: StubServer = StubServer.start(8089)
    val service: ZalneTiaService
    /**
     * Set only by register(); reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    init {
        // Setting the content.log system property sends Robolectric's log output to stdout.
        if (System.getProperty("content.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // What the manifest's FirebaseInitProvider does at process start (Robolectric starts no providers).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId(app.getString(R.string.google_app_id)).setApiKey(app.getString(R.string.google_api_key))
            .setProjectId(app.getString(R.string.project_id)).setGcmSenderId(app.getString(R.string.gcm_defaultSenderId)).build())
        // The raw API service, used for calls made as if from another device.
        service = KoinContextHandler.get().get()
    }

    /** Registers [msn] with the PIN the server sent, as the registration screens do. */
    fun register(): ContentScreens {
        val auth = KoinContextHandler.get().get<AuthRepository>()
        // Uses the same fixed device id that init wrote.
        userId = auth.initializeApp("test-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).subscribeOn(Schedulers.io()).blockingGet()
        return this
    }

    fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Picks a drawer item, as a tap on it does. */
    fun drawer(activity: MainActivity, itemId: Int) {
        // performIdentifierAction runs the item through the menu's callback, as a tap does,
        // without opening the drawer.
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the tree depth-first and adds the non-empty text of each shown TextView to [out].
     * isShown leaves out views with a hidden ancestor, such as the labels of a gone section.
     */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun texts(activity: MainActivity) = texts(activity.window.decorView)

    /** Runs the main looper until [done] holds, for at most fifteen seconds. */
    fun waitFor(what: String, shown: () -> Any = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // idle() runs only the tasks already due and does not move the clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // shown is evaluated only on timeout, to put what was visible into the failure
            // message.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; shown: ${shown()}")
            Thread.sleep(20)
        }
    }

    /**
     * Matches by substring, so a longer label that contains [text] also counts.
     */
    fun waitForText(activity: MainActivity, text: String) =
        waitFor("\"$text\"", { texts(activity) }) { texts(activity).any { it.contains(text) } }

    fun close() {
        server.stop()
        // The database is a process-wide single; each test is a new process with its own.
        val databases: LiquidDatabase.Companion = LiquidDatabase.Companion
        databases.instance?.close()
        // Clearing the instance lets the next test's app open a new database instead of the closed
        // one.
        databases.instance = null
        org.koin.core.context.stopKoin()
    }
}
