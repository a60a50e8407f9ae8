/*
 * Loads stores from StubServer into an in-memory database through StoreRepository, then asks
 * StorePresenter for store 1 and reads the LiveData it hands the view. The server starts on port
 * 8089 and the database opens before each test, and both are released after it. Any error the view
 * receives fails the test by being thrown.
 */
package com.zalnetia.core.screens.store

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.gson.Gson
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt.createOkHttpClient
import com.zalnetia.core.repository.StoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** A store's details, opening hours included, come from the stores the backend served. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreDetailsTest {
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    /**
     * Set by showStore; stays null until the presenter has answered.
     */
    private var shown: LiveData<Store>? = null

    private val view = object : StoreView {
        override fun showStore(store: LiveData<Store>) { shown = store }
        override fun showStores(stores: LiveData<List<Store>>) {}
        // The cause travels inside the AssertionError so it appears in the test failure.
        override fun showError(throwable: Throwable) { throw AssertionError(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    @Before
    fun start() {
        server = StubServer.start(8089)
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LiquidDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    @Test
    fun storeDetailsWithOpeningHours() {
        // The HTTP client comes from createOkHttpClient with the core configuration's base URL and
        // salt.
        val repository = StoreRepository(RestController(createOkHttpClient(RuntimeEnvironment.getApplication(), database), coreConf.baseUrl, coreConf.salt).service, database)
        // Stores must be in the database before the presenter reads one.
        repository.loadStores().blockingGet()
        val presenter = StorePresenter(repository)
        presenter.attachView(view)
        presenter.showStore(1)

        var store: Store? = null
        shown!!.observeForever { store = it }
        // Up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 seconds, for Room
        // to post the store.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (store != null) break
            Thread.sleep(20)
        }
        assertEquals("Station Sentrum", store!!.name)
        assertEquals("+4722001001", store!!.phone)
        // openingHours holds a JSON array with one entry per day: seven entries, of which index 4
        // and index 6 are checked.
        val hours = Gson().fromJson(store!!.openingHours, ArrayList::class.java)
        assertEquals(7, hours.size)
        assertEquals("07:00-23:00", hours[4])
        assertEquals("10:00-20:00", hours[6])
    }
}
