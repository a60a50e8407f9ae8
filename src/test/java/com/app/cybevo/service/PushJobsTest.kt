/*
 * Drives the push-message service under Robolectric against a local stub server, checking the
 * notification it posts, where tapping it leads, and that a new push token ends up stored on the
 * server. start wires what the app's startup wires: translations, an in-memory database, and a
 * real HTTP client whose repositories are exposed through Koin. It then signs one user up so the
 * service has someone to act for. deliver and waitFor are the steps each test shares, and
 * registrationWithToken reads the stub server's stored state. stop undoes all of start so the next
 * test can start Koin, Firebase and the server on port 8089 again.
 */
package com.app.cybevo.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.Navigation
import androidx.room.Room
import com.app.narvesen.main.MainActivity
import com.app.narvesen.service.LiquidFirebaseMessagingService
import com.apphuset.cybevo.BuildConfig
import com.apphuset.cybevo.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.model.Sections
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.Translations
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Push messages: the service posts a notification whose tap opens the main screen on the pushed
 * section or opens the pushed URL; a new token is registered for the signed-in user on the stubs/
 * server. The messages come as the host delivers them, built with RemoteMessage.Builder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushJobsTest {

    /**
     * Started fresh for each test on port 8089; it answers the client's calls and can hand back
     * the pin it issued for a number.
     */
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    private lateinit var auth: AuthRepository
    /**
     * Id of the user signed up in start; the token test expects the stored registration to carry
     * it.
     */
    private lateinit var userId: String
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * What the App class does at start (translations, Koin) with the app's own HTTP client,
     * database and repositories against the stubs/ server, and one registered user.
     */
    @Before
    fun start() {
        val translation: TranslationConfiguration.Companion = TranslationConfiguration.Companion
        // The translation file depends on the build's country flavor: one file for the latvia
        // flavor and another for every other flavor.
        translation.setTranslation(
            if (BuildConfig.FLAVOR_country == "latvia") "CybevoLatviaTranslation.json" else "CybevoTranslation.json",
            BuildConfig.FLAVOR_country
        )
        Translations.INSTANCE.init(context, "en")
        server = StubServer.start(8089)
        // Android creates the manifest's providers (FirebaseInitProvider) at start; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.apphuset.cybevo.firebaseinitprovider")
        // Held in memory only, so every test begins with an empty database that close discards.
        database = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).build()
        // The real HTTP client built on this database, pointed at coreConf.baseUrl and signing
        // with coreConf.salt, so calls take the same path the app's calls take.
        val service = RestController(OkHttpHelperKt.createOkHttpClient(context, database), coreConf.baseUrl, coreConf.salt).service
        auth = AuthRepository(service, database)
        val content = ContentRepository(service, database)
        val stores = StoreRepository(service, database)
        // Koin hands these exact instances to anything that resolves them in this process, so the
        // service and the activity share the test's repositories and database.
        startKoin {
            androidContext(context)
            modules(module {
                single { auth }
                single { content }
                single { stores }
            })
        }
        val msn = "4791112233"
        // Sign-up takes three calls that must run in this order. initializeApp yields the user id,
        // sendPinToUser has the server issue a pin for the number, and registerUserWithPin
        // confirms it with the pin read back from the server. lastPin has nothing to return before
        // the second call.
        userId = auth.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).blockingGet()
    }

    @After
    fun stop() {
        // Clearing Firebase's instances lets the next test's provider setup create its default app
        // again instead of finding one left over.
        FirebaseApp.clearInstancesForTest()
        // Koin allows one started context at a time, so without this the next test's start would
        // fail.
        stopKoin()
        server.stop()
        database.close()
    }

    /**
     * Runs one message through a freshly created service and returns what it posted under
     * notification id 0. Each pair becomes a data entry, as in a data-only push. When a test
     * delivers twice, the second call reads id 0 again, and the second-message test expects the
     * later notification there. Fails the test if nothing was posted.
     */
    private fun deliver(vararg data: Pair<String, String>): Notification {
        val service = Robolectric.buildService(LiquidFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
        data.forEach { (key, value) -> message.addData(key, value) }
        service.onMessageReceived(message.build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(0) ?: throw AssertionError("no notification posted")
    }

    /**
     * Polls done until it holds or ten seconds pass. Each round runs the main looper's pending
     * tasks so callbacks posted from background work get to run, then sleeps 20 ms to let that
     * work progress.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun aSectionMessageShowsItsNotificationAndOpeningItShowsThatSection() {
        val notification = deliver(
            "title" to "New in the news", "body" to "Read it now",
            "sectionId" to Sections.News.number.toString(), "scheduleId" to "42"
        )
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals("New in the news", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Read it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow exposes the intent the PendingIntent wraps, so its target and extras can be
        // checked without sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The data values arrive as strings but are read back typed: sectionId as a long equal to
        // the section's number, and "42" as the int 42.
        assertEquals(Sections.News.number, tap.getLongExtra("sectionId", 0L))
        assertEquals(42, tap.getIntExtra("scheduleId", -1))

        // Launching with the tap intent and then idling the looper lets the activity handle its
        // extras and navigate before the destination is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val destination = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination
        assertEquals(R.id.newsFragment, destination?.id)
    }

    @Test
    fun aSecondSectionMessageOpensItsOwnCoupon() {
        deliver("title" to "First", "sectionId" to Sections.News.number.toString(), "scheduleId" to "42")
        val second = deliver("title" to "Second", "sectionId" to Sections.News.number.toString(), "scheduleId" to "43")
        // The second message must not reuse the first one's intent: its tap carries 43, not 42.
        assertEquals(43, shadowOf(second.contentIntent).savedIntent.getIntExtra("scheduleId", -1))
    }

    @Test
    fun aUrlMessageOpensTheUrl() {
        val notification = deliver("title" to "Offer", "body" to "See the offer", "redirection-url" to "https://example.com/offer")

        // Sending the PendingIntent starts its activity, and Robolectric records that start on the
        // application instead of launching anything.
        notification.contentIntent.send()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/offer"), opened.data)
    }

    @Test
    fun aMessageWithoutTitleShowsItsTextAndOpensHome() {
        val notification = deliver("text" to "Only a text")

        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Only a text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The defaults passed here differ from the expected values. The checks pass only if the
        // intent really carries sectionId 0 and scheduleId -1, not if it has no extras at all.
        assertEquals(0L, tap.getLongExtra("sectionId", 99L))
        assertEquals(-1, tap.getIntExtra("scheduleId", 99))

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With no section, the activity lands on the home destination.
        assertEquals(R.id.home, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun aNewTokenIsRegisteredOnTheServer() {
        // The test does not take the registration as finished when onNewToken returns; it polls
        // the server's table until the token shows up.
        Robolectric.buildService(LiquidFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")

        waitFor("device registration") { registrationWithToken("push-token-1") != null }
        // The stored registration must name the user signed up in start.
        assertEquals(userId, registrationWithToken("push-token-1")!!.get("UserId").asString)
    }

    /** The registration the stubs/ server stored for this token, read from its device table. */
    @Suppress("UNCHECKED_CAST")
    private fun registrationWithToken(token: String): JsonObject? {
        // Reads StubServer's private backend field by reflection, then that object's
        // deviceRegistrations map. Both names must match the stub server's fields or this throws.
        val backend = StubServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        val field = backend.javaClass.getDeclaredField("deviceRegistrations").apply { isAccessible = true }
        // Copied into a new map before searching, so the scan runs over a snapshot. The ?. skips
        // entries without a DeviceToken, and null comes back when no entry holds the token.
        val registrations = HashMap(field.get(backend) as Map<String, JsonObject>)
        return registrations.values.firstOrNull { it.get("DeviceToken")?.asString == token }
    }
}
