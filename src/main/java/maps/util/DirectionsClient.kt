/*
 * Points the Google Maps Directions client at a configurable server and lets callers reach this
 * package's map helpers through one object. directionsRequestHandler returns a handler builder
 * whose OkHttp client sends every request through an interceptor. That interceptor swaps in the
 * scheme, host and port of the google_directions_url string. MapUtils forwards each call unchanged
 * to the package-level function of the same name.
 */
package maps.util

import android.content.Context
import com.apphuset.cybevo.R
import com.google.maps.OkHttpRequestHandler
import okhttp3.HttpUrl

/**
 * Request handler for the Google Directions client. Every request goes to the server named by the
 * `google_directions_url` setting (scheme, host and port; the path and query stay as the client
 * built them), so the walking and driving times come from that server.
 */
fun directionsRequestHandler(context: Context): OkHttpRequestHandler.Builder {
    // Read once per builder; HttpUrl.get throws IllegalArgumentException when the string is not an
    // http or https URL.
    val target = HttpUrl.get(context.getString(R.string.google_directions_url))
    val handler = OkHttpRequestHandler.Builder()
    handler.okHttpClientBuilder().addInterceptor { chain ->
        val request = chain.request()
        // A path on the configured URL is ignored, since only scheme, host and port are copied.
        val url = request.url().newBuilder()
            .scheme(target.scheme())
            .host(target.host())
            .port(target.port())
            .build()
        chain.proceed(request.newBuilder().url(url).build())
    }
    return handler
}

/**
 * The map helpers of this package for callers that name them through `MapUtils`.
 */
object MapUtils {
    fun toBitmapDescriptor(context: Context, id: Int) = maps.util.toBitmapDescriptor(context, id)

    fun getWalkingDirections(context: Context, destination: com.google.android.gms.maps.model.LatLng, origin: android.location.Location) =
        maps.util.getWalkingDirections(context, destination, origin)

    fun storeToLatLng(store: com.zalnetia.core.db.model.Store) = maps.util.storeToLatLng(store)

    fun getDurationInSeconds(directionsResult: com.google.maps.model.DirectionsResult) =
        maps.util.getDurationInSeconds(directionsResult)

    fun getDistanceInMeters(directionsResult: com.google.maps.model.DirectionsResult) =
        maps.util.getDistanceInMeters(directionsResult)

    fun findBestLastKnownLocation(context: Context) = maps.util.findBestLastKnownLocation(context)
}
