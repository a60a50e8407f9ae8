/*
 * Handles the two store buttons on the map screen, and the action code picks between dialling the
 * store and getting directions to it. Dialling happens only when the number shown on screen isn't
 * empty. Directions need every location permission and a ready location. They then open the maps
 * app, or, when no app matches, an in-app web page with the same route. Otherwise the handler asks
 * for permission or shows the location dialog.
 */
package app.listeners

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.map.MapFragment
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store

class StoreActionListener(
    private val fragment: MapFragment,
    private val store: Store,
    private val action: Int  // 0 = phone, 1 = directions
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Phone call action
                val phone = fragment.requireView().findViewById<TextView>(
                    R.id.tvPhoneNumber
                ).text
                // The check reads the on-screen number, but the intent dials store.phone, or an
                // empty string if that is null, and ACTION_DIAL only opens the dialer without
                // placing the call.
                if (!phone.isNullOrEmpty()) {
                    val call = Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", store.phone ?: "", null)
                    )
                    fragment.startActivity(call)
                }
            }
            else -> {
                // Directions action
                val context = fragment.requireContext()
                val perms: Array<String> = MapFragment.LOCATION_PERMISSIONS
                // This is true only when each entry of LOCATION_PERMISSIONS is granted, and a
                // single denied one leads to the permission request below.
                val allGranted = perms.all { p ->
                    ContextCompat.checkSelfPermission(
                        context, p
                    ) == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {
                    val activity = fragment.activity as MainActivity
                    if (activity.isLocationReady()) {
                        val loc = fragment.lastLocation
                        // A missing last location puts 0 in both start coordinates, and the
                        // destination is always the store's own coordinates.
                        val mapsUrl = "https://maps.google.com/maps?saddr=${loc?.latitude ?: 0}," +
                                "${loc?.longitude ?: 0}" +
                                "&daddr=${store.latitude},${store.longitude}" +
                                "&dirflg=w"
                        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl)).apply {
                            setPackage("com.google.android.apps.maps")
                        }
                        // Querying for a matching activity first avoids starting an intent no
                        // installed app can handle; in that case the same URL opens in the web
                        // fragment with the navigation bar hidden.
                        if (fragment.requireContext().packageManager
                                .queryIntentActivities(mapsIntent, PackageManager.MATCH_DEFAULT_ONLY)
                                .size > 0
                        ) {
                            fragment.startActivity(mapsIntent)
                        } else {
                            val nav = fragment.findNavController()
                            nav.navigate(
                                R.id.action_global_webFragment,
                                bundleOf(
                                    "url_id" to mapsUrl,
                                    "show_nav_bar" to false
                                )
                            )
                        }
                    } else {
                        activity.showLocationDialog()
                    }
                } else {
                    fragment.permissionLauncher.launch(perms, null)
                }
            }
        }
    }
}
