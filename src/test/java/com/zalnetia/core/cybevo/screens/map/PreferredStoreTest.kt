/*
 * Tests the stores presenter with stores loaded from the stub server into an in-memory database.
 * start fills the database first, then attaches a view that records adapter updates and passes a
 * picked store to a SharedViewModel, as the stores screen does. The tests then check the order,
 * the shared store and the saved store id.
 */
package com.zalnetia.core.cybevo.screens.map

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.room.Room
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt.createOkHttpClient
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.registration.SharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** The stores list is sorted by distance from the user; the picked store is saved and shared with the profile screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferredStoreTest {
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    private lateinit var presenter: StoresPresenter
    private val shared = SharedViewModel()
    private var adapterUpdated = false

    // as the StoresFragment does: a picked store goes to the shared view model
    private val view = object : StoresView {
        override fun updateAdapter() { adapterUpdated = true }
        override fun clickOnSelectedStore(store: Store) { shared.share(store) }
        // Any error the presenter reports fails the test.
        override fun showError(throwable: Throwable) { throw AssertionError(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    @Before
    fun start() {
        server = StubServer.start(8089)
        // Main-thread queries are allowed because the test reads the DAOs with blockingGet on its
        // own thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LiquidDatabase::class.java).allowMainThreadQueries().build()
        val repository = StoreRepository(RestController(createOkHttpClient(RuntimeEnvironment.getApplication(), database), coreConf.baseUrl, coreConf.salt).service, database)
        // Loaded before the presenter exists, so the tests find all stores already in the
        // database.
        repository.loadStores().blockingGet()
        presenter = StoresPresenter(repository)
        presenter.attachView(view)
    }

    @After
    fun stop() {
        presenter.onDestroy()
        database.close()
        server.stop()
    }

    private fun stores() = database.storeDao().loadAllRx().blockingGet()

    @Test
    fun nearestStoresFirstAndThePickIsSaved() {
        val atLysaker = Location("gps").apply { latitude = 59.913; longitude = 10.64 }
        // getNearestStore runs on the same list before it is sorted. From a point at Lysaker, the
        // expected order runs nearest first.
        assertEquals(listOf("Station Lysaker", "Station Majorstuen", "Station Sentrum", "Station Alna"),
            presenter.sortingStoreList(stores().also { presenter.getNearestStore(atLysaker, it) }).map { it.name })

        val picked = stores().first { it.name == "Station Majorstuen" }
        presenter.onStoreClick(picked)
        // Idling lets the click's main-thread work update the adapter and share the store.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, adapterUpdated)
        assertEquals("Station Majorstuen", shared.storeName)
        // The test is not told when the store id is saved, so it polls for up to 2 s: 100 rounds
        // of 20 ms.
        for (i in 0 until 100) {
            if (database.storeIdDao().loadAllRx().blockingGet().isNotEmpty()) break
            Thread.sleep(20)
        }
        // One row only, holding 1002 as the picked store's id.
        assertEquals(1002L, database.storeIdDao().loadAllRx().blockingGet().single().storeId)
    }

    @Test
    fun withoutLocationThereIsNoNearestStore() {
        assertNull(presenter.getNearestStore(null, stores()))
        // Without a location, or with no stores, there is no nearest store.
        assertNull(presenter.getNearestStore(Location("gps"), emptyList()))
    }
}
