/*
 * Extends the ratings list with a Google map of stores and the device location. onViewCreated
 * loads the marker icon, requests the map asynchronously, connects a GoogleApiClient, and then
 * either fetches the location or asks for fine-location permission. getCurrentLocation uses the
 * most accurate last-known fix, then takes one fused update. Each fix passed to updateLocation
 * stores it, turns on the my-location layer and asks the presenter for all statistics. Statistics
 * and store LiveData streams go to ReviewsNearObserver instances. Marker titles pack the name and
 * address separated by '%', and tags hold the store id used when opening StoreRatingsActivity.
 */
package com.app.main.rating.reviews

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.reviews.ui.ReviewsNearObserver
import com.app.main.rating.StoreRatingsActivity
import com.apphuset.cybevo.R
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.map.MapPresenter
import com.zalnetia.core.screens.map.MapView
import com.zalnetia.translation.Restring
import moxy.presenter.InjectPresenter

class ReviewsNearFragment : ReviewsFragment(), MapView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Assigned by ReviewsNearFragment$$PresentersBinder, alongside the inherited statistics
     * presenter.
     */
    @InjectPresenter
    lateinit var presenterMap: MapPresenter
    /**
     * Written only by updateLocation; getCurrentLocation uses a local variable of the same name
     * while it searches providers.
     */
    var lastLocation: Location? = null
    /**
     * Null until onMapReady runs, so the code reaches it only through safe calls, or through !! in
     * onMarkerClick.
     */
    var map: GoogleMap? = null
    var storeMarkerIcon: BitmapDescriptor? = null
    var cameraTarget: LatLng? = null
    var stores: List<Store>? = null
    private val layoutId = R.layout.fragment_reviews_near
    private var googleApiClient: GoogleApiClient? = null

    override fun onInfoWindowClick(marker: Marker) {
        // Records the current camera centre before the detail screen is opened.
        cameraTarget = map?.cameraPosition?.target
        val splitStoreNames: String? = marker.title
        val detailStoreActivityIntent = Intent(context, StoreRatingsActivity::class.java).apply {
            // The marker must carry a Long tag; any other tag throws ClassCastException here.
            val storeId = marker.tag as Long
            putExtra("storeId", storeId)
            // The store name is the title up to the first '%', so "Bakery%Town" gives "Bakery".
            putExtra("storeName", splitStoreNames?.substring(0, splitStoreNames.indexOf("%")))
        }
        startActivityForResult(detailStoreActivityIntent, 2026)
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        setLoadingState(true)
        // The cast requires an attached activity, since a null service result cannot be cast to
        // LocationManager.
        val locationManager =
            activity?.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var lastLocation: Location? = null
        // Only enabled providers are listed, and orEmpty covers a null result.
        for (provider in locationManager.getProviders(true).orEmpty()) {
            // If permission has been revoked, the loop stops and the local fix stays null.
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                break
            }
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            // A smaller accuracy value is a tighter radius in metres, so a 5 m fix replaces a 40 m
            // one.
            if (lastLocation == null || l.accuracy < lastLocation.accuracy) {
                lastLocation = l
            }
        }
        // A null fix is ignored by updateLocation, so without any last-known location nothing
        // loads until the fused callback fires.
        updateLocation(lastLocation)
        // High accuracy is requested, but the callback removes itself after the first result, so
        // the interval values apply only until then.
        val mLocationRequest = LocationRequest().apply {
            interval = 200_000
            fastestInterval = 300_000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        with(LocationServices.getFusedLocationProviderClient(context!!)) {
            requestLocationUpdates(mLocationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    locationResult ?: return
                    updateLocation(locationResult.lastLocation)
                    // Unregisters this same callback, which makes the request a one-shot update.
                    this@with.removeLocationUpdates(this)
                }
            }, null)
        }
    }

    override fun onMapReady(mMap: GoogleMap) {
        map = mMap
        // The fragment handles both marker taps and info-window taps.
        mMap.setOnMarkerClickListener(this)

        mMap.setOnInfoWindowClickListener(this)

        // Keeps the camera from zooming out past level 5.
        mMap.setMinZoomPreference(5.0f)

        mMap.uiSettings?.let { ui ->
            ui.isZoomControlsEnabled = true
        }
        mMap.uiSettings?.isMapToolbarEnabled = false
        mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(storeInfoWindow: Marker): View? {
                // Returning null keeps the default window frame and asks getInfoContents for the
                // inner content.
                return null
            }

            override fun getInfoContents(storeInfoWindow: Marker): View {
                val v = layoutInflater.inflate(R.layout.info_window_layout, null)

                val storeNameView = v.findViewById<View>(R.id.storeName) as TextView
                val storeAddressView = v.findViewById<View>(R.id.storeAddress) as TextView
                val storeRatingView = v.findViewById<View>(R.id.storeRating) as TextView
                // The title holds the store name and address separated by '%'
                val title: String? = storeInfoWindow.title
                storeNameView.text = title?.substring(0, title.indexOf("%"))
                // The address is everything after the first '%', so "Bakery%Town" gives "Town".
                storeAddressView.text = title?.substring(title.indexOf("%") + 1)
                // The snippet carries the rating text shown under the address.
                storeRatingView.text = storeInfoWindow.snippet

                return v
            }
        })
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The camera centre is moved up by half the info-window height so the window fits above
        // the marker. For a marker at y=800 and a height of 300, the new centre is y=650.
        val mapInfoHeight = resources.getDimension(R.dimen.map_info_height)
        val projection = map?.let { map -> map.projection }
        val latLng = marker.position
        // Marker clicks only arrive after onMapReady has registered the listener and set map.
        val projectedMarker = projection!!.toScreenLocation(latLng)
        val targetProjectedMarker =
            Point(projectedMarker.x, (projectedMarker.y - (mapInfoHeight / 2)).toInt())
        val targetCenter =
            projection.fromScreenLocation(targetProjectedMarker)
        val cameraUpdate = CameraUpdateFactory.newLatLng(targetCenter)
        map?.moveCamera(cameraUpdate)
        map?.animateCamera(cameraUpdate)
        marker.showInfoWindow()

        //marker click
        return true
    }

    override fun onDestroyView() {
        // Callbacks are removed and the client is disconnected before super, and the field is
        // nulled so the next view builds a fresh client.
        googleApiClient?.unregisterConnectionCallbacks(this)
        googleApiClient?.disconnect()
        googleApiClient = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Initialize the custom marker once
        storeMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_store)

        //Initialize map
        with(childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment) {
            // Continues in onMapReady once the map is available.
            getMapAsync(this@ReviewsNearFragment)
        }

        //Initialize google play services
        with(GoogleApiClient.Builder(context!!)) {
            addConnectionCallbacks(this@ReviewsNearFragment)
            addApi(LocationServices.API)
            // The client is kept until the view is destroyed; onConnected turns on the my-location layer once connected.
            googleApiClient = build().apply { connect() }
        }

        //Get location or request permission
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getCurrentLocation()
        } else {
            setLoadingState(false)
            // Request code 2025 is the one onRequestPermissionsResult checks.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2025)
        }
    }

    /**
     * Fills the header and the empty-state text from Restring keys.
     */
    override fun decorateLayout(layout: View) : View {
        with(layout) {
            Restring.text(this, R.id.nearYouText, "ratings_near_you_header")
            Restring.text(this, R.id.emptyView, "ratings_search_no_geolocation_text")
        }
        return layout
    }

    fun updateLocation(v: Location?) {
        // Null fixes are dropped, leaving the previous location and the statistics unchanged.
        v ?: return
        lastLocation = v
        map?.isMyLocationEnabled = true
        // Every accepted fix triggers a new statistics load, and the presenter answers through
        // showStatistics or showStatisticsForMap.
        presenter.getAllStatistics()
    }

    /**
     * true shows the list and hides the empty view, false does the reverse; the progress indicator
     * is hidden in both cases.
     */
    fun setLoadingState(show: Boolean) {
        requireView().findViewById<View>(R.id.emptyView).apply {
            visibility = if (!show) View.VISIBLE else View.GONE
        }
        requireView().findViewById<View>(R.id.storeRecyclerView).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        showProgress(false)
    }

    /**
     * Turns the my-location layer on when the client connects, provided the map is ready and
     * permission is held.
     */
    override fun onConnected(p0: Bundle?) {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map?.isMyLocationEnabled = true
        }
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        showProgress(false)
        // grantResults is empty when the permission request is interrupted, so the size is checked
        // before indexing.
        if (requestCode == 2025 && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            getCurrentLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated and returns from the
        // detail screen, so each starts a fresh location fetch.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation()
        }
    }

    override fun showSectionName() {
        // Explicitly selects MapView's implementation of this method.
        super<MapView>.showSectionName()
    }

    override fun showStatistics(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
        // Each stream gets its own ReviewsNearObserver, bound to the view lifecycle, with a
        // different integer: 0 here, 2 for map statistics and 1 for stores.
        ratingsStatistics.observe(viewLifecycleOwner, ReviewsNearObserver(this, 0))
    }

    override fun showStatisticsForMap(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
        ratingsStatistics.observe(viewLifecycleOwner, ReviewsNearObserver(this, 2))
    }

    override fun showStores(stores: LiveData<List<Store>>) {
        stores.observe(viewLifecycleOwner, ReviewsNearObserver(this, 1))
    }

    /**
     * Supplies fragment_reviews_near, the layout that holds the map and the list.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }
}
