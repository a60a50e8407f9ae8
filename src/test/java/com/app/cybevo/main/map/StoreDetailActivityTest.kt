/*
 * Opens StoreDetailActivity in Robolectric with a plain Application, so setup does by hand what
 * the App class would do. It configures the translations, builds an in-memory Room database and a
 * RestController client against the StubServer, and registers the store and auth repositories in
 * Koin. The open helper loads the stores first, so the activity finds store 1 by its extra. It
 * then calls onConnected, and waitForStore idles the looper until the presenter's background load
 * has shown the hours. Koin and the server are stopped after each test.
 */
package com.app.cybevo.main.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apphuset.cybevo.BuildConfig
import com.apphuset.cybevo.R
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.Translations
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import androidx.room.Room
import com.zalnetia.api.controller.RestController
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.di.coreConf
import com.zalnetia.core.network.OkHttpHelperKt.createOkHttpClient
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** From the screen: the store's details, opening hours and the route time from the user's position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreDetailActivityTest {
    /**
     * Started and stopped around each test.
     */
    private lateinit var server: StubServer
    /**
     * Shared by Koin and by open, which loads the stores into it.
     */
    private lateinit var repository: StoreRepository

    @Before
    fun start() {
        server = StubServer.start(8089)
        val app = RuntimeEnvironment.getApplication()
        // What the App class does at start: the translations the screen's texts and icons come from.
        TranslationConfiguration.Companion(null).setTranslation(
            if (BuildConfig.FLAVOR_country == "latvia") "CybevoLatviaTranslation.json" else "CybevoTranslation.json",
            BuildConfig.FLAVOR_country
        )
        Translations.INSTANCE.init(app, "en")
        // Main-thread queries are allowed because the test thread and the looper both touch this
        // database.
        val database = Room.inMemoryDatabaseBuilder(app, LiquidDatabase::class.java).allowMainThreadQueries().build()
        // The client is built with the database as well as the context.
        val service = RestController(createOkHttpClient(app, database), coreConf.baseUrl, coreConf.salt).service
        repository = StoreRepository(service, database)
        val auth = AuthRepository(service, database)   // the base activity takes it for sign-out
        // Only these two singles are registered, and they are all the activity takes from Koin.
        startKoin { modules(module { single { repository }; single { auth } }) }
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /**
     * The stores are loaded first so the activity's lookup of storeId 1 finds a row. The metadata
     * string can be changed per test.
     */
    private fun open(metadata: String = "Coffee:Yes"): StoreDetailActivity {
        repository.loadStores().blockingGet()
        val intent = Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity::class.java)
            .putExtra("storeId", 1L).putExtra("storeName", "Station Sentrum").putExtra("storeMetadata", metadata)
        val activity = Robolectric.buildActivity(StoreDetailActivity::class.java, intent).setup().get()
        activity.onConnected(null)   // Play services is absent here; this is its connection callback
        return activity
    }

    /** The store comes from the presenter's background load; waits until the hours are shown. */
    private fun waitForStore(activity: StoreDetailActivity) {
        // Waits at most 200 rounds of 20 ms, about four seconds, and stops early once Monday's
        // hours have text. The assertions afterwards report whatever is shown by then.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.findViewById<TextView>(R.id.mondayValue).text.isNotEmpty()) break
            Thread.sleep(20)
        }
    }

    @Test
    fun detailsHoursAndRouteTime() {
        val app = RuntimeEnvironment.getApplication()
        // Only fine location is granted, with a GPS last-known fix, so a route time can be worked
        // out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9296; longitude = 10.7153; accuracy = 5f
        })
        val activity = open()
        waitForStore(activity)
        assertEquals("Karl Johans gate 12, 0159 Oslo", activity.findViewById<TextView>(R.id.storeAddress).text.toString())
        assertEquals("07:00-22:00", activity.findViewById<TextView>(R.id.mondayValue).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.directionTime).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.directionTime).text.isNotEmpty())
    }

    @Test
    fun permissionDeniedStillShowsTheStore() {
        val activity = open()
        // -1 is PackageManager.PERMISSION_DENIED. With no position, the store still loads but the
        // route time stays GONE.
        activity.onRequestPermissionsResult(2025, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        waitForStore(activity)
        assertEquals("+4722001001", activity.findViewById<TextView>(R.id.callValue).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.directionTime).visibility)
    }

    @Test
    fun metadataEndingInASeparatorShowsItsEntries() {
        // Two entries and a trailing ';' give exactly two rows, so nothing is added for the empty
        // text after the last separator.
        val activity = open("Coffee:Yes;Car wash:Yes;")
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.metadataLayout).childCount)
    }
}
