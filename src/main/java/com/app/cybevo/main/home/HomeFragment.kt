/*
 * Builds the home screen: a pager of top coupons, a loyalty card, a refer-a-friend card, six
 * horizontal coupon lists and a small map that points to the nearest store. Three presenters push
 * data in through the view callbacks. The presenter fields at the end create and inject them, and
 * each show method filters the coupons by tag prefix, submits them to one adapter and hides that
 * section's container when nothing matches. Location flows from the permission request through
 * getCurrentLocation into showStores, which fills the map card and the markers. Views are looked
 * up through a per-id cache that onDestroyView clears together with the map state.
 */
package com.app.narvesen.main.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity
import com.app.base.hideKeyboard
import app.ui.clicks.DefaultClickListener
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.map.MapFragment
import com.app.widgets.RatioImageView
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.HomePresenter
import com.zalnetia.core.cybevo.screens.main.HomeView
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.cybevo.screens.map.StoresView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import app.coupons.BaseFragment
import app.home.coupons.ActivityClickHandler
import app.home.coupons.CouponAdapter
import app.home.coupons.CouponPageTransformer
import app.home.coupons.ErrorResetObserver
import home.HomeActionListener
import home.HomeClickListener
import app.home.coupons.HomeSectionClickHandler
import app.home.coupons.HomeTask
import app.home.coupons.OffersBannerClickHandler
import app.home.coupons.OffersCarouselClickHandler
import app.home.coupons.OffersAdapter as OffersCouponsAdapter
import app.home.coupons.OffersFeaturedClickHandler
import app.home.coupons.OffersGridClickHandler
import app.home.coupons.OffersListClickHandler
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import maps.util.getDistanceInMeters
import maps.util.getDurationInSeconds
import maps.util.getWalkingDirections
import maps.util.storeToLatLng
import maps.util.toBitmapDescriptor
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get
import app.display.FormatKt.formatDistance

