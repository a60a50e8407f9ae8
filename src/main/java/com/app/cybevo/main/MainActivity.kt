/*
 * onCreate wires everything once: the toolbar, NavigationUI for the up button, bottom tabs and
 * drawer, the destination listener, and two LiveData values that drive the toolbar through
 * MainActivityCallbacks observers. Fragments then steer the toolbar, tabs and drawer through small
 * public methods, many of them aliases that end in showLogo, showBackButton or
 * setBottomNavigationVisible. The presenter's MainView callbacks fill the drawer header and the
 * section titles. Every view lookup goes through findCachedView, which remembers views by id for
 * the activity's lifetime, so setContentView must come first in onCreate.
 */
package com.app.narvesen.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.cybevo.listeners.LocationStoreViewModel
import app.cybevo.listeners.MainActivityCallbacks
import app.cybevo.listeners.MainDialogClickListener
import app.ui.view.ViewUtils
import com.app.base.BaseMvpActivity
import com.apphuset.cybevo.R
import app.ui.NavDestinationListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnetia.core.cybevo.screens.main.MainView
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.Sections
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.main.contact.ContactUsView
import com.zalnetia.translation.AppStrings

/**
 * Host of the main screens: toolbar with a title or the logo, the drawer (navView) whose items
 * MainActivityCallbacks handles, the bottom tabs and the nav host of main_nav_graph.
 */
class MainActivity : BaseMvpActivity(), MainView, ContactUsView {

    /**
     * lateinit: the push token callback and refresh read it, and either one throws
     * UninitializedPropertyAccessException if it was never assigned.
     */
    lateinit var presenter: MainPresenter

    lateinit var contactUsPresenter: ContactUsPresenter

    /**
     * Assigned in onCreate; every navigate, back and tab method here needs onCreate to have run
     * first.
     */
    lateinit var navController: NavController

    /**
     * True once the presenter reported a signed-in user; guests see registration instead of
     * settings.
     */
    @JvmField
    var loggedIn = false

    @JvmField
    var logoutRequested = false

    /**
     * Read from AppStrings when the activity object is constructed, so translations must already
     * be initialised, as App.onCreate does before any activity exists.
     */
    @JvmField
    var contactUrl: String = AppStrings.INSTANCE.getSocialLink("contact_us")

    /**
     * Toolbar title; titleObserver puts each value on the action bar.
     */
    @JvmField
    val title = MutableLiveData<String>()

    /**
     * Whether the toolbar shows the logo instead of the title; observed by logoObserver.
     */
    @JvmField
    val logoVisible = MutableLiveData<Boolean>()

    /**
     * Kept as fields so the same observer objects are passed to observe in onCreate. The integer
     * differs per use: 0 for the title, 1 for the logo and 2 for the drawer item listener.
     */
    @JvmField
    val titleObserver = MainActivityCallbacks(this, 0)

    @JvmField
    val logoObserver = MainActivityCallbacks(this, 1)

    /**
     * toolbarTitle, pageTitle and sectionTitle all return the same LiveData, so whichever name a
     * screen sets, the toolbar title changes.
     */
    val toolbarTitle: MutableLiveData<String>
        get() = title

    val pageTitle: MutableLiveData<String>
        get() = title

    val sectionTitle: MutableLiveData<String>
        get() = title

    /**
     * The bottom tabs and home show the drawer button instead of the up arrow.
     */
    val topLevelDestinations: Set<Int> = setOf(R.id.home, R.id.loyaltyFragment, R.id.rewardsFragment, R.id.stores)

    /**
     * What the current screen put up; each destination change starts it empty (NavDestinationListener).
     */
    val items = ArrayList<Any>()

    /**
     * Set on every requestLocationPermission call and never reset; only isLocationPermissionAsked
     * reads it, and nothing here stops a second request.
     */
    private var locationPermissionAsked = false

