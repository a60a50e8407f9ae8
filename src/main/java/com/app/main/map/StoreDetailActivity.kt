/*
 * Shows one store's details. onCreate fills the name and metadata rows from intent extras, sets
 * localized labels and builds a client with this activity as callback. The overridden j either
 * calls getCurrentLocation or asks for fine location with code 2025, and
 * onRequestPermissionsResult handles that code. Every location path ends in
 * presenter.showStore(storeId!!), so onCreate must set storeId first. Views are read through
 * getCachedView, which remembers each findViewById result.
 */
package com.app.main.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import app.base.BaseActivity
import app.ui.clicks2.NoOpClickListener
import app.ui.view.setVisibleOrGone
import com.apphuset.cybevo.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreMetadata
import com.zalnetia.core.screens.store.StorePresenter
import com.zalnetia.core.screens.store.StoreView
import com.zalnetia.translation.AppStrings
import maps.util.MapUtils
import moxy.presenter.InjectPresenter
import org.json.JSONException
import t8.b_2

class StoreDetailActivity : BaseActivity(), StoreView, com.google.android.gms.common.api.d_2.b_2 {

    companion object {
        const val initialValue = 0
    }

    @InjectPresenter
    lateinit var presenter: StorePresenter

    /**
     * Filled lazily by getCachedView and never cleared, so each view is looked up once per
     * activity instance.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Written only by applyLocation and only with a non-null location, so a null result keeps the
     * previous value.
     */
    private var lastLocation: Location? = null
    /**
     * Set in onCreate from the "storeId" extra, or 0 when that extra is absent. applyLocation and
     * onRequestPermissionsResult read it with !!, so it must be set before they run.
     */
    private var storeId: Long? = null

    /**
     * Applies the best last-known location first, so the presenter is asked for the store even if
     * no fresh fix ever arrives. A later non-null result calls applyLocation, and so showStore,
     * again.
     */
    fun getCurrentLocation() {
        applyLocation(MapUtils.findBestLastKnownLocation(this))
        val request = LocationRequest()
        request.f(100)
        val api = t8.c_2.a
        val locationProviderClient = t8.a_2(this)
        // Returns before requesting updates only when both fine and coarse permissions are denied;
        // either one granted is enough.
        if (c0.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_DENIED &&
            c0.a_2.a(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) ==
            PackageManager.PERMISSION_DENIED
        ) {
            return
        }

        locationProviderClient.g(request, object : b_2() {
            override fun a(result: LocationResult?) {
                if (result == null){
                    return
                }
                applyLocation(result.f())
                locationProviderClient.f(this)
            }
        }, null)
    }

    /**
     * With fine location granted, it fetches the location now. Otherwise it passes that permission
     * and code 2025 to b0.a_2.b, and onRequestPermissionsResult checks for the same code.
     */
    override fun j(bundle: Bundle?) {
        if (c0.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED){
            getCurrentLocation()
        }
        else {
            b0.a_2.b(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                2025)
        }
    }

    override fun g(cause: Int) {

    }

    override fun showProgress(show: Boolean, message: String?) {
        (getCachedView(R.id.progressBar) as FrameLayout).setVisibleOrGone(show)
        (getCachedView(R.id.progressBar) as FrameLayout).setOnClickListener(NoOpClickListener.STORE_DETAIL)
    }

    override fun showStore(store: LiveData<Store>) {
        store.g(this) { }
    }