class HomeFragment : BaseFragment(),
    HomeView,
    UnauthorizedUserView,
    StoresView, OnMapReadyCallback,
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveStartedListener {

    /**
     * Layout that the base fragment inflates; every id passed to findCachedView is expected to
     * live in it.
     */
    override val layoutId = R.layout.fragment_own_home
    /**
     * Posted by pageChangeListener four seconds after each page change and removed again in
     * onDestroyView, so it never runs against a destroyed view.
     */
    private val carouselRunnable = HomeTask(this, 0)
    /**
     * Bound to the main looper, so the carousel task runs on the UI thread and can touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The library fills this field through HomePresenterField.bind before it is used; it must not
     * be read before that binding has happened.
     */
    @InjectPresenter
    lateinit var presenter: HomePresenter

    @InjectPresenter
    lateinit var presenterStores: StoresPresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    /**
     * Left public, unlike the other adapters; it is created in onViewCreated and feeds the top
     * pager.
     */
    lateinit var adapterLoyaltyCarousel: CouponAdapter
    /**
     * All six list adapters are lateinit and are only assigned in onViewCreated, so the show
     * callbacks below must not arrive before the view exists.
     */
    private lateinit var adapterActivitiesSection: OffersCouponsAdapter
    private lateinit var adapterOffersStudentsSection: OffersCouponsAdapter
    private lateinit var adapterOffersFirstSection: OffersCouponsAdapter
    private lateinit var adapterOffersSecondSection: OffersCouponsAdapter
    private lateinit var adapterOffersThirdSection: OffersCouponsAdapter
    private lateinit var adapterOffersFourthSection: OffersCouponsAdapter

    /**
     * Each flag records whether the last data delivered for one section produced nothing to show.
     * They all start false, so areAllSectionsEmpty stays false until every flag it combines has
     * been set by a callback.
     */
    private var isCarouselEmpty = false
    private var isActivitiesEmpty = false
    private var isStudentsEmpty = false
    private var isFirstOffersEmpty = false
    private var isSecondOffersEmpty = false
    private var isThirdOffersEmpty = false
    private var isFourthOffersEmpty = false
    private var isReferEmpty = false
    /**
     * Exposed as a plain JVM field and read only in showError, where it forces the full-screen
     * error states; nothing in this class assigns it.
     */
    @JvmField var errorHandlingEnabled = false
    private var isLoyaltyEmpty = false

    /**
     * Written by the one-shot location callback, cleared in showStores when the session has ended,
     * and handed to the activity's map screen on a map click.
     */
    var lastLocation: Location? = null
    private var googleMap: GoogleMap? = null
    /**
     * Both icons are built in onMapReady; markers added before that point would get a null icon.
     */
    private var storeMarkerIcon: BitmapDescriptor? = null
    private var selectedStoreMarkerIcon: BitmapDescriptor? = null
    /**
     * The setter is private so the selection only changes through setSelectedStore, which also
     * keeps the info panel in step with it.
     */
    var selectedStore: Store? = null
        private set
    private var selectedMarker: Marker? = null
    /**
     * Holds markers for the current GoogleMap only; it is cleared in onDestroyView so the next map
     * gets a fresh set of markers.
     */
    private val storeMarkers = ArrayList<Marker>()

    /**
     * Gets CouponPageTransformer added in onViewCreated.
     */
    private val pageTransformer = CompositePageTransformer()


    /**
     * Needs a logged-in session and every permission in the shared location list. If either is
     * missing it returns without requesting updates.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocation() {
        // The closing brace of this check is the final one of the method, so the whole request is
        // skipped for logged-out users.
        if (isSessionActive()) {
        // High accuracy is asked for because the fix is used to choose the nearest store and to
        // get walking directions.
        val request = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Checked again here because this method can be reached without going through the
        // permission launcher, and requesting updates without the grant would throw a
        // SecurityException.
        if (!MapFragment.LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            })
            return
        // Works as a one-shot request: the first non-null result is stored, the stores reload, and
        // the callback unregisters itself.
        fusedLocationClient.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // A null result is ignored and the callback stays registered until a real fix
                // arrives.
                if (result == null) return
                lastLocation = result.lastLocation
                // Goes through the home presenter, which is expected to call back into showStores
                // with lastLocation now set.
                getHomePresenter().showStores()
                // Removing the callback after the first fix stops GPS use and prevents showStores
                // from being called again on every update.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }, null)
    }
    }

    /**
     * Map setup has to finish before showStores can add markers, because googleMap stays null
     * until this runs.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        storeMarkerIcon = toBitmapDescriptor(
            requireContext(),
            R.drawable.ic_store_marker
        )
        selectedStoreMarkerIcon =
            toBitmapDescriptor(requireContext(), R.drawable.ic_selected_store_marker)
        // Both are turned off so the small map shows no overlay controls; a tap opens the full map
        // screen instead.
        map.uiSettings?.setMapToolbarEnabled(false)
        map.uiSettings?.setZoomControlsEnabled(false)
        // The fragment itself handles marker clicks, map clicks and camera-move starts; see the
        // overrides further down.
        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
        map.setOnCameraMoveStartedListener(this)
        // Moves to a fixed starting position at zoom 14 straight away; showStores later animates
        // to the nearest store at the same zoom.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(59.91093294, 10.7505512238), 14f
            )
        )
    }

    /**
     * Registered in a property initializer because the Activity Result API only accepts
     * registration before the fragment reaches the started state; registering later in
     * onViewCreated would throw.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeActionListener(this, 0)
    )

    /**
     * Restarts the auto-advance timer whenever a page is selected, whether by swipe or by the task
     * itself.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            // Removing before posting keeps at most one pending run; without it every page change
            // would stack another delayed call.
            handler.removeCallbacks(carouselRunnable)
            handler.postDelayed(carouselRunnable, 4000)
        }
    }

    /**
     * The container is nullable here, so the call is a no-op when the map card is not in the
     * hierarchy.
     */
    private fun setMapInfoHidden(hidden: Boolean) {
        (findCachedView(R.id.mapInfoContainer) as LinearLayout?)?.visibility =
            if (!hidden) VISIBLE else View.GONE
    }

    /**
     * Unlike setMapInfoHidden, this casts to a non-null type and throws if the container is
     * missing.
     */
    override fun isMapVisible(visible: Boolean) {
        (findCachedView(R.id.llMapContainer) as LinearLayoutCompat).visibility =
            if (visible) VISIBLE else GONE
    }

    /**
     * Resets everything tied to the destroyed view while the fragment instance may live on in the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ((activity as MainActivity).findCachedViewById(R.id.toolbarLogo) as ImageView).run {
            // Puts back the default logo click handler that onViewCreated replaced with a
            // home-specific one.
            setOnClickListener(DefaultClickListener.HOME)
        }
        // Runs only if the pager can still be found; it unregisters the page callback and drops
        // any pending carousel run so the runnable does not fire after the view is gone.
        findCachedView(R.id.vpLoyaltyCouponsPager)?.run {
            (findCachedView(R.id.vpLoyaltyCouponsPager) as ViewPager2).unregisterOnPageChangeCallback(pageChangeListener)
            this@HomeFragment.handler.removeCallbacks(carouselRunnable)
        }
        // The map and its markers belong to the old view's SupportMapFragment, so they are dropped
        // here and rebuilt once getMapAsync delivers a new map.
        googleMap = null
        selectedMarker = null
        storeMarkers.clear()
        // Must come last; the steps above still look views up through the cache.
        clearViewCache()
    }

    /**
     * Picks one coupon to show on the loyalty card: the first one among those with the highest
     * stamp count.
     */
    override fun showLoyaltySection(coupons: List<Coupon>) {
        (findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout).isRefreshing = false
        (activity as BaseMvpActivity).errorController?.showContent()

        // Groups coupons by availableStamps, and a null count gets its own group. For stamps 3, 5,
        // 5 and null, the groups are 3 to [a], 5 to [b, c] and null to [d].
        val availableStampsMap = mutableMapOf<Int?, MutableList<Coupon>>()
        coupons.forEach {
            availableStampsMap.getOrPut(it.availableStamps) { mutableListOf() }.add(it)
        }
        // Starts at zero and ignores null keys, so for the example above maxStamps becomes 5.
        var maxStamps = 0
        availableStampsMap.keys.forEach {
            if (it != null && it > maxStamps) {
                maxStamps = it
            }
        }
        // Takes b in the example. When every count is null or negative, the lookup uses key 0 and
        // finds nothing unless some coupon has exactly 0 stamps, so the card is hidden.
        val coupon = availableStampsMap[maxStamps]?.get(0)
        isLoyaltyEmpty = coupon == null
        (findCachedView(R.id.cvLoyalty) as CardView).visibility =
            if (isLoyaltyEmpty) GONE else VISIBLE
        // Runs only when a coupon was found. It loads the image, refreshes the activity's side
        // menu and wires the click to that coupon's scheduleId.
        coupon?.run {
            Glide.with((findCachedView(R.id.ivLoyalty) as ImageView).context).load(coupon.topImageUrl)
                .into(findCachedView(R.id.ivLoyalty) as ImageView)
            ((activity as MainActivity)).presenter.refreshSideMenu()
            (findCachedView(R.id.ivLoyalty) as ImageView).setOnClickListener {
                // The click goes through the presenter, which is expected to call
                // openCouponLoyalty.
                presenter.onCouponLoyaltyClicked(scheduleId)
            }
        }
    }

    // Re-highlights the snapped item once scrolling settles
    private class CarouselScrollListener(private val snapHelper: androidx.recyclerview.widget.LinearSnapHelper) :
        RecyclerView.OnScrollListener() {
        /**
         * Acts only once scrolling stops, so the highlight moves once per fling and not on every
         * frame.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val adapter = (recyclerView.adapter as OffersCouponsAdapter)
                val layoutManager = recyclerView.layoutManager
                // The snap view is the child that LinearSnapHelper would settle on. When the
                // layout manager or that view is missing, the position becomes NO_POSITION.
                val snapView = layoutManager?.let { snapHelper.findSnapView(it) }
                val position = if (layoutManager != null && snapView != null) {
                    layoutManager.getPosition(snapView)
                } else RecyclerView.NO_POSITION
                // With no snap view the last item is highlighted. For a list of 5 items that means
                // index 4.
                val overscrollPosition = adapter.itemCount - 1
                val isOverscroll = position == RecyclerView.NO_POSITION
                // The old position is refreshed first so its highlight is drawn off before the new
                // position is stored.
                adapter.notifyItemChanged(adapter.highlightPosition)
                adapter.highlightPosition = if (isOverscroll) overscrollPosition else position
                // Only these two rows are rebound. Change animations are off in setupRecyclerView,
                // so the swap shows no cross-fade flicker.
                adapter.notifyItemChanged(if (isOverscroll) overscrollPosition else position)
            }
        }
    }

    /**
     * Gives each section list the same horizontal, snapping setup with a highlight that follows
     * the snap position.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val snapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        recyclerView.run {
            // The lists sit inside the page's NestedScrollView, so they do not take part in nested
            // scrolling and vertical drags go to the outer scroll view.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The listener and the snap helper share one LinearSnapHelper instance, so the
            // highlight matches the item that was actually snapped to.
            addOnScrollListener(CarouselScrollListener(snapHelper))
            scrollToPosition(0)
            // attachToRecyclerView throws if another OnFlingListener is already set, so this must
            // run only once per RecyclerView.
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Keeps coupons that have at least one tag whose name starts with the translated first-section
     * prefix, ignoring case, and that have a non-empty thumbnail. The second and third methods
     * below follow the same pattern with their own prefixes.
     */
    override fun showOffersSectionFirst(coupons: List<Coupon>) {
        val couponsOffers = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        AppStrings.INSTANCE.homeSectionFirst, true
                    )
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        // The flag is updated before the list is submitted, so areAllSectionsEmpty already sees
        // this result if an error arrives next.
        isFirstOffersEmpty = couponsOffers.isEmpty()
        // submitList from ListAdapter diffs asynchronously; the container visibility below does
        // not wait for it.
        adapterOffersFirstSection.submitList(couponsOffers)
        (findCachedView(R.id.llOffersSectionFirstContainer) as LinearLayoutCompat).run {
            visibility = if (isFirstOffersEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * Same filter as the first section, but with the second-section prefix.
     */
    override fun showOffersSectionSecond(coupons: List<Coupon>) {
        val couponsOffers = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        AppStrings.INSTANCE.homeSectionSecond, true
                    )
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        isSecondOffersEmpty = couponsOffers.isEmpty()
        adapterOffersSecondSection.submitList(couponsOffers)
        (findCachedView(R.id.llOffersSectionSecondContainer) as LinearLayoutCompat).run {
            visibility = if (isSecondOffersEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * Same filter as the first section, but with the third-section prefix.
     */
    override fun showOffersSectionThird(coupons: List<Coupon>) {
        val couponsOffers = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        AppStrings.INSTANCE.homeSectionThird, true
                    )
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        isThirdOffersEmpty = couponsOffers.isEmpty()
        adapterOffersThirdSection.submitList(couponsOffers)
        (findCachedView(R.id.llOffersSectionThirdContainer) as LinearLayoutCompat).run {
            visibility = if (isThirdOffersEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * Catch-all list: it keeps coupons with a thumbnail where no tag starts with the students,
     * first, second or third prefix, or with "Top:". A coupon tagged only with an activities
     * prefix can therefore show up both here and in the activities list.
     */
    override fun showOffersSectionFourth(coupons: List<Coupon>) {
        val couponsOffers = coupons.filter { couponDtoItem ->
            !couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        AppStrings.INSTANCE.homeSectionStudents, true
                    ) ||
                            it.name.startsWith(
                                AppStrings.INSTANCE.homeSectionFirst, true
                            ) ||
                            it.name.startsWith(
                                AppStrings.INSTANCE.homeSectionSecond, true
                            ) ||
                            it.name.startsWith(
                                AppStrings.INSTANCE.homeSectionThird, true
                            ) ||
                            it.name.startsWith("Top:", true)
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        // An empty result hides the whole fourth container, header included.
        isFourthOffersEmpty = couponsOffers.isEmpty()
        adapterOffersFourthSection.submitList(couponsOffers)
        (findCachedView(R.id.llOffersSectionFourthContainer) as LinearLayoutCompat).run {
            visibility = if (isFourthOffersEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * Builds the top pager from three groups that are appended in a fixed order, so items from the
     * first group always come before items from the second and third groups.
     */
    override fun showCarouselLoyaltySection(coupons: List<Coupon>) {
        //Top
        val couponsCarousel = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    // The first group needs a tag starting with "Top:" inside a tag group whose
                    // type is exactly "Brand", and the coupon must belong to the Offers section.
                    // No thumbnail check is made here.
                    it.name.startsWith(
                        "Top:", true
                    ) && tag.type == "Brand"
                }
            } && couponDtoItem.sectionId == Sections.Offers.number
        }.toMutableList()
        // The second group takes News-section coupons with a tag starting with the literal prefix
        // "Nyheter", ignoring case.
        couponsCarousel.addAll(coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        "Nyheter", true
                    )
                }
            } && couponDtoItem.sectionId == Sections.News.number
        })
        // The third group takes Brands-section coupons with a tag starting with "Leverandor". A
        // coupon that matches more than one group is added once for each group it matches.
        couponsCarousel.addAll(coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        "Leverandor", true
                    )
                }
            } && couponDtoItem.sectionId == Sections.Brands.number
        })
        // The indicator below is shown only when there are two or more pages, since a single dot
        // carries no information.
        isCarouselEmpty = couponsCarousel.isEmpty()
        adapterLoyaltyCarousel.submitList(couponsCarousel)
        (findCachedView(R.id.cvCarouselLoyalty) as CardView).visibility =
            if (!isCarouselEmpty) VISIBLE else GONE
        (findCachedView(R.id.tlLoyaltyCouponsIndicator) as TabLayout).visibility =
            if (couponsCarousel.size > 1) VISIBLE else GONE
    }

    /**
     * Order matters here: adapters are created before anything can deliver data, the map is
     * requested asynchronously, and location starts either at once or after the permission answer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        setBottomNavVisible(true)
        // Each adapter gets a click handler built with this fragment; the handler type decides how
        // taps on that section are routed.
        adapterLoyaltyCarousel = CouponAdapter(HomeSectionClickHandler(this))
        (findCachedView(R.id.vpLoyaltyCouponsPager) as ViewPager2).run {
            adapter = adapterLoyaltyCarousel
        }
        adapterActivitiesSection =
            OffersCouponsAdapter(ActivityClickHandler(this))
        (findCachedView(R.id.rvSectionActivities) as RecyclerView).run {
            adapter = adapterActivitiesSection
        }
        adapterOffersStudentsSection =
            OffersCouponsAdapter(OffersCarouselClickHandler(this))
        (findCachedView(R.id.rvOffersSectionStudents) as RecyclerView).run {
            adapter = adapterOffersStudentsSection
        }
        adapterOffersFirstSection = OffersCouponsAdapter(
            OffersGridClickHandler(this)
        )
        (findCachedView(R.id.rvOffersSectionFirst) as RecyclerView).run {
            adapter = adapterOffersFirstSection
        }
        adapterOffersSecondSection = OffersCouponsAdapter(
            OffersListClickHandler(this)
        )
        (findCachedView(R.id.rvOffersSectionSecond) as RecyclerView).run {
            adapter = adapterOffersSecondSection
        }
        adapterOffersThirdSection = OffersCouponsAdapter(
            OffersBannerClickHandler(this)
        )
        (findCachedView(R.id.rvOffersSectionThird) as RecyclerView).run {
            adapter = adapterOffersThirdSection
        }
        adapterOffersFourthSection = OffersCouponsAdapter(
            OffersFeaturedClickHandler(this)
        )
        (findCachedView(R.id.rvOffersSectionFourth) as RecyclerView).run {
            adapter = adapterOffersFourthSection
        }
        // Sets up all six lists the same way. The loyalty pager is a ViewPager2 and is not passed
        // through setupRecyclerView.
        setupRecyclerView(findCachedView(R.id.rvSectionActivities) as RecyclerView)
        setupRecyclerView(findCachedView(R.id.rvOffersSectionStudents) as RecyclerView)
        setupRecyclerView(findCachedView(R.id.rvOffersSectionFirst) as RecyclerView)
        setupRecyclerView(findCachedView(R.id.rvOffersSectionSecond) as RecyclerView)
        setupRecyclerView(findCachedView(R.id.rvOffersSectionThird) as RecyclerView)
        setupRecyclerView(findCachedView(R.id.rvOffersSectionFourth) as RecyclerView)
        // The cast throws if the map child fragment is missing, since the home layout is expected
        // to contain it.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map)
        (mapFragment as SupportMapFragment).getMapAsync(this)
        // If any location permission is missing, the launcher asks for them and its result
        // listener takes over. Otherwise the location is fetched directly.
        if (!MapFragment.LOCATION_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            })
            permissionLauncher.launch(MapFragment.LOCATION_PERMISSIONS)
        else
            getCurrentLocation()
        (activity as MainActivity).toolbarTitle.setValue("")
        (activity as MainActivity).showToolbarLogo(true)
        ((activity as MainActivity).findCachedViewById(R.id.toolbarLogo) as ImageView).run {
            // Replaces the logo click with a home-specific listener; onDestroyView restores the
            // default one.
            setOnClickListener(
                HomeClickListener(
                    this@HomeFragment,
                    1
                )
            )
        }
        (activity as? BaseMvpActivity)?.errorController?.let { errorController ->
            errorController.attachRefreshCallback(viewLifecycleOwner, HomeTask(this, 1))
            // Both observers are tied to viewLifecycleOwner, so they detach when this view is
            // destroyed and do not build up across back-stack returns.
            errorController.attachStateListener(viewLifecycleOwner, ErrorResetObserver(this))
        }

        (findCachedView(R.id.mapInfoContainer) as LinearLayout?)?.run {
            // The same click handler class is used here and on the logo and refer card, with a
            // different int argument in each case.
            setOnClickListener(HomeClickListener(this@HomeFragment, 2))
        }
        // Adds the coupon transformer to the composite transformer held in pageTransformer.
        pageTransformer.addTransformer(CouponPageTransformer.INSTANCE)
        (findCachedView(R.id.vpLoyaltyCouponsPager) as ViewPager2?)?.run {
            // Registers the callback that drives the auto-advance; onDestroyView unregisters it.
            registerOnPageChangeCallback(pageChangeListener)
            // The tab configurer does nothing, so each page gets a blank tab that works only as a
            // position dot.
            TabLayoutMediator(
                findCachedView(R.id.tlLoyaltyCouponsIndicator) as TabLayout,
                this
            ) { _, _ -> }.attach()
        }
        (findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout).setOnRefreshListener(
            HomeActionListener(
                this,
                1
            )
        )
    }

    /**
     * Navigates only while home is the current destination. After the first navigate the
     * destination changes, so a second quick tap is ignored and the screen is not pushed twice.
     */
    override fun openCouponActivity(id: Int) {
        val navDestination = findNavController().currentDestination
        if (navDestination?.id == R.id.home) {
            val bundle = bundleOf("scheduleId" to id)
            findNavController().navigate(
                R.id.homeActivitiesFragment,
                bundle,
                null
            )
        }
    }

    /**
     * Same home-destination guard, but the actual opening is left to the activity.
     */
    override fun openCouponLoyalty(id: Int) {
        val navDestination = findNavController().currentDestination
        if (navDestination?.id == R.id.home) {
            (activity as MainActivity).openCouponLoyalty(id)
        }
    }

    /**
     * Guarded like the other openers and passes the id as "scheduleId" to the news screen.
     */
    override fun openCouponNews(id: Int) {
        val navDestination = findNavController().currentDestination
        if (navDestination?.id == R.id.home) {
            val bundle = bundleOf("scheduleId" to id)
            findNavController().navigate(
                R.id.newsFragment,
                bundle,
                null
            )
        }
    }

    /**
     * Guarded like the other openers and passes the id as "scheduleId" to the offers screen.
     */
    override fun openCouponOffer(id: Int) {
        val navDestination = findNavController().currentDestination
        if (navDestination?.id == R.id.home) {
            val bundle = bundleOf("scheduleId" to id)
            findNavController().navigate(
                R.id.offersFragment,
                bundle,
                null
            )
        }
    }

    /**
     * Has no home-destination guard. It pushes the brands list first and the brand details after
     * it, so going back from details lands on the list.
     */
    override fun openCouponBrands(id: Int) {
        (activity as? MainActivity)?.run {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(
                R.id.brandsFragment,
                null,
                null
            )
            // The id is only passed to the details screen; the brands list is opened without
            // arguments.
            val bundle = bundleOf("scheduleId" to id)
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(
                R.id.brandsDetailsFragment,
                bundle,
                null
            )
        }
    }

    /**
     * Public accessor used by the location callback and showError to reach the injected home
     * presenter.
     */
    fun getHomePresenter(): HomePresenter {
        return presenter
    }

    /**
     * True only when every flag it combines is true. Because all flags start false, it cannot be
     * true before each of those sections has reported once.
     */
    private fun areAllSectionsEmpty(): Boolean {
        return isLoyaltyEmpty && isCarouselEmpty && isStudentsEmpty && isFirstOffersEmpty &&
                isSecondOffersEmpty && isThirdOffersEmpty && isFourthOffersEmpty && isReferEmpty
    }

    /**
     * Keeps coupons with a thumbnail that have a tag starting with the activities prefix but not
     * with "Top:", both compared without case.
     */
    override fun showSectionActivities(coupons: List<Coupon>) {
        val couponDtoOffers = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(AppStrings.INSTANCE.homeSectionActivities, true)
                            && !it.name.startsWith("Top:", true)
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        // Like the other sections, an empty result hides the container.
        isActivitiesEmpty = couponDtoOffers.isEmpty()
        adapterActivitiesSection.submitList(couponDtoOffers)
        (findCachedView(R.id.llSectionActivitiesContainer) as LinearLayoutCompat).run {
            visibility = if (isActivitiesEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * Keeps coupons with a thumbnail that have a tag starting with the students prefix but not
     * with "Top:".
     */
    override fun showOffersSectionStudents(coupons: List<Coupon>) {
        val couponDtoOffers = coupons.filter { couponDtoItem ->
            couponDtoItem.tagsData.any { tag ->
                tag.tags.any {
                    it.name.startsWith(
                        AppStrings.INSTANCE.homeSectionStudents, true
                    ) && !it.name.startsWith("Top:", true)
                }
            } && !couponDtoItem.thumbUrl.isNullOrEmpty()
        }
        isStudentsEmpty = couponDtoOffers.isEmpty()
        adapterOffersStudentsSection.submitList(couponDtoOffers)
        (findCachedView(R.id.llOffersSectionStudentsContainer) as LinearLayoutCompat).run {
            visibility = if (isStudentsEmpty) {
                GONE
            } else VISIBLE
        }
    }

    /**
     * The comparison uses Store equality. Passing the same store again does nothing, and passing
     * null hides the info panel.
     */
    private fun setSelectedStore(store: Store?) {
        if (store != selectedStore) {
            setMapInfoHidden(store == null)
            selectedStore = store
        }
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than MainActivity.
     */
    private fun isSessionActive(): Boolean {
        return (activity as MainActivity).isLoggedIn()
    }

    /**
     * Fills the map card with the nearest store and keeps the markers in step with the login
     * state; it can run before or after onMapReady.
     */
    override fun showStores(stores: List<Store>) {
        if (isSessionActive()) {
            // Only fine location is checked here, while getCurrentLocation requires every
            // permission in the shared list.
            if (ContextCompat.checkSelfPermission(
                    activity as MainActivity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Without a location fix nothing in this block runs and the current selection is
                // kept; the location callback calls back in once a fix exists.
                lastLocation?.let {
                    // The choice of nearest store is left to the stores presenter and may return
                    // null, for example for an empty list.
                    val nearestStore: Store? = presenterStores.getNearestStore(it, stores)
                    if (nearestStore != null) {
                        // A null directions result leaves the distance and time texts unchanged,
                        // while the name, address and camera below still update.
                        getWalkingDirections(
                            requireContext(),
                            storeToLatLng(nearestStore),
                            it
                        )?.let { directionsResult ->
                            val duration = getDurationInSeconds(directionsResult)
                            // A null distance sets the text to null, which a TextView shows as
                            // empty, so the visibility check below hides it.
                            val distance = getDistanceInMeters(directionsResult)
                            (findCachedView(R.id.tvDistance) as TextView?)?.text =
                                if (distance != null) formatDistance(distance) else null

                            (findCachedView(R.id.tvTravelTime) as TextView?)?.text =
                                duration?.let {
                                    // Whole minutes, rounded down. 1800 s gives 30, which is shown
                                    // as minutes only.
                                    val minutesLong = TimeUnit.SECONDS.toMinutes(it)
                                    // From 60 minutes on, the time is split. 4500 s gives 75
                                    // minutes, so 1 hour and 15 minutes.
                                    if (minutesLong < 60) {
                                        "${TimeUnit.SECONDS.toMinutes(it)} ${AppStrings.INSTANCE.genericLabelMinutes}"
                                    } else {
                                        val toHours =
                                            minutesLong / 60
                                        val toMinutes = minutesLong - 60 * toHours
                                        "$toHours h $toMinutes ${AppStrings.INSTANCE.genericLabelMinutes}"
                                    }
                                }
                            (findCachedView(R.id.tvDistance) as TextView).visibility = if ((findCachedView(
                                    R.id.tvDistance
                                ) as TextView).text.isNotEmpty()
                            ) View.VISIBLE else GONE
                            (findCachedView(R.id.tvTravelTime) as TextView).visibility = if ((findCachedView(
                                    R.id.tvTravelTime
                                ) as TextView).text.isNotEmpty()
                            ) View.VISIBLE else GONE
                        }
                        (findCachedView(R.id.tvStoreName) as TextView?)?.text =
                            nearestStore.name
                        (findCachedView(R.id.tvStoreAddress) as TextView?)?.text =
                            nearestStore.address
                        // Animates from the fixed starting position to the chosen store at the
                        // same zoom, 14. It does nothing before the map is ready.
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                storeToLatLng(nearestStore), 14f
                            )
                        )
                    }
                    // May pass null when no nearest store was found, which clears the selection
                    // and hides the panel.
                    setSelectedStore(nearestStore)
                    // Also runs when the selection did not change, since setSelectedStore skips
                    // its own visibility update in that case.
                    setMapInfoHidden(selectedStore == null)
                }
            }
        }

        // Markers are created only once per map. If the map is not ready yet, googleMap is null, nothing
        // is added and the list stays empty, so the next call tries again.
        if (storeMarkers.isEmpty()) {
            // Each marker is tagged with the store's externalId so it can be matched to
            // selectedStore later.
            stores.forEach {
                val marker = googleMap?.addMarker(
                    MarkerOptions().position(storeToLatLng(it)).title(it.name)
                        .icon(storeMarkerIcon)
                )
                marker?.tag = it.externalId
                if (marker != null) {
                    storeMarkers.add(marker)
                }
            }
        }

        // Logged in: the marker whose tag equals the selected store's externalId gets the selected
        // icon. Markers selected earlier keep whatever icon they already had.
        if (isSessionActive()) {
            storeMarkers.find {
                it.tag == selectedStore?.externalId
            }?.let { marker ->
                marker.setIcon(selectedStoreMarkerIcon)
                selectedMarker = marker
            }
        } else {
            // Logged out: the selected marker goes back to the normal icon, and the location and
            // selection are cleared so nothing personal stays on the card.
            selectedMarker?.setIcon(storeMarkerIcon)
            selectedMarker = null
            lastLocation = null
            setSelectedStore(null)
        }
    }

    /**
     * Returning true consumes the click, so the map skips its default action of centering on the
     * marker and opening its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * Any tap on the small map opens the activity's full map with the current selection and
     * location, either of which may be null.
     */
    override fun onMapClick(latLng: LatLng) {
        (activity as MainActivity).openMap(selectedStore, lastLocation)
    }

    /**
     * The spinner is stopped first in every branch. The cast is nullable because errors can arrive
     * after the view is gone.
     */
    override fun showError(error: Throwable) {
        (findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout?)?.isRefreshing = false
        when (error) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                // On network failures the presenter is told to show data. The full-screen
                // no-internet state appears only when nothing is on screen or errorHandlingEnabled
                // is set.
                getHomePresenter().showData()
                if (areAllSectionsEmpty() || errorHandlingEnabled) {
                    (activity as BaseMvpActivity).errorController?.listener?.showNoInternet()
                }
            }
            is NoUserException -> {
                // A missing user sends the app to registration without showing any message.
                goToRegistration()
            }
            is ApiException -> {
                // A 404 shows the not-found alert and still goes through the status-code check
                // below, so two messages can appear.
                if (error.httpCode == 404) {
                    resources.getString(R.string.not_found_error).run {
                        showErrorAlert(this)
                    }
                }
                // This one status code opens the consents flow. Every other code is turned into a
                // translated message through AppStrings.
                if (error.status.code == "48") {
                    showConsents()
                } else {
                    val errorStatus = AppStrings.INSTANCE.apiErrorMessage(error.status.code)
                    showMessage(errorStatus)
                }
            }
            else -> {
                // Any other error shows the general error screen when errorHandlingEnabled is set.
                // Otherwise it shows no-content only when every section is empty, then asks for
                // data again.
                if (errorHandlingEnabled) {
                    (activity as BaseMvpActivity).errorController?.listener?.showGeneralError()
                } else {
                    if (areAllSectionsEmpty()) {
                        (activity as BaseMvpActivity).errorController?.listener?.showNoContent()
                    }
                    getHomePresenter().showData()
                }
            }
        }
    }

    override fun openAction() {
    }

    /**
     * A null coupon hides the card, but the click listener is still set and Glide is still called
     * with a null URL.
     */
    override fun showReferAFriendSection(coupon: Coupon?) {
        isReferEmpty = coupon == null
        (findCachedView(R.id.cvReferAFriendContainer) as CardView).run {
            visibility = if (!isReferEmpty) VISIBLE else GONE
        }
        (findCachedView(R.id.ivReferAFriend) as RatioImageView).run {
            setOnClickListener(
                HomeClickListener(
                    this@HomeFragment,
                    0
                )
            )
        }
        Glide.with(requireContext()).load(coupon?.topImageUrl)
            .into(findCachedView(R.id.ivReferAFriend) as RatioImageView)
    }

    override fun showUser(visible: Boolean) {
    }

    /**
     * Sets each section header and the map title from the translation keys on the freshly inflated
     * layout, then returns that same view.
     */
    override fun decorateView(layout: View): View {
        with(Restring) {
            text(layout, R.id.tvSectionActivitiesTitle, "home_activities_header")
            text(layout, R.id.tvOffersSectionStudentsTitle, "home_student")
            text(layout, R.id.tvOffersSectionFirstTitle, "home_first_header")
            text(layout, R.id.tvOffersSectionSecondTitle, "home_second_header")
            text(layout, R.id.tvOffersSectionThirdTitle, "home_third_header")
            text(layout, R.id.tvOffersSectionFourthTitle, "home_fourth_header")
            text(layout, R.id.tvMapTitle, "home_map_header")
        }
        return layout
    }

    /**
     * Asks the outer scroll view to stop intercepting touches once the camera starts moving, so
     * map drags are not taken over by vertical scrolling. The flag lasts until the next down event
     * resets it.
     */
    override fun onCameraMoveStarted(reason: Int) {
        (findCachedView(R.id.contentLayout) as NestedScrollView?)?.requestDisallowInterceptTouchEvent(
            true
        )
    }

    /**
     * Binding helper for the moxy library: bind writes the presenter into the fragment's field,
     * and providePresenter builds it with repositories taken from Koin through the fragment.
     */
    @Suppress("unused")
    class HomePresenterField : PresenterField<HomeFragment>(
        "presenter",
                null,
                HomePresenter::class.java
            ) {
                override fun bind(`object`: HomeFragment, presenter: MvpPresenter<*>) {
                    `object`.presenter =
                        presenter as HomePresenter
                }

                override fun providePresenter(`object`: HomeFragment)
                        : MvpPresenter<*> {
                    // The presenter is created by the library, which holds on to it across view
                    // recreation; the field is rebound to that instance each time.
                    val presenter = HomePresenter(
                        contentRepository = `object`.get<ContentRepository>(),
                        storeRepository = `object`.get<StoreRepository>()
                    )

                    return presenter
                }
            }

    /**
     * Same pattern for the stores presenter, which gets only the store repository.
     */
    @Suppress("unused")
    class StoresPresenterField : PresenterField<HomeFragment>(
        "presenterStores",
                null,
                StoresPresenter::class.java
            ) {
                override fun bind(`object`: HomeFragment, presenter: MvpPresenter<*>) {
                    `object`.presenterStores =
                        presenter as StoresPresenter
                }

                override fun providePresenter(`object`: HomeFragment)
                        : MvpPresenter<*> {
                    val presenter = StoresPresenter(`object`.get<StoreRepository>())

                    return presenter
                }
            }

    /**
     * The profile presenter also needs a Context, so requireContext throws if the library asks for
     * it before the fragment is attached.
     */
    @Suppress("unused")
    class ProfilePresenterField : PresenterField<HomeFragment>(
        "presenterProfile",
                null,
                UnauthorizedUserPresenter::class.java
            ) {
                override fun bind(`object`: HomeFragment, presenter: MvpPresenter<*>) {
                    `object`.presenterProfile =
                        presenter as UnauthorizedUserPresenter
                }

                override fun providePresenter(`object`: HomeFragment)
                        : MvpPresenter<*> {
                    // The Context is passed on as-is, without switching to the application
                    // context.
                    val context = `object`.requireContext()
                    val presenter = UnauthorizedUserPresenter(
                        context,
                        `object`.get<AuthRepository>(),
                        `object`.get<ContentRepository>()
                    )

                    return presenter
                }
            }

    @Suppress("unused")
    class `$PresentersBinder` : PresenterBinder<HomeFragment>() {
        override fun getPresenterFields(): List<PresenterField<in HomeFragment>> {
            // The capacity of 3 matches the three fields added below.
            val presenterFields = ArrayList<PresenterField<in HomeFragment>>(3)
            presenterFields.run {
                add(HomePresenterField())
                add(ProfilePresenterField())
                add(StoresPresenterField())
            }
            return presenterFields
        }
    }

    /**
     * Declared after the members that use it, but like every property initializer it runs during
     * construction, so the map exists before any method reads it.
     */
    private val views = mutableMapOf<Int, View?>()

    /**
     * Called from onDestroyView so lookups after a view is recreated do not return views from the
     * old hierarchy.
     */
    override fun clearViewCache() {
        views.clear()
    }

    /**
     * Returns the cached view for the id, or looks it up in the current view and caches it. Misses
     * are not cached, and when the view is null the result is null without touching the cache.
     */
    fun findCachedView(id: Int): View? {
        return views[id] ?: run {
            val v = view
            if (v === null) null else v.findViewById<View>(id)?.also {
                views[id] = it
            }
        }
    }

    /**
     * A function object that sets the pull-to-refresh spinner. It does nothing when the view or
     * the layout is gone, thanks to the nullable cast.
     */
    inner class SwipeRefreshUpdater : (Boolean) -> Unit {
        override fun invoke(refreshing: Boolean) {
            val swipeRefreshLayout =
                this@HomeFragment.findCachedView(R.id.swipeRefresh) as SwipeRefreshLayout?
            swipeRefreshLayout?.isRefreshing = refreshing
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
