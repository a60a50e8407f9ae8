/*
 * Tests the stores presenter's listing and search, with stores loaded from the stub server. The
 * view records the list handed to initStores, and listed runs one presenter call and waits for
 * that list. The search test first waits for the attach to fill the database, then checks which
 * fields a query matches.
 */
package com.zalnetia.core.cybevo.screens.map

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Store
import com.zalnetia.api.controller.RestController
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

/** The stores come from the backend into the database; the map's list shows them and the search narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresSearchTest {
    private lateinit var server: StubServer
    private lateinit var database: LiquidDatabase
    private lateinit var presenter: StoresPresenter
    /**
     * The last list given to initStores; null means none has come since listed reset it.
     */
    private var shown: List<Store>? = null

    private val view = object : StoresView {
        override fun initStores(listStores: List<Store>) { shown = listStores }
        override fun updateAdapter() {}
        override fun showStore(store: Store) {}
        override fun clickOnSelectedStore(store: Store) {}
        override fun showError(throwable: Throwable) { throw AssertionError(throwable) }
        override fun showMessage(message: String) {}
        override fun showConsents() {}
    }

    @Before
    fun start() {
        server = StubServer.start(8089)
        val context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, LiquidDatabase::class.java).allowMainThreadQueries().build()
        presenter = StoresPresenter(StoreRepository(RestController(createOkHttpClient(context, database), coreConf.baseUrl, coreConf.salt).service, database))
    }

    @After
    fun stop() {
        presenter.onDestroy()
        database.close()
        server.stop()
    }

    /**
     * Clearing shown first keeps a list from an earlier call from passing as this one's. Waits up
     * to 200 rounds of 20 ms, about 4 s, idling the main looper each round so the result can be
     * delivered.
     */
    private fun listed(action: () -> Unit): List<String> {
        shown = null
        action()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown?.let { return it.map { store -> store.name } }
            Thread.sleep(20)
        }
        throw AssertionError("no store list")
    }

    @Test
    fun storesAreListedAndSearchNarrowsThem() {
        // the first attach loads the stores from the backend into the database
        presenter.attachView(view)
        // Polls until all four stores are in the database, for at most about 4 s.
        for (i in 0 until 200) {
            if (database.storeDao().loadAllRx().blockingGet().size == 4) break
            Thread.sleep(20)
        }
        assertEquals(4, listed { presenter.getAllStores() }.size)
        assertEquals(listOf("Station Majorstuen"), listed { presenter.getAllStoresWhere("Majorst") })
        // Search also matches the address, not only the name.
        assertEquals(listOf("Station Alna"), listed { presenter.getAllStoresWhere("Alnabru") })   // address
        assertEquals(listOf("Station Lysaker"), listed { presenter.getAllStoresWhere("1366") })   // zip
        assertEquals(3, listed { presenter.getAllStoresWhere("Oslo") }.size)                     // city
        // A query with no match still delivers a list, an empty one; listed would throw if no list
        // came.
        assertEquals(emptyList<String>(), listed { presenter.getAllStoresWhere("Bergen") })
    }
}
