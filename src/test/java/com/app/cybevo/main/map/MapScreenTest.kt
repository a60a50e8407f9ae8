/*
 * Runs the stores tab of MainActivity in Robolectric against the StubServer on port 8089, using
 * the app's own App and its Koin context. Before each test, a fake camera-update delegate is
 * installed and the stores are loaded into the app's database. The tests wait for the list and the
 * detail sheet to fill, then drive the search and the rows. After each test, the server is
 * stopped, the singleton database is closed and cleared, and Koin is stopped, so the next test's
 * App can set them up again. The polling in waitFor idles the main looper while background loads
 * finish.
 */
package com.app.cybevo.main.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.map.MapFragment
import com.apphuset.cybevo.R
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.StoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.lang.reflect.Proxy

/**
 * From the stores tab (the app's own App, Koin module, presenters, database and client
 * against the stubs/ server): the search sheet lists the stores, a search narrows the list, a
 * picked store fills the detail sheet; a store opened on the map (openMap, as from the home screen)
 * shows with the walking route; with the location permission denied the list still shows.
 * No map draws here (no Play services), so the map's ready callback never comes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class MapScreenTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StubServer.start(8089)
        // Gives Settings.Secure a fixed ANDROID_ID for any code that reads it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        FirebaseApp.initializeApp(app)   // as the manifest's FirebaseInitProvider does at process start
        // This must run before the tab opens, because the map fragment builds a camera update when
        // it starts.
        initializeCameraUpdates()
        // The stores the home screen loads at start, into the app's database.
        KoinContextHandler.get().get<StoreRepository>().loadStores().blockingGet()
    }

    @After
    fun stop() {
        server.stop()
        // The database is a process-wide singleton: the next test's App opens its own.
        val databases = (LiquidDatabase.Companion)
        // The instance is closed first and then set to null, so the next App cannot pick up a
        // closed database.
        databases.instance?.close()
        databases.instance = null
        // Koin refuses a second start while one is running, so it is stopped for the next test's
        // App.
        stopKoin()
    }

    /**
     * What Play services does when a map fragment is created (MapsInitializer): it gives the
     * camera-update factory its delegate. The fragment builds one camera update outside the map's
     * ready callback (the whole-map view when no position is known); here the update is only
     * made, as no map ever takes it.
     */
    private fun initializeCameraUpdates() {
        // The proxy answers asBinder, hashCode and equals itself. Any other factory method returns
        // an ObjectWrapper around the method name and its arguments, which is enough to build a
        // CameraUpdate that is never applied.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { proxy, method, args ->
            when (method.name) {
                "asBinder" -> null
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> ObjectWrapper.wrap(method.name + (args?.toList() ?: emptyList<Any>()))
            }
        }
        CameraUpdateFactory.zza(delegate as ICameraUpdateFactoryDelegate)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Polls for up to ten seconds. Each round runs the main looper's pending work and then
        // sleeps 20 ms so background threads can move on.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun openStoresTab(): MainActivity {
        // setup() takes the activity through create, start and resume, and idling after the tab
        // change lets the navigation finish.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.stores
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which search lays out before
     * this is called.
     */
    private fun listed(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvStores)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.registration_shop_name).text.toString() }
    }

    private fun search(activity: MainActivity, query: String, expected: Int) {
        activity.findViewById<SearchView>(R.id.svStoreSearch).setQuery(query, false)
        waitFor("$expected stores for '$query'") { activity.findViewById<RecyclerView>(R.id.rvStores).adapter?.itemCount == expected }
        // A RecyclerView creates no child rows until it is measured and laid out. The 720 by 2000
        // size gives room for every row that listed and getChildAt read.
        activity.findViewById<RecyclerView>(R.id.rvStores).apply { measure(0, 0); layout(0, 0, 720, 2000) }
    }

    @Test
    fun searchNarrowsTheListAndAPickedStoreShowsItsDetailsAndWalkingRoute() {
        // With permission granted and a GPS last-known fix, the tab has a position, so it prepares
        // the nearest store rather than the first one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9280; longitude = 10.8350; accuracy = 5f
        })
        val activity = openStoresTab()
        // the nearest store is made ready in the (still hidden) detail sheet
        waitFor("the stores and the nearest store") { activity.findViewById<RecyclerView>(R.id.rvStores).adapter?.itemCount == 4 &&
            activity.findViewById<TextView>(R.id.storeName).text.toString() == "Station Alna" }
        assertEquals("Station Alna", activity.findViewById<TextView>(R.id.storeName).text.toString())

        // The queries cover an address, a text with no match, a text under three letters and a zip
        // code.
        search(activity, "Bogstad", 1)                                    // address
        assertEquals(listOf("Station Majorstuen"), listed(activity))
        search(activity, "Bergen", 0)                                     // no match
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyView).visibility)
        // Two letters is below the three-letter threshold, so the full list of four comes back.
        search(activity, "Ly", 4)                                         // under 3 letters: all again
        search(activity, "1366", 1)                                       // zip
        // After the zip search only one row is left, and clicking it fills the detail sheet once
        // the looper runs.
        activity.findViewById<RecyclerView>(R.id.rvStores).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Station Lysaker", activity.findViewById<TextView>(R.id.storeName).text.toString())
        assertEquals("Lysaker torg 5, 1366 Lysaker", activity.findViewById<TextView>(R.id.storeAddress).text.toString())
        assertEquals("06:00-23:00", activity.findViewById<TextView>(R.id.mondayValue).text.toString())
        // The route time is shown because a position is known.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvRouteTime).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.tvDistance).text.isNotEmpty())
        activity.findViewById<View>(R.id.cvPhoneNumber).performClick()                       // call the store
        // Calling the store starts an activity whose data is a tel: URI with the store's number.
        assertEquals(Uri.parse("tel:+4722001003"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aStoreOpenedOnTheMapWithThePositionShowsItsDetailsAndWalkingRoute() {
        // openMap takes the store and a position directly, as the home screen passes them, without
        // going through the tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val majorstuen = KoinContextHandler.get().get<StoreRepository>().getStoresRx().blockingGet().first { it.name == "Station Majorstuen" }
        activity.openMap(majorstuen, Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.9139; longitude = 10.7522 })
        waitFor("the detail sheet") { activity.findViewById<TextView>(R.id.storeName)?.text?.toString() == "Station Majorstuen" }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvRouteTime).visibility)
        assertEquals("Bogstadveien 50, 0366 Oslo", activity.findViewById<TextView>(R.id.storeAddress).text.toString())
    }

    @Test
    fun withTheLocationPermissionDeniedTheStoresAreStillListed() {
        val activity = openStoresTab()
        val request = shadowOf(activity).lastRequestedPermission
        // The tab must ask for exactly MapFragment.LOCATION_PERMISSIONS. The answer then uses the
        // same request code, with every permission denied.
        assertEquals(MapFragment.LOCATION_PERMISSIONS.toList(), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        // with no position the whole map is shown and the first store waits in the hidden sheet
        waitFor("the stores and the first store") { activity.findViewById<RecyclerView>(R.id.rvStores).adapter?.itemCount == 4 &&
            activity.findViewById<TextView>(R.id.storeName).text.toString() == "Station Sentrum" }
        // With no position, the first store in the list is prepared instead of the nearest.
        assertEquals("Station Sentrum", activity.findViewById<TextView>(R.id.storeName).text.toString())
        // A city search matches three of the four stores.
        search(activity, "Oslo", 3)                                       // city
    }
}