    private val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The non-null cast throws if activity_main lacks this id. The same holds for every view
        // this class looks up with "as".
        setSupportActionBar(findCachedView(R.id.toolbar) as Toolbar)
        // The nav host is a FragmentContainerView: its NavHostFragment exists once setContentView
        // returns, but its view (where Navigation looks) only after onCreate.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Passing the drawer as the openable layout makes NavigationUI show the drawer button on
        // top-level destinations and the up arrow elsewhere.
        val drawerLayout = findCachedView(R.id.drawerLayout) as DrawerLayout
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawerLayout)
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // NavigationUI navigates by the selected item's id, so the tab item ids must equal
        // destination ids in the graph.
        NavigationUI.setupWithNavController(findCachedView(R.id.bottomNavView) as BottomNavigationView, navController)

        val navView = findCachedView(R.id.navView) as NavigationView
        navView.setNavigationItemSelectedListener(MainActivityCallbacks(this, 2))
        // Sets translated default titles; showSectionName may later overwrite some drawer titles
        // with section names from content.
        showDrawerTitles()

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        title.observe(this, titleObserver)
        logoVisible.observe(this, logoObserver)
        // The observers are attached first. The value reaches them once the activity is started,
        // so the first screen opens with the logo until it changes it.
        logoVisible.value = true

        registerPushToken()
        // Only a fresh start reads the push extras. After recreation savedInstanceState is
        // non-null, and the restored back stack is kept instead of navigating again.
        if (savedInstanceState == null) openPushedSection(intent.extras)
    }

    /**
     * Registers the current push token for this device on every start. A failed token task (no
     * Google Play services or no network) is dropped without retry.
     */
    private fun registerPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            presenter.registerDevice(task.result!!, "6.0.2")
        }
    }

    /**
     * A tapped push notification starts this screen with the sectionId and scheduleId of its
     * coupon (LiquidFirebaseMessagingService): the section's screen opens on that coupon, or on
     * its first page for scheduleId -1. Without a known sectionId (0 when missing) home stays.
     */
    private fun openPushedSection(extras: Bundle?) {
        // Missing extras give sectionId 0 and scheduleId -1 through the defaults; the when then
        // returns unless some Sections number matches.
        val sectionId = extras?.getLong("sectionId", 0L) ?: 0L
        val scheduleId = extras?.getInt("scheduleId", -1) ?: -1
        // A push with the Rewards section number and scheduleId 12 navigates to rewardsFragment
        // with both scheduleId and index set to 12.
        val destination = when (sectionId) {
            Sections.Loyalty.number -> R.id.loyaltyFragment
            Sections.Rewards.number -> R.id.rewardsFragment
            Sections.Offers.number -> R.id.offersFragment
            Sections.News.number -> R.id.newsFragment
            Sections.Activities.number -> R.id.activitiesFragment
            Sections.Brands.number -> R.id.brandsFragment
            else -> return
        }
        // The rewards screen reads the coupon to open as "index" (CouponsFragmentArgs).
        navController.navigate(destination, bundleOf("scheduleId" to scheduleId, "index" to scheduleId))
    }

    /**
     * Top-level screens open the drawer; deeper ones go up the graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Rebuilt on each call from the same destinations and drawer as in onCreate, so both
        // configurations agree. navigateUp opens the drawer on top-level screens, and super
        // handles whatever NavigationUI does not.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(findCachedView(R.id.drawerLayout) as DrawerLayout)
            .build()
        return NavigationUI.navigateUp(navController, appBarConfiguration) ||
                super.onSupportNavigateUp()
    }

    /**
     * Back closes an open drawer first; from a top-level screen other than home it goes home.
     */
    override fun onBackPressed() {
        val drawerLayout = findCachedView(R.id.drawerLayout) as DrawerLayout
        // Checked first, so back with the drawer open only closes the drawer and leaves the screen
        // as it is.
        if (drawerLayout.isDrawerOpen(findCachedView(R.id.navView) as View)) {
            closeDrawer()
            return
        }
        val current = navController.currentDestination?.id
        // On the stores tab, back pops to home and keeps home itself, since inclusive is false. On
        // home or a deeper screen, the default back runs.
        if (current != null && current != R.id.home && topLevelDestinations.contains(current)) {
            navController.popBackStack(R.id.home, false)
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Options items whose ids match graph destinations navigate there; all others fall through
        // to the default handling.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
    }

    private fun showDrawerTitles() {
        // Each findItem must find its id; a missing item makes the title assignment throw on null.
        val menu = (findCachedView(R.id.navView) as NavigationView).menu
        val strings = AppStrings.INSTANCE
        menu.findItem(R.id.activitiesFragment).title = strings.menuButtonLabelGames
        menu.findItem(R.id.brandsFragment).title = strings.menuButtonLabelSuppliers
        menu.findItem(R.id.newsFragment).title = strings.menuButtonLabelNews
        menu.findItem(R.id.offersFragment).title = strings.menuButtonLabelOffers
        menu.findItem(R.id.inviteFragment).title = strings.menuButtonLabelReferFriend
        menu.findItem(R.id.settingsFragment).title = strings.menuButtonLabelSettings
        menu.findItem(R.id.contactUs).title = strings.menuButtonLabelContactUs
        menu.findItem(R.id.logOut).title = strings.myPageLogout
        val bottomMenu = (findCachedView(R.id.bottomNavView) as BottomNavigationView).menu
        bottomMenu.findItem(R.id.home).title = strings.menuBottomTitleHome
        bottomMenu.findItem(R.id.loyaltyFragment).title = strings.menuBottomTitleLoyalty
        bottomMenu.findItem(R.id.rewardsFragment).title = strings.menuBottomTitleRewards
        bottomMenu.findItem(R.id.stores).title = strings.menuBottomTitleStore
    }

    /**
     * Returns null before setContentView or for an unknown id. Misses are not cached.
     */
    fun findCachedView(id: Int): View? {
        // The first call for an id runs findViewById and stores the view; later calls return it
        // from the map without searching.
        viewCache[id]?.let { return it }
        // Leaving misses out of the map lets a view that is added later still be found.
        val view = findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

    fun findCachedViewById(id: Int): View? = findCachedView(id)

    fun closeDrawer() {
        (findCachedView(R.id.drawerLayout) as DrawerLayout).closeDrawers()
    }

    fun isLoggedIn(): Boolean = loggedIn

    // region toolbar

    fun showLogo(shouldDisplayLogo: Boolean) {
        // LiveData.setValue must run on the main thread, so this and every logo alias throws when
        // called from a background thread.
        logoVisible.value = shouldDisplayLogo
    }

    /**
     * setToolbarLogo, showToolbarLogo, updateToolbar and setDefaultTitleVisible only forward to
     * showLogo and behave identically.
     */
    fun setToolbarLogo(isLogo: Boolean) = showLogo(isLogo)

    fun showToolbarLogo(visible: Boolean) = showLogo(visible)

    /**
     * false shows the title of the screen instead of the logo.
     */
    fun updateToolbar(showLogo: Boolean) = showLogo(showLogo)

    /**
     * A screen without a name of its own shows the logo.
     */
    fun setDefaultTitleVisible(visible: Boolean) = showLogo(visible)

    fun setTitleEnabled(enabled: Boolean) {
        // Acts on the action bar directly, outside the title and logo LiveData.
        supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

    /**
     * The up arrow, or the drawer button when hidden.
     */
    fun showBackButton(visible: Boolean) {
        if (visible) {
            // null restores the theme's default up arrow; otherwise the burger drawable takes its
            // place.
            supportActionBar?.setHomeAsUpIndicator(null)
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_burger)
        }
    }

    fun setBackButtonVisible(visible: Boolean) = showBackButton(visible)

    /**
     * Full-screen mode hides the app bar and the bottom tabs.
     */
    fun setScreenMode(fullScreen: Boolean) {
        // The app bar and the tabs switch together, so leaving full-screen mode shows both again.
        ViewUtils.setVisibleOrGone(findCachedView(R.id.appBarLayout), !fullScreen)
        setBottomNavigationVisible(!fullScreen)
    }

    // endregion

    // region bottom navigation

    fun setBottomNavigationVisible(visible: Boolean) {
        ViewUtils.setVisibleOrGone(findCachedView(R.id.bottomNavView), visible)
    }

    /**
     * setBottomNavVisible and setBottomBarVisible only forward to setBottomNavigationVisible.
     */
    fun setBottomNavVisible(visible: Boolean) = setBottomNavigationVisible(visible)

    fun setBottomBarVisible(visible: Boolean) = setBottomNavigationVisible(visible)

    /**
     * Checks the tab at index; a negative index checks the tab of the current screen, if any.
     */
    fun selectTab(index: Int) {
        val menu = (findCachedView(R.id.bottomNavView) as BottomNavigationView).menu
        // With four tabs, index 2 checks the third. Index 7 or -1 falls through to the tab whose
        // id equals the current destination, and nothing changes when there is none.
        if (index >= 0 && index < menu.size()) {
            menu.getItem(index).isChecked = true
            return
        }
        val current = navController.currentDestination?.id ?: return
        menu.findItem(current)?.isChecked = true
    }

    // endregion

    // region location

    fun isLocationPermissionAsked(): Boolean = locationPermissionAsked

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun isLocationEnabled(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider counts, so network-only location is treated as enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Both must hold: a granted permission with location turned off is not ready.
     */
    fun isLocationReady(): Boolean = hasLocationPermission() && isLocationEnabled()

    /**
     * Asks once for the location permission; with the permission but location turned off, offers
     * the system location settings.
     */
    fun requestLocationPermission() {
        // Set before anything else, so it records the attempt even when the permission is already
        // granted.
        locationPermissionAsked = true
        if (!hasLocationPermission()) {
            // Asks for fine and coarse together, and the answer comes back to
            // onRequestPermissionsResult with LOCATION_REQUEST_CODE. The settings dialog is never
            // shown in the same call.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_REQUEST_CODE
            )
            return
        }
        if (!isLocationEnabled()) {
            // Only reached with the permission granted and both providers off; the negative button
            // just dismisses the dialog.
            AlertDialog.Builder(this, R.style.DefaultAlertDialogStyle)
                .setMessage(AppStrings.INSTANCE.locationSettingsTitle)
                .setPositiveButton(AppStrings.INSTANCE.ok, MainDialogClickListener(this, 0))
                .setNegativeButton(AppStrings.INSTANCE.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    // endregion

    // region actions

    /**
     * Opens the stores tab on the given store; the map reads store and location from the shared
     * LocationStoreViewModel.
     */
    fun openMap(store: Store?, location: Location?) {
        // Scoped to the activity, so any fragment that asks this activity's ViewModelProvider for
        // LocationStoreViewModel reads the same store and location.
        val viewModel = ViewModelProvider(this).get(LocationStoreViewModel::class.java)
        viewModel.store = store
        viewModel.location = location
        // Details start expanded only when a store is given; null opens the map without one.
        viewModel.expandStoreDetails = store != null
        // bundleOf accepts null, but a non-null Store must be a type a Bundle can hold, or
        // bundleOf throws IllegalArgumentException.
        navController.navigate(R.id.stores, bundleOf("selectedStore" to store))
    }

    /**
     * Opens the loyalty coupon with this schedule id.
     */
    fun openCouponLoyalty(id: Int) {
        // Goes to homeOffersFragment, not to the loyalty tab; the drawer's loyalty image opens
        // coupons this way.
        navController.navigate(R.id.homeOffersFragment, bundleOf("scheduleId" to id))
    }

    fun openBrowser(url: String) {
        // With no app to handle the URI, startActivity throws ActivityNotFoundException to the
        // caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Closes the drawer and reloads what it shows.
     */
    fun refresh() {
        closeDrawer()
        presenter.refreshSideMenu()
    }

    // endregion

    // region views

    /**
     * Screens' presenters may end their loading off the main thread (doFinally after
     * subscribeOn(io)), so the overlay is switched on the UI thread.
     */
    override fun showProgress(show: Boolean, message: String?) {
        runOnUiThread { ViewUtils.setVisibleOrGone(findCachedView(R.id.progressBar), show) }
    }

    override fun showUserId(userId: String?) {
        // null and "" both count as a guest; any other id marks a member. For null the header
        // shows "".
        loggedIn = !userId.isNullOrEmpty()
        // getHeaderView(0) requires the drawer to have at least one header view.
        val header = (findCachedView(R.id.navView) as NavigationView).getHeaderView(0)
        header.findViewById<TextView>(R.id.tvSideMenuUserId)?.text = userId ?: ""
    }

    /**
     * The first loyalty coupon is shown in the drawer; a tap opens it.
     */
    override fun showLoyaltyCoupon(loyCoupon: List<Coupon>?) {
        val header = (findCachedView(R.id.navView) as NavigationView).getHeaderView(0)
        // If the header has no such image view, the method returns before anything changes.
        val image = header.findViewById<ImageView>(R.id.ivSideMenuLoyaltyCoupon) ?: return
        // Only the first coupon of the list is used; a null or empty list hides the image.
        val coupon = loyCoupon?.firstOrNull()
        ViewUtils.setVisibleOrGone(image, coupon != null)
        if (coupon == null) return
        Glide.with(this).load(coupon.topImageUrl).into(image)
        // A tap navigates first; refresh then closes the drawer and reloads the side menu.
        image.setOnClickListener {
            openCouponLoyalty(coupon.scheduleId)
            refresh()
        }
    }

    override fun showBottomImageSideMenu(coupon: Coupon?) {
        val header = (findCachedView(R.id.navView) as NavigationView).getHeaderView(0)
        val image = header.findViewById<ImageView>(R.id.ivSideMenuBottomImage) ?: return
        ViewUtils.setVisibleOrGone(image, coupon != null)
        if (coupon != null) Glide.with(this).load(coupon.topImageUrl).into(image)
    }

    /**
     * Section names from the content title the drawer items of their sections.
     */
    override fun showSectionName(sectionName: List<Section>?) {
        val menu = (findCachedView(R.id.navView) as NavigationView).menu
        // A Brands section named "Partners" retitles the brandsFragment drawer item. Blank names
        // and section ids not listed below are skipped, and those items keep the titles from
        // showDrawerTitles.
        for (section in sectionName ?: emptyList()) {
            val name = section.sectionName
            if (name.isNullOrBlank()) continue
            val itemId = when (section.sectionId) {
                Sections.Activities.number -> R.id.activitiesFragment
                Sections.Brands.number -> R.id.brandsFragment
                Sections.News.number -> R.id.newsFragment
                Sections.Offers.number -> R.id.offersFragment
                Sections.ReferAFriend.number -> R.id.inviteFragment
                Sections.ContactUs.number -> R.id.contactUs
                else -> continue
            }
            menu.findItem(itemId)?.title = name
        }
    }

    override fun setUserInfo(userInfo: User?) {
    }

    // endregion

    companion object {
        const val ID = 0
        const val CODE = 1
        const val initialValue = 0
        /**
         * Passed to requestPermissions in requestLocationPermission; a permission result carrying
         * this code belongs to that request.
         */
        const val LOCATION_REQUEST_CODE = 2025
    }
}
