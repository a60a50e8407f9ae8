package com.app.cybevo.profile

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.firebase.FirebaseApp
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.StoreRepository
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Job 21 from the screen: a signed-in member opens the stores list from the edit page with the
 * location permission denied, still sees every store, picks one and saves; the stubs/ server then
 * has it as the preferred store. The app's own App, Koin module, presenters and client throughout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class StoresScreenTest {
    private lateinit var server: StubServer
    private lateinit var userId: String
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StubServer.start(8089)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        FirebaseApp.initializeApp(app)   // as the manifest's FirebaseInitProvider does at process start
        val koin = KoinContextHandler.get()
        // a member registered as the registration screens do, and the stores the home screen loads
        val auth = koin.get<AuthRepository>()
        val msn = "4791234599"
        userId = auth.initializeApp("test-device", "en").subscribeOn(Schedulers.io()).blockingGet().userId
        auth.sendPinToUser(userId, msn, 0L).subscribeOn(Schedulers.io()).blockingGet()
        auth.registerUserWithPin(userId, server.lastPin(msn), "en", 102L, null).blockingGet()
        koin.get<StoreRepository>().loadStores().blockingGet()
    }

    @After
    fun stop() {
        server.stop()
        // The database is a process-wide singleton: the next test's App opens its own.
        val databases = (LiquidDatabase.Companion)
        databases.instance?.close()
        databases.instance = null
        stopKoin()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun withLocationDeniedAllStoresAreListedAndThePickedOneIsSavedOnTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        navController.navigate(R.id.editMyPageFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.ipvEditMyPageLocalStore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.storesFragment, navController.currentDestination?.id)

        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val list = activity.findViewById<RecyclerView>(R.id.storesRecyclerView)
        waitFor("the stores") { list.adapter?.itemCount == 4 }
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Station Sentrum", "Station Majorstuen", "Station Lysaker", "Station Alna"),
            rows.map { it.findViewById<TextView>(R.id.storeName).text.toString() })

        rows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editMyPageFragment, navController.currentDestination?.id)
        shadowOf(activity).clickMenuItem(R.id.save)

        val service = KoinContextHandler.get().get<ZalneTiaService>()
        waitFor("the preferred store on the server") {
            service.getUserProfile(userId).subscribeOn(Schedulers.io()).blockingGet().selectedPreferredStores == listOf(3L)
        }
    }
}