    override fun showStores(store: LiveData<List<Store>>) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_detail)
        showProgress(show = true)

        intent?.let { intent ->
            (getCachedView(R.id.storeName) as TextView).text = intent.getStringExtra("storeName")
            storeId = intent.getLongExtra("storeId", 0)
            val storeMetadata = intent.getStringExtra("storeMetadata")
            (getCachedView(R.id.metadataLayout) as LinearLayout).removeAllViews()
            if (storeMetadata != null) {
                val metadataList = mutableListOf<StoreMetadata>()
                try {
                    // Entries are "key:value" pairs separated by ';'
                    for (item in storeMetadata.split(";")) {
                        // Entries without a colon are skipped, and only the first colon splits, so
                        // "hours: 9:00" gives key "hours" and value "9:00" after trimming.
                        if (!item.contains(":")) continue
                        val metadataKey = item.substring(0, item.indexOf(":"))
                        val metadataValue = item.substring(item.indexOf(":") + 1)
                        metadataList.add(StoreMetadata(metadataKey.trim(), metadataValue.trim()))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Each entry becomes an inflated row whose icon is loaded from the string
                // AppStrings returns for the value; the icon view is hidden when that string is
                // empty.
                val metadataView = metadataList.map { item ->
                    val view = LayoutInflater.from(this).inflate(
                        R.layout.item_store_metadata, null
                    )
                    com.bumptech.glide.b_2.e(this).
                    l(AppStrings.INSTANCE.getStoreIcon(item.value)).
                    e(j4.k_2.a).
                    y(view.findViewById<ImageView>(R.id.icon))
                    view.findViewById<ImageView>(R.id.icon).setVisibleOrGone(
                        AppStrings.INSTANCE.getStoreIcon(item.value).isNotEmpty())
                    view
                }
                metadataView.forEach {
                    (getCachedView(R.id.metadataLayout) as LinearLayout).addView(it)
                }
                // Hidden when no entry had a colon; for example, "abc;def" parses to an empty
                // list.
                getCachedView(R.id.metadataLayout)!!.setVisibleOrGone(metadataView.isNotEmpty())
            }
        }


        setSupportActionBar(getCachedView(R.id.toolbar) as Toolbar)
        supportActionBar?.s(AppStrings.INSTANCE.storeDetails)
        setupToolbar(getCachedView(R.id.toolbar) as Toolbar)
        val builder = com.google.android.gms.common.api.d_2.a_2(this)
        builder.l.add(this)
        builder.a(t8.c_2.a)
        builder.c().d()

        (getCachedView(R.id.mondayName) as TextView).text = AppStrings.INSTANCE.mondayName
        (getCachedView(R.id.tuesdayName) as TextView).text = AppStrings.INSTANCE.tuesdayName
        (getCachedView(R.id.wednesdayName) as TextView).text = AppStrings.INSTANCE.wednesdayName
        (getCachedView(R.id.thursdayName) as TextView).text = AppStrings.INSTANCE.thursdayName
        (getCachedView(R.id.fridayName) as TextView).text = AppStrings.INSTANCE.fridayName
        (getCachedView(R.id.saturdayName) as TextView).text = AppStrings.INSTANCE.saturdayName
        (getCachedView(R.id.sundayName) as TextView).text = AppStrings.INSTANCE.sundayName
        (getCachedView(R.id.workTitle) as TextView).text = AppStrings.INSTANCE.storeOpeningLabel
        (getCachedView(R.id.directionTitle) as TextView).text = AppStrings.INSTANCE.directionLabel
        (getCachedView(R.id.callTitle) as TextView).text = AppStrings.INSTANCE.buttonCall
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 2025, the one j uses, is handled. A denial or empty grantResults, as after a
        // cancelled dialog, still asks the presenter for the store, without a location.
        when (requestCode) {
            2025 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getCurrentLocation()
                } else {
                    presenter.showStore(storeId!!)
                }
            }
        }
    }

    /**
     * A null location leaves lastLocation unchanged but still calls showStore, so the store loads
     * with or without a fix.
     */
    fun applyLocation(currentLocation: Location?) {
        currentLocation?.let { lastLocation = it }
        presenter.showStore(storeId!!)
    }

    /**
     * A missing id yields null, which is not cached, so the next call searches for it again.
     */
    fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    /**
     * Both views are made visible first. Null hours show the maintenance text, exactly
     * "0:00-23:59" shows the 24-hour text, and anything else, such as "9:00-17:00", is shown
     * unchanged.
     */
    fun showStoreHours(containerView: TextView, detailsView: TextView, hours: String?) {
        containerView.setVisibility(View.VISIBLE)
        detailsView.setVisibility(View.VISIBLE)
        when (hours) {
            null -> detailsView.text = AppStrings.INSTANCE.storeStateMaintenance
            "0:00-23:59" ->detailsView.text = AppStrings.INSTANCE.storeState24
            else -> detailsView.text = hours
        }
    }

}
