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
import maps.util.b_2
import java.io.IOException
import java.util.Objects
import r8.h_2
import r8.n_2
import r8.o_2
import r8.q_2
import r8.w3_2
import z8.c4_2

fun toBitmapDescriptor(context: Context, id: Int): BitmapDescriptor? {
    // Returns null when the resource cannot be loaded.
    val vectorDrawable: Drawable = ContextCompat.getDrawable(context, id) ?: return null
    vectorDrawable.setBounds(
        0,
        0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight
    )
    // The bitmap takes the drawable's intrinsic size. createBitmap throws if either dimension is
    // zero or negative.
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

fun callFunction(jsScope: r8.j_2, callableName: n_2, passedArguments: i2.g_2, args: List<n_2>): n_2 {
    val callable = (callableName as q_2).m
    if (jsScope.f(callable)) {
        val property: n_2 = jsScope.i(callable)
        if (property !is h_2) {
            throw IllegalArgumentException(String.format("%s is not a function", callable))
        }
        return property.a(passedArguments, args)
    }
    // An unknown name throws unless it is hasOwnProperty.
    if ("hasOwnProperty" != callable) {
        throw IllegalArgumentException(String.format("Object has no function %s", callable))
    }
    b_2.x("hasOwnProperty", 1, args)
    return if (jsScope.f(passedArguments.u(args[0]).h())) n_2.g else n_2.h
}

fun mapValue(value: String?, fromFlair: Array<String?>, toLocalizedAction: Array<String?>): String? {
    // Only the shorter array's length is scanned. A null value matches a null entry, the first
    // match wins, and no match returns null.
    val length: Int = Math.min(fromFlair.size, toLocalizedAction.size)
    for (i in 0 until length) {
        if (value == null && fromFlair[i] == null || value != null && value == fromFlair[i]) {
            return toLocalizedAction[i]
        }
    }
    return null
}

fun getGoogleAppId(context: Context, appId: String?, resourcePackage: String?): String? {
    Objects.requireNonNull(context, "null reference")
    return c4_2.b("google_app_id", context.getResources(), (if (TextUtils.isEmpty(resourcePackage)) c4_2.a(
        context
    ) else resourcePackage))
}

/**
 * Append a class name and the integer hash code value of an object.
 */
fun appendObjectIdentity(o: Any?, result: StringBuilder) {
    // A non-null o yields text such as Foo{1b6d3586, while null yields just null.
    val oString: String = if (o == null) "null" else {
        var name = o.javaClass.simpleName
        // simpleName is empty for anonymous classes. The binary name's tail after the last dot is
        // used instead, so com.x.Outer$1 becomes Outer$1.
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
    // msg is a format string and must be non-null, or this throws before logging.
    Log.d(buildTag(tag), String.format(msg!!, arg))
}

fun logDebug(tag: String, msg: String?, vararg args: Any?) {
    Log.d(buildTag(tag), String.format(msg!!, *args))
}

fun logError(tag: String, msg: String?, tr: Throwable?) {
    Log.e(buildTag(tag), msg, tr)
}

fun logInfo(tag: String, msg: String?) {
    Log.i(buildTag(tag), msg)
}

fun buildTag(name: String): String {
    // Every tag gets this prefix, so Uploader becomes TransportRuntime.Uploader.
    return "TransportRuntime.$name"
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Int.MIN_VALUE is rejected although it passes the bounds. Bounds are inclusive, so 512x384
    // qualifies and 513x384 does not.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}

// Copies the hint of the nearest enclosing WithHint parent into the editor info
fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: View): InputConnection? {
    // An existing hint is never overwritten, and a null connection is returned untouched.
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        // The walk ends at the first parent that is not a View. Only the nearest WithHint ancestor
        // is used.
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
        // getLastKnownLocation needs this permission. Without it the loop returns at the first
        // provider with null.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return bestLocation
        }
        val l = locationManager.getLastKnownLocation(provider) ?: continue
        // Accuracy is a radius in meters, so smaller wins. Ties keep the earlier provider.
        if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
            bestLocation = l
        }
    }
    return bestLocation
}

fun getWalkingDirections(context: Context, destination: LatLng, origin: Location): DirectionsResult? {
    // This shadows the Android context, so from here context is the GeoApiContext.
    val context = GeoApiContext.Builder()
        .apiKey(context.getString(R.string.google_maps_key))
        .build()

    // API, interruption and network failures all end in a null result.
    try {
        // await() blocks the calling thread until the response arrives.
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
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

fun getDistanceInMeters(directionsResult: DirectionsResult): Long? {
    // Only the first leg of the first route is read. The result is null when a list is empty or a
    // field is missing.
    return directionsResult.routes.getOrNull(0)?.legs?.getOrNull(0)?.distance?.inMeters
}

fun getDurationInSeconds(directionsResult: DirectionsResult): Long? {
    return directionsResult.routes.getOrNull(0)?.legs?.getOrNull(0)?.duration?.inSeconds
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun Store.toLatLng(): LatLng {
    // Throws NullPointerException when either coordinate is null.
    return LatLng(latitude?.toDouble()!!, longitude?.toDouble()!!)
}

@Suppress("UNCHECKED_CAST")
fun <T> wrapPrimitive(type: Class<T>): Class<T> {
    // Primitive classes map to their boxed types and void maps to Void. Other classes are returned
    // unchanged.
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

fun convertEntity(entity: w3_2?): n_2 {
    if (entity == null) {
        return n_2.b
    }
    // The type code is lowered by one before matching. A B() of 2 selects the first branch and 5
    // the recursive branch. Any other code throws.
    return when (entity.B() - 1) {
        1 -> if (entity.A()) q_2(entity.v()) else n_2.i
        2 -> if (entity.z()) r8.g_2(entity.s()) else r8.g_2(null)
        3 -> if (entity.y()) r8.e_2(entity.x()) else r8.e_2(null)
        4 -> {
            val converted = ArrayList<n_2>()
            // Children are converted recursively in their original order.
            for (child in entity.w()) {
                converted.add(convertEntity(child))
            }
            o_2(entity.u(), converted)
        }
        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
    }
}

/**
 * Long and Int are widened to Double. Longs above 2^53 lose precision, so 9007199254740993 becomes
 * 9007199254740992.0.
 */
fun convertValue(value: Any?): n_2 {
    if (value == null) {
        return n_2.c
    }
    if (value is String) {
        return q_2(value)
    }
    if (value is Double) {
        return r8.g_2(value)
    }
    if (value is Long) {
        return r8.g_2(value.toDouble())
    }
    if (value is Int) {
        return r8.g_2(value.toDouble())
    }
    if (value is Boolean) {
        return r8.e_2(value)
    }
    if (value is Map<*, *>) {
        val result = r8.k_2()
        for (key in value.keys) {
            val converted = convertValue(value[key])
            // The value is converted before the key is checked. An entry with a null key is still
            // recursed into but then dropped. Non-String keys are stored under toString().
            if (key != null) {
                result.m(if (key is String) key else key.toString(), converted)
            }
        }
        return result
    }
    // Only List is handled past this point. Float, arrays and other types throw here.
    if (value !is List<*>) {
        throw IllegalArgumentException("Invalid value type")
    }
    val array = r8.d_2()
    for (item in value) {
        val converted = convertValue(item)
        array.v(array.n(), converted)
    }
    return array
}
