/*
 * Shows the details of one store. Name and metadata icons come from the launching intent. Once the
 * Google API client connects, the activity asks for location permission, takes the most accurate
 * last-known fix and one fused update, and after each one asks the presenter to show the store; a
 * denied permission shows it without a location. The presenter answers through showStore with
 * LiveData, and setInfo fills in the address, phone, weekly hours and, when a location is known,
 * driving distance and time. The progress overlay stays up until setInfo finishes.
 */
package com.app.cybevo.main.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.app.base.BaseMvpActivity
import com.app.util.StoreUtils
import com.apphuset.cybevo.BuildConfig
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.DirectionsResult
import com.google.maps.model.DirectionsRoute
import com.google.maps.model.TravelMode
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.store.StorePresenter
import com.zalnetia.core.screens.store.StoreView
import com.zalnetia.translation.AppStrings

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_store_detail.*
import kotlinx.android.synthetic.main.item_store_metadata.view.*

import maps.util.directionsRequestHandler
import moxy.presenter.InjectPresenter

class StoreDetailActivity : BaseMvpActivity(), StoreView, GoogleApiClient.ConnectionCallbacks {


    /**
     * Raw metadata string from the intent, turned into a map by StoreUtils; when it is null the
     * metadata rows are skipped and the layout keeps its default visibility.
     */
    var metadata: String? = ""
    @InjectPresenter
    lateinit var presenter: StorePresenter
    /**
     * Set from the intent, with 0 when the extra is absent; every path to presenter.showStore
     * dereferences it with !!, so onCreate must assign it before any location callback runs.
     */
    var storeId: Long? = null
    /**
     * Only non-null fixes overwrite it, so a later null keeps the earlier value; while it is null,
     * setInfo hides distance and drive time.
     */
    var lastKnownLocation: Location? = null

    /**
     * Result of the fine-location request made in onConnected: a grant in the first slot starts
     * locating, while a denial or an empty result (a cancelled dialog) shows the store without a
     * location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GPS_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                presenter.showStore(storeId!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("StoreDetailActivity" , "dm:: StoreDetailActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_detail)
        showProgress(true)
        if (intent != null) {
            storeName.text = intent.getStringExtra("storeName")
            storeId = intent.getLongExtra("storeId", 0)
            metadata = intent.getStringExtra("storeMetadata")
            // Cleared first so the rows are rebuilt from this intent only.
            metadataLayout.removeAllViews()
            if (metadata != null) {
                // One inflated row per metadata entry; its icon is loaded through Glide with full
                // disk caching and hidden when the icon lookup for that value is empty.
                val metadataToDisplay = StoreUtils.convertMetadataToHashMap(metadata!!).map {
                    val view = LayoutInflater.from(this).inflate(R.layout.item_store_metadata, null)
                    Glide.with(this)
                            .load(AppStrings.INSTANCE.getStoreIcon(it.value))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(view.icon)
                    view.icon.isVisible = AppStrings.INSTANCE.getStoreIcon(it.value).isNotEmpty()
                    view
                }
                metadataToDisplay.forEach { metadataLayout.addView(it) }
                // The section stays visible only if at least one row was built.
                metadataLayout.isVisible = metadataToDisplay.isNotEmpty()
            }
        }
        setSupportActionBar(toolbar)
        supportActionBar?.title = AppStrings.INSTANCE.storeDetails
        toolbar.setNavigationOnClickListener { finish() }
        // The client is built and connected without being kept in a field; its onConnected
        // callback starts the permission and location flow.
        val mGoogleApiClient = GoogleApiClient.Builder(this)
        mGoogleApiClient.addConnectionCallbacks(this)
        mGoogleApiClient.addApi(LocationServices.API)
        mGoogleApiClient.build().connect()
        mondayName.text = AppStrings.INSTANCE.mondayName
        tuesdayName.text = AppStrings.INSTANCE.tuesdayName
        wednesdayName.text = AppStrings.INSTANCE.wednesdayName
        thursdayName.text = AppStrings.INSTANCE.thursdayName
        fridayName.text = AppStrings.INSTANCE.fridayName
        saturdayName.text = AppStrings.INSTANCE.saturdayName
        sundayName.text = AppStrings.INSTANCE.sundayName
        workTitle.text = AppStrings.INSTANCE.storeOpeningLabel
        directionTitle.text = AppStrings.INSTANCE.directionLabel
        callTitle.text = AppStrings.INSTANCE.buttonCall
    }

    /**
     * Scans the enabled providers and keeps the fix with the smallest accuracy radius, so GPS at 8
     * m beats network at 40 m. It then shows the store at once through setLastLocation, even with
     * no fix. Afterwards it requests one high-accuracy fused update, whose first result stores the
     * location and asks for the store again. The presenter can therefore be asked twice.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getting all the providers
        var bestLocation: Location? = null
        locationManager.getProviders(true)?.forEach {
            // Without fine permission every provider is skipped, so bestLocation stays null.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return@forEach
            }
            val location = locationManager.getLastKnownLocation(it)
            if (location != null && (bestLocation == null || location.accuracy < bestLocation!!.accuracy)) {
                bestLocation = location
            }
        }
        setLastLocation(bestLocation)
        val mLocationRequest: LocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationUpdateCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                setLastLocation(locationResult.lastLocation)
                // Unregistering after the first result makes the update one-shot.
                mFusedLocationClient?.removeLocationUpdates(this)
            }
        }
        // Either fine or coarse permission is enough to request fused updates.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        mFusedLocationClient?.requestLocationUpdates(mLocationRequest, locationUpdateCallback, null)
    }

    /**
     * Records a non-null fix, then always asks the presenter for the store, so each fix re-runs
     * setInfo with the newest location.
     */
    fun setLastLocation(location: Location?) {
        if (location != null) {
            lastKnownLocation = location
        }
        presenter.showStore(storeId!!)
    }

