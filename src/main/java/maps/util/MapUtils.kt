/*
 * Standalone helpers for map and location screens, logging, URI and size checks, and class boxing;
 * they share no state. A map marker icon comes from rendering a drawable into a bitmap. For
 * walking routes, findBestLastKnownLocation can supply the origin for getWalkingDirections, and
 * getDistanceInMeters and getDurationInSeconds read the first leg of that result. Logging calls
 * pass their tag through buildTag, so every tag carries the same prefix.
 */
package maps.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.WithHint
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.apphuset.cybevo.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.model.DirectionsResult
import com.google.maps.model.TravelMode
import com.zalnetia.core.db.model.Store
import java.io.IOException
import java.util.Objects

/**
 * Returns null when the drawable id cannot be resolved; otherwise the icon is drawn at the
 * drawable's intrinsic pixel size.
 */
fun toBitmapDescriptor(context: Context, id: Int): BitmapDescriptor? {
    val vectorDrawable: Drawable = ContextCompat.getDrawable(context, id) ?: return null
    // Drawable.draw paints into its bounds, which default to empty, so without this call the
    // bitmap would stay blank.
    vectorDrawable.setBounds(
        0,
        0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight
    )
    val bitmap: Bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun setupToolbarNavigation(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration) {
    NavigationUI.setupWithNavController(toolbar, navController, configuration)
}

/**
 * Looks up value in fromFlair and returns the entry at the same index in toLocalizedAction; the
 * first match wins, null matches null, and entries past the shorter array are ignored. For
 * example, "b" with ["a","b"] and ["x","y"] gives "y". No match also gives null.
 */
fun mapValue(value: String?, fromFlair: Array<String?>, toLocalizedAction: Array<String?>): String? {
    val length: Int = Math.min(fromFlair.size, toLocalizedAction.size)
    for (i in 0 until length) {
        if (value == null && fromFlair[i] == null || value != null && value == fromFlair[i]) {
            return toLocalizedAction[i]
        }
    }
    return null
}

/**
 * Append a class name and the integer hash code value of an object.
 */
fun appendObjectIdentity(o: Any?, result: StringBuilder) {
    // A non-null object yields "Name{" followed by its identity hash in hex, for example
    // "Outer$1{1b6d3586", leaving the closing brace to the caller; null appends just "null".
    val oString: String = if (o == null) "null" else {
        var name = o.javaClass.simpleName
        if (name.length <= 0) {
            // If we failed to get a simple name, strip off the package name from the full name
            name = o.javaClass.name
            val lastDot = name.lastIndexOf('.')
            if (lastDot > 0) {
                name = name.substring(lastDot + 1)
            }
        }
        result.append(name)
        result.append('{')
        Integer.toHexString(System.identityHashCode(o))
    }
    result.append(oString)
}

fun logDebug(tag: String, msg: String?, arg: Any?) {
    // msg must not be null, because the !! throws first; it is a String.format pattern that takes
    // the one argument.
    Log.d(buildTag(tag), String.format(msg!!, arg))
}

/**
 * Same as the single-argument form, but it spreads any number of format arguments into the
 * pattern.
 */
fun logDebug(tag: String, msg: String?, vararg args: Any?) {
    Log.d(buildTag(tag), String.format(msg!!, *args))
}

fun logError(tag: String, msg: String?, tr: Throwable?) {
    Log.e(buildTag(tag), msg, tr)
}

fun logInfo(tag: String, msg: String?) {
    Log.i(buildTag(tag), msg)
}

/**
 * For example, "Cache" becomes "TransportRuntime.Cache".
 */
fun buildTag(name: String): String {
    return "TransportRuntime.$name"
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Int.MIN_VALUE in either dimension counts as an unknown size and fails the test; bounds are
    // inclusive, so 512x384 passes and 513x100 does not.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}

// Copies the hint of the nearest enclosing WithHint parent into the editor info
fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: View): InputConnection? {
    // Acts only when a connection exists and no hint is set yet; the walk climbs View parents and
    // stops at the first WithHint or at the first parent that is not a View.
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            if (parent is WithHint) {
                info.hintText = parent.hint
                break
            }
            parent = parent.parent
        }
    }
    return connection
}

fun findBestLastKnownLocation(context: Context): Location? {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers = locationManager.getProviders(true) ?: return null
    var bestLocation: Location? = null
    for (provider in providers) {
        // If fine location permission is not granted, the check fails on the first provider, so
        // the result is null.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return bestLocation
        }
        // Providers that have no cached fix are skipped.
        val l = locationManager.getLastKnownLocation(provider) ?: continue
        // Accuracy is a radius in meters, so smaller is better; a 5 m fix replaces a 20 m one.
        if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
            bestLocation = l
        }
    }
    return bestLocation
}

fun getWalkingDirections(context: Context, destination: LatLng, origin: Location): DirectionsResult? {
    // This local shadows the parameter; inside its own initializer, context still means the
    // Android Context, which supplies the API key string.
    val context = GeoApiContext.Builder(directionsRequestHandler(context))
        .apiKey(context.getString(R.string.google_maps_key))
        .build()

    try {
        // await blocks the calling thread until the Directions response arrives.
        return DirectionsApi.newRequest(context)
            .mode(TravelMode.WALKING)
            .origin(
                com.google.maps.model.LatLng(
                    origin.latitude,
                    origin.longitude
                )
            )
            .destination(com.google.maps.model.LatLng(destination.latitude, destination.longitude))
            .await()
    } catch (e: ApiException) {
        // Each of the three caught failures is printed and then leads to the null return below.
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

fun getDistanceInMeters(directionsResult: DirectionsResult): Long? {
    // Reads only the first leg of the first route; it is null when either list is empty.
    return directionsResult.routes.getOrNull(0)?.legs?.getOrNull(0)?.distance?.inMeters
}

fun getDurationInSeconds(directionsResult: DirectionsResult): Long? {
    return directionsResult.routes.getOrNull(0)?.legs?.getOrNull(0)?.duration?.inSeconds
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun storeToLatLng(store: Store): LatLng {
    return store.toLatLng()
}

fun Store.toLatLng(): LatLng {
    // Throws if either coordinate of the store is null.
    return LatLng(latitude?.toDouble()!!, longitude?.toDouble()!!)
}

/**
 * Maps a primitive class to its boxed class, for example int to Integer, and void to Void; any
 * other class is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrapPrimitive(type: Class<T>): Class<T> {
    if (type === Int::class.javaPrimitiveType) {
        return Int::class.javaObjectType as Class<T>
    }
    if (type === Float::class.javaPrimitiveType) {
        return Float::class.javaObjectType as Class<T>
    }
    if (type === Byte::class.javaPrimitiveType) {
        return Byte::class.javaObjectType as Class<T>
    }
    if (type === Double::class.javaPrimitiveType) {
        return Double::class.javaObjectType as Class<T>
    }
    if (type === Long::class.javaPrimitiveType) {
        return Long::class.javaObjectType as Class<T>
    }
    if (type === Char::class.javaPrimitiveType) {
        return Char::class.javaObjectType as Class<T>
    }
    if (type === Boolean::class.javaPrimitiveType) {
        return Boolean::class.javaObjectType as Class<T>
    }
    if (type === Short::class.javaPrimitiveType) {
        return Short::class.javaObjectType as Class<T>
    }
    return if (type === Void.TYPE) Void::class.java as Class<T> else type
}
