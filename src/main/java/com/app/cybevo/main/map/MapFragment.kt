/*
 * Shows stores on a Google map, with a searchable store list in one bottom sheet and store details
 * in another. Store data comes from StoresPresenter in two ways: showStores places markers and
 * restores the selection, and initStores fills the list, sorted when location use is allowed. Each
 * store marker's tag is the store's externalId, and the user's dot is tagged "user". Marker taps,
 * list picks and incoming arguments set the shared selection fields (selectedMarker, pendingStore,
 * selectedStore), and focusStoreOnMap turns them into a camera move and a filled detail sheet. All
 * map calls go through the nullable googleMap, so nothing is drawn before onMapReady.
 */
package com.app.narvesen.main.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.base.BaseMvpActivity
import com.app.base.ErrorType
import com.app.base.hideKeyboard
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.maps.model.DirectionsResult
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.cybevo.screens.map.MapPresenter
import com.zalnetia.core.cybevo.screens.map.MapView
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.cybevo.screens.map.StoresView
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import app.display.FormatKt.formatDistance
import app.display.FormatKt.getStoreStatus
import app.coupons.BaseFragment
import app.ui.keyboard.KeyboardHeightCallback
import app.ui.keyboard.KeyboardHost
import maps.util.getDistanceInMeters
import maps.util.getDurationInSeconds
import maps.util.getWalkingDirections
import maps.util.storeToLatLng
import maps.util.toBitmapDescriptor
import maps.util.toLatLng
import moxy.presenter.InjectPresenter
import storelist.StoreAdapter
import app.cybevo.listeners.LocationStoreViewModel
import app.ui.view.OneShotLayoutListener
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class MapFragment : BaseFragment(),
    MapView, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    StoresView, SearchView.OnQueryTextListener, LocationListener,
    KeyboardHeightCallback {

    /**
     * Store whose details are shown or waiting to be shown. Marker taps, list picks, showStores
     * and the nearest-store branch of focusStoreOnMap set it, and getCurrentLocation refocuses it
     * when a location fix arrives.
     */
    private var pendingStore: Store? = null


    /**
     * Set in onMapReady and cleared in onDestroyView. While it is null, every map call in this
     * class does nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Flat dot for the user's position. Its "user" tag makes onMarkerClick treat a tap on it as a
     * map tap, and the orientation listener rotates it.
     */
    private var userMarker: Marker? = null

    /**
     * Store marker currently drawn with selectedStoreIcon; clearSelection puts storeMarkerIcon
     * back on it.
     */
    private var selectedMarker: Marker? = null

    /**
     * Latest known fix. It comes from getCurrentLocation, fused updates or the shared view model,
     * and drives route drawing and the nearest-store choice.
     */
    private var lastLocation: Location? = null

    /**
     * The three icons are built in onMapReady and stay null until then.
     */
    private var storeMarkerIcon: BitmapDescriptor? = null

    private var dotMarkerIcon: BitmapDescriptor? = null
    private var selectedStoreIcon: BitmapDescriptor? = null
    /**
     * Unfilled-stroke circle whose radius is the fix accuracy in meters. updateUserMarker moves it
     * together with userMarker.
     */
    private var accuracyCircle: Circle? = null

    /**
     * Set in onPause. On return, the next non-empty showStores leaves the camera alone and resets
     * the flag, and onResume skips the keyboard hiding and the permission request while it is set.
     */
    private var isPaused: Boolean = false

    /**
     * Created and assigned through the presenter binder declared with this fragment.
     */
    @InjectPresenter
    lateinit var presenter: MapPresenter

    @InjectPresenter
    lateinit var presenterStores: StoresPresenter

    /**
     * Store requested from outside, through the view model or navigation arguments. showStores
     * highlights its marker and then clears it, so it is applied once.
     */
    private var selectedStore: Store? = null

    override val layoutId = R.layout.fragment_own_map_dm
    /**
     * Shared with the activity. Its store and location are read once in onViewCreated and then
     * nulled.
     */
    private val viewModel by activityViewModels<LocationStoreViewModel>()

    private lateinit var adapter: StoreAdapter
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    /**
     * Last non-empty list passed to showStores. Marker-tag lookups and nearest-store searches use
     * it.
     */
    private var stores = listOf<Store>()
    /**
     * One marker per store. Markers are created only while this list is empty, so later store
     * lists never rebuild or extend them.
     */
    private var markers = arrayListOf<Marker>()
    /**
     * Whole sorted list from initStores; the adapter receives only the first 20 of it.
     */
    private var currentStores = listOf<Store>()
    /**
     * Walking-route polyline. It is removed when the selection clears or the map is tapped.
     */
    private var routeSelectionClearer: Polyline? = null

    /**
     * Both behaviors stay null until the first layout pass in onViewCreated; the sheet helpers
     * below then do nothing.
     */
    private var searchSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var storeSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    private var keyboardHost: KeyboardHost? = null


    private lateinit var orientationSensorEventListener: SensorEventListener
    private var sensorManager: SensorManager? = null
    private var orientationSensor: Sensor? = null


    /**
     * Registered as a property so it exists before the fragment starts, as the activity result API
     * needs. The current location is loaded only when every requested permission is granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            getCurrentLocation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        val bottomSheetBehavior = BottomSheetBehavior.from(
            layout!!.findViewById<ConstraintLayout>(R.id.clBottomSheetStoreDetail)
        )
        // The sheet must be hideable for the hidden state to take effect, so the detail sheet
        // starts out invisible.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        return layout
    }

    /**
     * Hides the keyboard and drops search focus before collapsing, so later marker taps are not
     * taken as search-field taps.
     */
    private fun collapseSheet(bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>?) {
        hideKeyboard()

        requireView().findViewById<SearchView>(R.id.svStoreSearch).clearFocus()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandSheet(bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>?) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun hideSheet(bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>?) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Removes the drawn route and returns the highlighted marker to the normal icon.
     */
    private fun clearSelection() {
        routeSelectionClearer?.remove()

        selectedMarker?.setIcon(storeMarkerIcon)
        selectedMarker = null
    }

    /**
     * While the search field has focus, a tap only collapses the search sheet. Otherwise the user
     * dot acts as a map tap, and a store marker is highlighted, its store is found by tag and
     * shown, and the detail sheet opens. Returning true in every branch stops the map's default
     * marker handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val requireSearchSearch = requireView().findViewById<SearchView>(R.id.svStoreSearch)
        val isFocusedOnSearch = requireSearchSearch.hasFocus()

        return if (!isFocusedOnSearch) {
            if (marker.tag == "user") {
                onMapClick(marker.position)
            } else {
                clearSelection()

                selectedMarker = marker

                marker.setIcon(selectedStoreIcon)

                // Every store whose externalId matches is focused in turn, so with duplicate ids
                // the last one stays as pendingStore.
                stores.forEach { store ->
                    if (store.externalId == marker.tag) {
                        pendingStore = store
                        focusStoreOnMap(store)
                    }
                }
                expandSheet(storeSheetBehavior)

                googleMap?.setInfoWindowAdapter(null)
            }
            true
        } else {
            collapseSheet(searchSheetBehavior)
            true
        }
    }

    /**
     * With a marker selected, the first tap collapses an open detail sheet, and a tap while that
     * sheet is hidden clears the selection. With no marker selected, only the route is removed.
     * The search sheet collapses in every case.
     */
    override fun onMapClick(latLng: LatLng) {
        if (selectedMarker != null) {
            val behavior = storeSheetBehavior
            if (behavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                collapseSheet(behavior)
            } else {
                clearSelection()
            }
        } else {
            routeSelectionClearer?.remove()
        }
        collapseSheet(searchSheetBehavior)
    }

    /**
     * A store picked in the search list is selected like a tapped marker: the search sheet
     * collapses, its marker is highlighted and the detail sheet shows the store.
     */
    override fun clickOnSelectedStore(store: Store) {
        collapseSheet(searchSheetBehavior)
        clearSelection()
        markers.find { it.tag == store.externalId }?.let {
            it.setIcon(selectedStoreIcon)
            selectedMarker = it
        }
        pendingStore = store
        focusStoreOnMap(store)
        expandSheet(storeSheetBehavior)
    }

    /**
     * Picks the camera move by which location is known. With userLocation, it frames the user and
     * the nearest store rather than the argument. With only lastLocation, it frames the user and
     * the given store and draws a walking route when zoomToStore is true. With no location, it
     * shows a fixed coordinate (showWholeMap) or the store, both at zoom 12. It then fills the
     * detail sheet.
     */
    fun focusStoreOnMap(
        store: Store,
        userLocation: Location? = null,
        zoomToStore: Boolean = true,
        showWholeMap: Boolean = false
    ) {
        // Only drawRouteToStore refills these two labels, so the visibility checks below hide them
        // whenever no route was drawn in this call.
        requireView().findViewById<TextView>(R.id.tvDistance).text = ""
        requireView().findViewById<TextView>(R.id.tvRouteTime).text = ""
        if (userLocation != null) {
            // With no nearest store found, the camera just centers on the user at zoom 12 and
            // pendingStore keeps its value.
            presenterStores.getNearestStore(userLocation, stores)?.let { nearestStore ->
                val storeLatLng = storeToLatLng(nearestStore)

                pendingStore = nearestStore

                if (zoomToStore) {
                    googleMap?.setInfoWindowAdapter(null)
                }

                googleMap?.let { map ->
                    val builder = LatLngBounds.Builder()
                    builder.include(userLocation.toLatLng())
                    builder.include(storeLatLng)
                    val bounds = builder.build()

                    // A 24 dp margin, converted to pixels, keeps both points off the map edges.
                    val padding = Utils.toPx(24, requireContext())
                    val update = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    map.animateCamera(update)
                }
            } ?: run {
                googleMap?.let { map ->
                    val zoomLevel = 12f
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(userLocation.toLatLng(), zoomLevel)
                    map.animateCamera(cameraUpdate)
                }
            }
        } else if (lastLocation != null) {
            if (zoomToStore) {
                drawRouteToStore(storeToLatLng(store))
            }

            lastLocation?.let { location ->
                googleMap?.let { map ->
                    val builder = LatLngBounds.Builder()
                    builder.include(location.toLatLng())
                    builder.include(storeToLatLng(store))
                    val bounds = builder.build()
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, Utils.toPx(24, requireContext())))
                }
            }
        } else {
            if (showWholeMap) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(59.91093294, 10.7505512238), 12f)
                googleMap?.moveCamera(cameraUpdate)
            } else {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(storeToLatLng(store), 12f))
            }
        }

        // Details come from the nearest store when userLocation is given and one is found;
        // otherwise from the store passed in.
        val nearest = userLocation?.let {
            presenterStores.getNearestStore(it, stores)
        } ?: store
        requireView().findViewById<TextView>(R.id.tvWorkingHours).text = getStoreStatus(nearest)
        // The address is built as "address, zip city". For example, address "A", zip "12" and city
        // "B" give "A, 12 B"; an empty address gives "12 B".
        val address = StringBuilder()
            .append(
                if (!nearest.address.isNullOrEmpty()) "${nearest.address}, "
                else ""
            )
            .append("${nearest.zip.orEmpty()} ")
            .append(nearest.city.orEmpty())
            .toString()

        requireView().findViewById<TextView>(R.id.storeAddress).text = address
        requireView().findViewById<TextView>(R.id.tvPhoneNumber).text = nearest.phone
        requireView().findViewById<TextView>(R.id.storeName).text = nearest.name

        requireView().findViewById<TextView>(R.id.tvDistance).apply {
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        requireView().findViewById<TextView>(R.id.tvRouteTime).apply {
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.tvWorkingHours).text = getStoreStatus(nearest)

        (Gson().fromJson(nearest.openingHours, ArrayList::class.java)).forEachIndexed { i, value ->

            val time = value as String?
            when (i) {
                0 -> requireView().findViewById<TextView>(R.id.mondayValue)
                    .setHoursText(time)
                1 -> requireView().findViewById<TextView>(R.id.tuesdayValue)
                    .setHoursText(time)
                2 -> requireView().findViewById<TextView>(R.id.wednesdayValue)
                    .setHoursText(time)
                3 -> requireView().findViewById<TextView>(R.id.thursdayValue)
                    .setHoursText(time)
                4 -> requireView().findViewById<TextView>(R.id.fridayValue)
                    .setHoursText(time)
                5 -> requireView().findViewById<TextView>(R.id.saturdayValue)
                    .setHoursText(time)
                6 -> requireView().findViewById<TextView>(R.id.sundayValue)
                    .setHoursText(time)
                else -> {
                }
            }
        }

        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        requireView().findViewById<CardView>(R.id.cvPhoneNumber).setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${nearest.phone}")))
        }

        requireView().findViewById<CardView>(R.id.cvDirection).setOnClickListener {
            val position = storeToLatLng(nearest)
            // The geo: URI with the store's coordinates lets the system pick a maps app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${position.latitude},${position.longitude}")))
        }
        showProgress(false)
    }


    /**
     * Fetches walking directions from lastLocation to the position on the calling thread, then
     * fills the distance and time labels from the result. Without lastLocation there is no result,
     * and an empty polyline is still added.
     */
    private fun drawRouteToStore(position: LatLng) {
        var result: DirectionsResult? = null

        lastLocation?.let { lastLocation ->
            result = getWalkingDirections(requireContext(), LatLng(position.latitude, position.longitude), lastLocation)
        }

        val polylineOptions = PolylineOptions()
        result?.let { directionsResult ->
            val duration = getDurationInSeconds(directionsResult)
            val distance = getDistanceInMeters(directionsResult)
            view?.findViewById<TextView>(R.id.tvDistance)?.apply {
                text = distance?.let { formatDistance(it) }
            }

            view?.findViewById<TextView>(R.id.tvRouteTime)?.apply {
                // Example: 4500 s is 75 min, which shows as "1 h 15" plus the minutes label; 1800
                // s shows as "30".
                text = duration?.let { seconds ->
                    val minutes = TimeUnit.SECONDS.toMinutes(seconds)
                    val time = if (minutes < 60L) {
                        "${TimeUnit.SECONDS.toMinutes(seconds)}"
                    } else {
                        val hours = minutes / 60
                        "$hours h ${minutes - 60 * hours}"
                    }
                    "$time ${AppStrings.INSTANCE.genericLabelMinutes}"
                }
            }
            // Only the first route is drawn, as its decoded overview polyline.
            val route = directionsResult.routes.getOrNull(0)

            if (route != null) {
                // Bounds of the decoded route
                val boundsBuilder = LatLngBounds.Builder()

                val overviewPolyline = route.overviewPolyline.decodePath()
                overviewPolyline.forEachIndexed { _, latLng ->
                    polylineOptions.add(LatLng(latLng.lat, latLng.lng))
                    boundsBuilder.include(LatLng(latLng.lat, latLng.lng))
                }
            }
        }

        polylineOptions.width(10f)
        polylineOptions.color(ContextCompat.getColor(requireContext(), R.color.colorAccentDark))

        // The line is added 100 ms later on the main looper, and only then does
        // routeSelectionClearer hold it.
        Handler(Looper.getMainLooper()).postDelayed({
            routeSelectionClearer = googleMap?.addPolyline(polylineOptions)
        }, 100L)
    }

    /**
     * Resets the highlight, then focuses selectedStore if there is one. A non-empty list replaces
     * stores, creates markers the first time and re-highlights the marker of pendingStore or
     * selectedStore. An empty list leaves stores, markers and the camera untouched.
     */
    override fun showStores(stores: List<Store>) {
        selectedMarker?.setIcon(storeMarkerIcon)
        selectedMarker = null

        selectedStore?.let {
            focusStoreOnMap(it)

            // The expand request in the view model is used once and then reset.
            if (viewModel.expandStoreDetails) {
                expandSheet(storeSheetBehavior)
                viewModel.expandStoreDetails = false
            }

            googleMap?.setInfoWindowAdapter(null)
            googleMap?.setInfoWindowAdapter(null)
            pendingStore = it
        }

        if (stores.isNotEmpty()) {
            this.stores = stores

            // With no requested store and not returning from a pause, the camera goes to the store
            // nearest lastLocation, or to the first store. With showWholeMap set and no route, the
            // detail sheet is then hidden.
            if (selectedStore == null && !isPaused) {
                val nearestStore = presenterStores.getNearestStore(lastLocation, this.stores)
                focusStoreOnMap(nearestStore ?: this.stores[0], null, false, true)
                hideSheet(storeSheetBehavior)
            } else {
                isPaused = false
            }

            if (markers.isEmpty()) {
                stores.forEach { store ->
                    val storeMarker = googleMap?.addMarker(
                        MarkerOptions().apply {
                            position(storeToLatLng(store))
                            title(store.name)
                            icon(storeMarkerIcon)
                        }
                    )

                    storeMarker?.tag = store.externalId
                    if (storeMarker != null) {
                        markers.add(storeMarker)
                    }
                }
            }

            // selectedMarker was cleared at the top, so in practice this match goes by
            // pendingStore.
            markers.find {
                it.tag == pendingStore?.externalId || it.tag == selectedMarker?.tag
            }?.let {
                it.setIcon(selectedStoreIcon)
                selectedMarker = it
            }

            if (selectedStore != null) {
                markers.find {
                    it.tag == selectedStore?.externalId || it.tag == selectedMarker?.tag
                }?.let {
                    it.setIcon(selectedStoreIcon)
                    selectedMarker = it
                }
                selectedStore = null
            }
        }
        showProgress(false)
    }

    /**
     * Sets the localized weekday, direction, opening-hours and empty-list labels by their
     * translation keys.
     */
    override fun decorateView(layout: View): View {
        Restring.text(layout, R.id.mondayName, "generic_monday_label")
        Restring.text(layout, R.id.tuesdayName, "generic_tuesday_label")
        Restring.text(layout, R.id.wednesdayName, "generic_wednesday_label")
        Restring.text(layout, R.id.thursdayName, "generic_thursday_label")
        Restring.text(layout, R.id.fridayName, "generic_friday_label")
        Restring.text(layout, R.id.saturdayName, "generic_saturday_label")
        Restring.text(layout, R.id.sundayName, "generic_sunday_label")
        Restring.text(layout, R.id.tvDirection, "generic_button_direction")
        Restring.text(layout, R.id.tvOpeningHoursLabel, "generic_openinghours_label")
        Restring.text(layout, R.id.tvNoStore, "generic_no_store")
        return layout
    }

    /**
     * Queries of three or more characters filter the stores, and shorter ones reload the full
     * list. A null query filters with an empty string.
     */
    override fun onQueryTextChange(s: String?): Boolean {
        if (s != null) {
            when (s.length) {
                in 3..Int.MAX_VALUE -> {
                    presenterStores.getAllStoresWhere(s)
                }
                in 0..2 -> {
                    presenterStores.getAllStores()
                }
            }
        } else {
            presenterStores.getAllStoresWhere("")
        }
        return true
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        return true
    }

    /**
     * Timeouts, unknown hosts and a missing user all lead to registration; no network shows the
     * no-internet state; anything else shows the general error.
     */
    override fun showError(throwable: Throwable) {
        showProgress(false)

        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException -> {
                goToRegistration()
            }
            is NoUserException -> {
                goToRegistration()
            }
            is NoNetworkException -> {
                (activity as BaseMvpActivity).errorController?.listener?.showNoInternet()
            }
            else -> {
                (activity as BaseMvpActivity).errorController?.listener?.showGeneralError()
            }
        }
    }

    /**
     * Builds the marker icons, enables the map toolbar, hides the built-in my-location button and
     * routes marker and map taps to this fragment.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        storeMarkerIcon = toBitmapDescriptor(requireContext(), R.drawable.ic_store_marker)
        selectedStoreIcon = toBitmapDescriptor(requireContext(), R.drawable.ic_selected_store_marker)
        dotMarkerIcon = toBitmapDescriptor(requireContext(), R.drawable.ic_map_dot_marker)

        map.uiSettings?.isMapToolbarEnabled = true
        map.uiSettings?.isMyLocationButtonEnabled = false

        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
    }

    /**
     * Swaps between the store list and the empty view when items are inserted or removed. Range
     * changes alone do not update it.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState(adapter.itemCount > 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState(adapter.itemCount > 0)
        }
    }

    /**
     * Pads the list bottom by the keyboard height minus Utils.getPxFromDp(32). For example, a 700
     * height and a value of 64 give 636 of padding. While the keyboard is open, the empty view is
     * also moved up (bias 0.15 instead of 0.3).
     */
    override fun onKeyboardHeightChanged(height: Int) {
        val heightInDp = Utils.getPxFromDp(requireContext(), 32)
        val extraSpace = height - heightInDp

        ConstraintSet().run {
            clone(requireView().findViewById<ConstraintLayout>(R.id.clBottomSheetStoreSearch))

            if (height > 0) {
                requireView().findViewById<RecyclerView>(R.id.rvStores).setPadding(0, 0, 0, extraSpace)
                getConstraint(R.id.emptyView).layout.verticalBias = 0.15f
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvStores).setPadding(0, 0, 0, 0)
                getConstraint(R.id.emptyView).layout.verticalBias = 0.3f
            }

            applyTo(requireView().findViewById<ConstraintLayout>(R.id.clBottomSheetStoreSearch))
        }
    }


    /**
     * A null entry shows the maintenance text, and "0:00-23:59" shows the 24-hour label; any other
     * string is shown as is.
     */
    fun TextView.setHoursText(time: String?) {
        text = when (time) {
            null -> AppStrings.INSTANCE.storeStateMaintenance
            "0:00-23:59" -> AppStrings.INSTANCE.storeState24
            else -> time
        }
    }


    /**
     * Starts, while resumed, the work that onPause stops: fused location updates (only when both
     * permissions are granted), the orientation listener and the keyboard callback.
     */
    override fun onResume() {
        super.onResume()
        if (!(activity as MainActivity).isLocationPermissionAsked()) {
            val granted = LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
            // The activity asks only when the permissions are already granted and the fragment is
            // not returning from a pause.
            if (granted && !isPaused) (activity as MainActivity).requestLocationPermission()
        }

        if (!isPaused) {
            hideKeyboard()
        }

        val granted = LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
            // The settings check is issued before updates are requested.
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(settingsRequest)
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

        sensorManager?.registerListener(orientationSensorEventListener, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL)

        if (!Utils.isNetworkAvailable(requireContext())) {
            (activity as BaseMvpActivity).errorController?.listener?.showNoInternet()
        }

        keyboardHost?.callback = this
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so the next showStores and onResume skip their refocusing and prompting.
        isPaused = true
        stopLocationUpdates()
        sensorManager?.unregisterListener(orientationSensorEventListener)
        keyboardHost?.callback = null
    }

    /**
     * Drops the map reference, restores the default error listener, and detaches the adapter
     * observer and the keyboard host added in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        googleMap = null

        val errorController = (activity as? BaseMvpActivity)?.errorController
        if (errorController != null) {
            errorController.setErrorListener(errorController.DefaultErrorStateListener())
        }

        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        keyboardHost?.let {
            it.callback = null
            it.dismiss()
        }
    }

    /**
     * The order matters. The adapter must exist before the one-shot layout listener attaches it,
     * the location objects must exist before onResume uses them, and selectedStore must be set
     * before the stores loaded here reach showStores.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        val errorController = (activity as? BaseMvpActivity)?.errorController
        if (errorController != null) {
            errorController.setErrorListener(errorController.ErrorStateViewListener())
            // Retry reloads stores around the last known location.
            errorController.attachRefreshCallback(viewLifecycleOwner) {
                presenterStores.getAllStores(lastLocation)
            }
        }
        (activity as MainActivity).setBackButtonVisible(false)
        (activity as MainActivity).setScreenMode(false)

        adapter = StoreAdapter(requireContext()) { store ->
            clickOnSelectedStore(store)
        }

        val clMap = requireView().findViewById<CoordinatorLayout>(R.id.clMap)
        // Sheet behaviors, the list adapter and the query listener are wired once, on the first
        // layout pass.
        clMap.viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(clMap) {
            searchSheetBehavior = BottomSheetBehavior.from(
                requireView().findViewById<ConstraintLayout>(R.id.clBottomSheetStoreSearch)
            )
            storeSheetBehavior = BottomSheetBehavior.from(
                requireView().findViewById<ConstraintLayout>(R.id.clBottomSheetStoreDetail)
            )
            requireView().findViewById<RecyclerView>(R.id.rvStores).adapter = adapter
            adapter.registerAdapterDataObserver(adapterDataObserver)
            requireView().findViewById<SearchView>(R.id.svStoreSearch).setOnQueryTextListener(this)
        })

        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        orientationSensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // values[0] is the azimuth in degrees; it becomes the user dot's rotation.
                userMarker?.rotation = event.values[0]
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        val granted = LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        // With permission, the last known fix is read at once; otherwise the permission launcher
        // does it after a grant.
        if (granted) {
            getCurrentLocation()
        } else {
            permissionLauncher.launch(LOCATION_PERMISSIONS)
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Updates are requested at most every 20 s and at least 5 s apart, with high accuracy, and
        // only after a move of at least 2 m.
        locationRequest = LocationRequest().apply {
            interval = TimeUnit.SECONDS.toMillis(20)
        }
        locationRequest.fastestInterval = TimeUnit.SECONDS.toMillis(5)
        locationRequest.smallestDisplacement = 2f
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each batch forwards only its latest location.
                locationResult.lastLocation?.let { onLocationChanged(it) }
            }
        }

        // Refreshes stores from the API into the database, then loads them for display.
        presenterStores.uploadAllStoresFromApiAndSaveInDb()
        presenterStores.getAllStores()

        // A store in the view model takes precedence over the navigation argument.
        selectedStore = viewModel.store ?: arguments?.let { MapFragmentArgs.fromBundle(it).selectedStore }

        if (viewModel.location != null) {
            lastLocation = viewModel.location
        }

        // Cleared so a later visit does not reuse this hand-off.
        viewModel.store = null
        viewModel.location = null

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        keyboardHost = KeyboardHost(requireActivity())

        // KeyboardHost starts only once the posted runnable runs after this view's current pass.
        requireView().findViewById<CoordinatorLayout>(R.id.clMap).post {
            keyboardHost?.start()
        }
    }

    /**
     * Picks the title from the error state. With no error and a network, it shows the store title
     * and the content. With no error but no network, it uses the no-internet header. NO_INTERNET
     * sets the action bar title directly, and any other state leaves the title as it is.
     */
    override fun showSectionName() {
        val activity = activity as? MainActivity
        val errorState = (activity as? BaseMvpActivity)?.errorController?.state

        val title = when (errorState) {
            ErrorType.NO_ERROR -> {
                if (Utils.isNetworkAvailable(requireContext())) {
                    activity!!.sectionTitle.value = AppStrings.INSTANCE.menuBottomTitleStore
                    activity.errorController?.showContent()
                    return
                }
                AppStrings.INSTANCE.noInternetScreenHeader
            }
            ErrorType.ErrorKind.NO_INTERNET -> {
                activity!!.supportActionBar?.setTitle(AppStrings.INSTANCE.noInternetScreenHeader) ?: return
                return
            }
            ErrorType.ErrorKind.NO_CONTENT -> {
                AppStrings.INSTANCE.noContentScreenHeader
            }
            ErrorType.ErrorKind.SOMETHING -> {
                AppStrings.INSTANCE.somethingErrorScreenHeader
            }
            else -> {
                return
            }
        }

        activity!!.sectionTitle.value = title
    }

    override fun onLocationChanged(location: Location) {
        // Keeps the marker's current rotation, moves the dot and circle to the fix with its
        // accuracy as the radius, and then records the fix.
        updateUserMarker(
            userMarker?.rotation ?: 0f,
            LatLng(location.latitude, location.longitude),
            location.accuracy.toDouble()
        )
        lastLocation = location
    }

    /**
     * Takes the most accurate last known fix across enabled providers, meaning the smallest
     * accuracy radius. For example, fixes of 8 m and 30 m give the 8 m one. The loop stops at once
     * if a permission is missing.
     */
    fun getCurrentLocation() {
        val locationManager =
            activity?.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var bestLocation: Location? = null
        for (provider in locationManager.getProviders(true)) {
            val granted = LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
            if (!granted) {
                break
            }
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }

        bestLocation?.let { location ->
            lastLocation = location

            userMarker?.remove()
            // No accuracy circle is made here, so the next updateUserMarker replaces this dot and
            // adds the circle.
            userMarker = googleMap?.addMarker(
                MarkerOptions().apply {
                    position(location.toLatLng())
                    icon(dotMarkerIcon)
                    flat(true)
                    anchor(0.5f, 0.5f)
                }
            )
            userMarker?.tag = "user"

            // With a store pending, the camera frames the user and the nearest store when none was
            // requested. For a requested store, it focuses that store and opens its sheet.
            if (pendingStore != null && isAdded) {
                if (selectedStore == null) {
                    focusStoreOnMap(pendingStore!!, lastLocation, false)
                } else {
                    focusStoreOnMap(pendingStore!!, null, false, false)
                    expandSheet(storeSheetBehavior)
                }
            }

            presenterStores.getAllStores(lastLocation)
        }

        // Until the activity records a permission request, the full store list is also loaded
        // without a location.
        if (!(activity as MainActivity).isLocationPermissionAsked()) {
            presenterStores.getAllStores()
        }
    }

    /**
     * Sorts through the presenter only when both permissions are granted and the activity has
     * recorded the request. At most 20 stores reach the adapter.
     */
    override fun initStores(listStores: List<Store>) {
        val granted = LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        val listSorted: List<Store> =
            if (granted && (activity as MainActivity).isLocationPermissionAsked()) {
                presenterStores.sortingStoreList(listStores)
            } else {
                listStores
            }

        currentStores = listSorted

        if (listSorted.isNotEmpty()) {
            adapter.submitStores(listSorted.take(20))
        } else {
            adapter.submitStores(emptyList())
        }
    }

    private fun updateEmptyState(shown: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.rvStores).visibility =
            if (shown) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.emptyView).visibility =
            if (shown) View.GONE else View.VISIBLE
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Moves the existing dot and circle when both exist. Otherwise it removes whichever one exists
     * and adds both again, and the circle radius is the accuracy in meters. The tag is reapplied
     * each time so taps on the dot still act as map taps.
     */
    private fun updateUserMarker(bearing: Float, latLng: LatLng, radius: Double) {
        if (userMarker != null && accuracyCircle != null) {

            userMarker!!.position = latLng
            userMarker?.rotation = bearing
            accuracyCircle?.center = latLng
            accuracyCircle?.radius = radius
        } else {
            userMarker?.remove()
            accuracyCircle?.remove()
            userMarker = googleMap?.addMarker(
                MarkerOptions().apply {
                    position(latLng)
                    icon(dotMarkerIcon)
                    rotation(bearing)
                    flat(true)
                    anchor(0.5f, 0.5f)
                }
            )

            accuracyCircle = googleMap?.addCircle(
                CircleOptions().apply {
                    center(latLng)
                    radius(radius)
                    strokeWidth(0f)
                    fillColor(SHADOW_COLOR)
                }
            )
        }

        userMarker?.tag = "user"
    }

    companion object {
        private val ALPHA_RANGE = 0f..1f
        /**
         * An alpha of 25 out of 255 gives a faint black fill.
         */
        private val SHADOW_COLOR = Color.argb(25, 0, 0, 0)

        /**
         * Every permission check in this class requires both of these to be granted.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

}