    override fun showStores(stores: LiveData<MutableList<Store>>) {
    }

    /**
     * Location work starts only after the client connects; without fine permission the user is
     * asked, and onRequestPermissionsResult continues the flow.
     */
    override fun onConnected(connectionHint: Bundle?) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), GPS_PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onConnectionSuspended(cause: Int) {

    }

    /**
     * Toggles the overlay; the empty listener absorbs taps while it is visible.
     */
    override fun showProgress(show: Boolean, waitTitle: String?) {
        progressBar.isVisible = show
        // Swallow clicks so the content underneath stays inactive
        progressBar.setOnClickListener { }
    }

    /**
     * Observed with the activity as lifecycle owner; each non-null emission reruns setInfo and
     * null emissions are ignored.
     */
    override fun showStore(store: LiveData<Store>) {
        run {
            store.observe(this, Observer {
                if (it != null) {
                    setInfo(it)
                }
            })
        }
    }

    /**
     * Fills every field from the store; the driving route is fetched only if lastKnownLocation is
     * set.
     */
    @SuppressLint("MissingPermission")
    private fun setInfo(store: Store) {
        openStatus.text = StoreUtils.getOpenStatus(store)
        // With address "Main St 1", zip "1234" and city "Town" this gives "Main St 1, 1234 Town";
        // an empty address drops the part before the comma.
        storeAddress.text = "${if (store.address.isNullOrEmpty()) "" else store.address + ", "}${store.zip ?: ""} ${store.city ?: ""}"
        callValue.text = store.phone
        callValue.isVisible = !store.phone.isNullOrEmpty()
        // openingHours is a JSON array parsed by Gson; index 0 is Monday through 6 for Sunday,
        // entries past 6 are ignored, and days missing from a short array keep their layout state.
        Gson().fromJson<ArrayList<*>>(store.openingHours, ArrayList::class.java).forEachIndexed { index, s ->
            val opening = s as String?
            when (index) {
                0 -> mondayName.bindTime(mondayValue, opening)
                1 -> tuesdayName.bindTime(tuesdayValue, opening)
                2 -> wednesdayName.bindTime(wednesdayValue, opening)
                3 -> thursdayName.bindTime(thursdayValue, opening)
                4 -> fridayName.bindTime(fridayValue, opening)
                5 -> saturdayName.bindTime(saturdayValue, opening)
                6 -> sundayName.bindTime(sundayValue, opening)
            }
        }
        lastKnownLocation?.let {
            // Both coordinates must be non-null or the !! throws.
            val myLatLng = LatLng(store.latitude?.toDouble()!!, store.longitude?.toDouble()!!)
            // The request context uses the app's handler and the Maps key from resources.
            val context = GeoApiContext.Builder(directionsRequestHandler(this)).apiKey(getString(R.string.google_maps_key)).build()
            // await blocks until the Directions response arrives; API, interrupt and IO errors all
            // give null, which hides distance and time below.
            val req: DirectionsResult? = try {
                DirectionsApi.newRequest(context)
                        .mode(TravelMode.DRIVING)
                        .origin(com.google.maps.model.LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude))
                        .destination(com.google.maps.model.LatLng(myLatLng.latitude, myLatLng.longitude))
                        .await()
            } catch (e: com.google.maps.errors.ApiException) {
                e.printStackTrace()
                null
            } catch (e: InterruptedException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            var route: DirectionsRoute? = null
            // Only the first returned route is used.
            if (req != null && req.routes.isNotEmpty()) {
                route = req.routes[0]
            }
            if (route != null) {
                var overallDistance = 0L
                var overallDuration = 0L
                // A route can have several legs, so distance in meters and duration in seconds are
                // summed across them.
                for (directionLeg in route.legs) {
                    overallDistance += directionLeg.distance.inMeters
                    overallDuration += directionLeg.duration.inSeconds
                }
                // toMinutes truncates: 5430 s becomes 90 min, shown as "1 h 30" plus the minutes
                // label, while 2700 s stays "45" plus the label.
                val durationInMin = TimeUnit.SECONDS.toMinutes(overallDuration)
                var text = "$durationInMin ${AppStrings.INSTANCE.genericLabelMinutes}"
                if (durationInMin >= 60) {
                    val durationInHours = durationInMin / 60
                    val minDur = durationInMin - durationInHours * 60
                    text = "$durationInHours h $minDur ${AppStrings.INSTANCE.genericLabelMinutes}"
                }
                directionTime.text = text
                directionTime.isVisible = true
                // StoreUtils formats the meter total, given the default locale's country display
                // name.
                distance.text = StoreUtils.getDistanceKmOrMiles(overallDistance, Locale.getDefault().displayCountry)
                distance.isVisible = true
            } else {
                distance.isVisible = false
                directionTime.isVisible = false
            }

        } ?: run {
            distance.isVisible = false
            directionTime.isVisible = false
        }
        callLayout.setOnClickListener {
            // Opens the dialer with a tel URI built from the store's phone.
            startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.fromParts("tel", store.phone, null) })
        }
        directionLayout.setOnClickListener {
            // The navigation query is the getStateOrCountry text for the build's country flavor,
            // directly followed by the store address.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${AppStrings.INSTANCE.getStateOrCountry(BuildConfig.FLAVOR_country)}${store.address}&mode=d")))
        }
        // Hidden only at the end, after every field and handler is set.
        showProgress(false)
    }

    /**
     * Shows both the day label and its value. Null displays the maintenance text, exactly
     * "0:00-23:59" displays the 24-hour text, and any other string is shown as given.
     */
    fun TextView.bindTime(value: TextView, openClose: String?) {
        isVisible = true
        value.isVisible = true
        value.text = if (openClose == null) AppStrings.INSTANCE.storeStateMaintenance else if (openClose == "0:00-23:59") AppStrings.INSTANCE.storeState24 else openClose
    }

    companion object {
        /**
         * Matches the permission result in onRequestPermissionsResult to the request made in
         * onConnected.
         */
        private val GPS_PERMISSIONS_REQUEST_CODE = 2025
    }

}
