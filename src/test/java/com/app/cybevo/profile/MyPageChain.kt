/*
 * Builds the app's repositories outside the app, for tests that call presenters directly.
 * Properties initialise in declaration order: the stub server starts first, then an in-memory Room
 * database, then the HTTP client and service that every repository shares. register() must run
 * before userId or serverProfile are used. close() stops the server and closes the database, and
 * register() calls it itself when a step fails.
 */
package com.app.cybevo.profile

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.zalnetia.api.controller.RestController
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.InviteRepository
import com.zalnetia.core.repository.StoreRepository
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The app's own HTTP client, database and repositories against the stubs/ server, with one user
 * registered through the same calls the registration screens make.
 */
class MyPageChain(val msn: String = "4791234567") {

    /**
     * Declared first, so the server is up before the client and repositories are built.
     */
    val server: StubServer = StubServer.start(8089)
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * An in-memory database, so nothing stored here outlives close().
     */
    val database: LiquidDatabase = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).build()
    /**
     * Uses the app's own client factory and coreConf settings, so requests go out exactly as the
     * app builds them.
     */
    val service: ZalneTiaService =
        RestController(OkHttpHelperKt.createOkHttpClient(context, database), coreConf.baseUrl, coreConf.salt).service
    val auth = AuthRepository(service, database)
    val content = ContentRepository(service, database)
    val stores = StoreRepository(service, database)
    val invite = InviteRepository(service, database)
    /**
     * Set only by register(); reading it before then throws.
     */
    lateinit var userId: String

    /**
     * Registers [msn] with the PIN the server sent, accepting the Master consent (102), off the
     * main thread as the registration screens do.
     */
    fun register(): MyPageChain {
        // If any step throws, close() releases the server and database before rethrowing, because
        // a failed register() never hands the chain back to the test.
        try {
            userId = auth.initializeApp("robolectric-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
            auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
            auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).blockingGet()
        } catch (e: RuntimeException) {
            close()
            throw e
        }
        return this
    }

    /** The profile as the server has it now. */
    fun serverProfile() = service.getUserProfile(userId).subscribeOn(Schedulers.io()).blockingGet()

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // idle() runs only work that is already due and moves no clock; the 20 ms sleep lets
            // io-thread results arrive.
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun close() {
        server.stop()
        database.close()
    }
}
