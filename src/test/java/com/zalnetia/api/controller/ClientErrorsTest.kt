/*
 * Builds the app's HTTP client on an in-memory database and calls the stub server through it,
 * checking what each call returns or how it fails. client builds a client for any salt, so a wrong
 * salt can be tried. error runs a call the way the repositories do and returns its single error.
 * Each test starts its own server and database, and stop closes both.
 */
package com.zalnetia.api.controller

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.room.Room
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.network.OkHttpHelperKt
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import server.StubServer

/**
 * The app's own HTTP client (its interceptors, signing and Gson models) against the stubs/ server:
 * what a call gives back when it works, when the user is unknown and when the device is offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientErrorsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    private lateinit var service: ZalneTiaService

    @Before
    fun start() {
        server = StubServer.start(8089)
        database = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).build()
        service = client(coreConf.salt)
    }

    @After
    fun stop() {
        server.stop()
        database.close()
    }

    /**
     * A separate client per salt; only the salt differs from the client built in start.
     */
    private fun client(salt: String): ZalneTiaService =
        RestController(OkHttpHelperKt.createOkHttpClient(context, database), coreConf.baseUrl, salt).service

    /** The call's error, off the main thread as the repositories run it. */
    private fun <T> Single<T>.error(): Throwable =
        subscribeOn(Schedulers.io()).test().await().errors().single()

    @Test
    fun signedCallSucceedsAndAWrongSignatureIsRefused() {
        val userId = service.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        assertTrue(userId.isNotBlank())
        // Asking again for the same device gives back the same user id.
        assertEquals(userId, service.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId)

        // Signed with a salt the server does not share, the call is refused with HTTP 401 and
        // status code "2".
        val refused = client("another-salt").initializeApp("robolectric-device", "en").error() as ApiException
        assertEquals(401, refused.httpCode)
        assertEquals("2", refused.status.code)
    }

    @Test
    fun unknownUserBecomesNoUserException() {
        // The server's answer for an unknown user turns into NoUserException, whichever call made
        // it.
        assertTrue(service.getUserProfile("UNKNOWN-USER").error() is NoUserException)
        assertTrue(service.sendPinToUser("UNKNOWN-USER", "4790011223").error() is NoUserException)
    }

    @Test
    fun deviceWithoutNetworkGivesNoNetworkException() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A Wi-Fi network in the DISCONNECTED state counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED
            )
        )
        assertTrue(service.initializeApp("robolectric-device", "en").error() is NoNetworkException)

        // No active network at all is offline too, and gives the same exception.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(service.getStores().error() is NoNetworkException)
    }
}
