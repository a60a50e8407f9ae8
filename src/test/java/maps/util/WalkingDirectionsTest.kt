/*
 * Checks that getWalkingDirections returns a route from the server on port 8089 whose distance and
 * duration helpers agree, and that it returns null when no server is listening.
 */
package maps.util

import android.app.Application
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zalnetia.core.db.model.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/** The walking route to a store is asked of the Directions client, which the setting points at the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalkingDirectionsTest {
    /**
     * Nullable and stopped only if started, since the second test runs with no server.
     */
    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * A fixed position used as the route's other endpoint.
     */
    private fun here() = Location("gps").apply { latitude = 59.9127; longitude = 10.7461 }

    @Test
    fun walkingTimeAndDistanceComeFromTheBackend() {
        server = StubServer.start(8089)
        val store = Store(serverId = 2, externalId = 1002, name = "Station Majorstuen", latitude = 59.9296f, longitude = 10.7153f)
        val result = getWalkingDirections(RuntimeEnvironment.getApplication(), storeToLatLng(store), here())!!
        val metres = getDistanceInMeters(result)!!
        // about 2.5 km in a straight line, longer on foot; at 1.35 m/s
        assertEquals(3_000.0, metres.toDouble(), 400.0)
        // Duration is the distance at 1.35 m/s rounded: 3000 m would give 2222 s.
        assertEquals(Math.round(metres / 1.35), getDurationInSeconds(result))
    }

    @Test
    fun noRouteWhenTheServerIsDown() {
        // Nothing listens on the port, so the call yields null rather than throwing.
        assertNull(getWalkingDirections(RuntimeEnvironment.getApplication(), LatLng(59.9296, 10.7153), here()))
    }
}
