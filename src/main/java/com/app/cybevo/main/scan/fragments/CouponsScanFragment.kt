/*
 * Drives a coupon carousel screen that pages through coupons, shares the current one by phone
 * number, runs the scan and upsell flow, and reports scan, payment and network results in dialogs.
 * Presenters injected by the MVP base push data and outcomes back through the view callbacks
 * overridden here, while the fragment sends user actions to them. The coupon list arrives as
 * LiveData, fills the ViewPager2 adapter and toggles the empty or error view. The share form is a
 * sliding panel whose open state also turns a back-press callback on or off. Scanner, contact
 * picker and permission results come back through request codes that onActivityResult and
 * onRequestPermissionsResult route by number.
 */
package com.app.narvesen.main.scan.fragments

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton

import com.apphuset.cybevo.R
import com.app.base.BaseMvpFragment
import com.app.base.hideKeyboard
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.invite.CountriesAdapter
import com.app.narvesen.main.scan.CodeScannerActivity
import com.app.narvesen.main.scan.adapters.CouponsAdapter
import com.app.cybevo.main.scan.adapters.OptionsAdapter
import com.app.cybevo.main.scan.fragments.OffersFragmentArgs
import com.app.cybevo.auth.registration.StoresAdapter
import com.app.util.Animations
import com.app.widgets.CircularViewPagerHandler
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.cybevo.screens.invite.CountryView
import com.zalnetia.core.cybevo.screens.registration.CountryCode
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.deals.DealsRedeemPresenter
import com.zalnetia.core.screens.deals.DealsRedeemView
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.main.CouponsScanView
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList

import moxy.presenter.InjectPresenter

abstract class CouponsScanFragment : BaseMvpFragment(), CouponsScanView, CountryView, DealsRedeemView,
    GoogleApiClient.ConnectionCallbacks, UnauthorizedUserView {
    /**
     * Section id that subclasses supply; it is passed with the transaction id on every transaction
     * status check.
     */
    abstract val sectionId: Long
    /**
     * Deadline in epoch milliseconds for the payment status retry window, set when the first
     * rejection arrives.
     */
    var counterTimeEnd = 0L
    /**
     * Zero means no retry window is open; processingOfStatus sets it to 1 when a window starts and
     * back to 0 when the window runs out.
     */
    var counter = 0

    override val layoutId = R.layout.fragment_coupons_scan
    override val menuRes = R.menu.coupons_scan_menu

    private lateinit var couponAdapter: CouponsAdapter
    private lateinit var optionsAdapter: OptionsAdapter
    private lateinit var pageListener: CircularViewPagerHandler
    private var tabLayoutMediator: TabLayoutMediator? = null
    private lateinit var storeAdapter: StoresAdapter

    /**
     * Reference point for sorting stores by distance; it only changes to a non-null value, because
     * setLastLocation ignores null.
     */
    var lastKnownLocation: Location? = null
    var stores: List<Store> = ArrayList()
    /**
     * Used once, with selectedScheduleId, to choose the first page shown when the coupon list
     * first arrives.
     */
    protected var selectedCouponId: Long? = null
    /**
     * The value -1 makes the initial page lookup match by selectedCouponId; any other value makes
     * it match by schedule id.
     */
    protected var selectedScheduleId: Int? = null
    /**
     * Read from the fragment arguments on each list update; while non-null it triggers delayed
     * transaction status checks.
     */
    private var transactionId: String? = null
    /**
     * True after the user asks for a refresh, so an error or an empty result replaces coupons
     * already on screen; it is cleared again once that state is shown.
     */
    private var isHandRefresh = false
    /**
     * Controls whether the share menu item is visible; onPageSelected recomputes it from the share
     * type of the current coupon.
     */
    private var shareable = false

    @InjectPresenter
    lateinit var presenter: CouponsScanPresenter

    @InjectPresenter
    lateinit var presenterCountry: CountryPresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    @InjectPresenter
    lateinit var dealsRedeemPresenter: DealsRedeemPresenter

    /**
     * Value of the sref query parameter of the last scanned code, or 0 when it is missing or not
     * numeric.
     */
    private var scanCode: Long = 0

    /**
     * Set after a camera permission denial when the system would no longer show a rationale.
     */
    private var isNeverAskAgain = false

    /**
     * Latest coupon list from the LiveData; showError uses it to decide whether a failure should
     * hide content that is already loaded.
     */
    var content: List<Coupon>? = null

    /**
     * Updated by showUser; when false, the share, send and refresh actions go to registration
     * instead.
     */
    var authorized = false

    /**
     * Ensures the initial page is chosen only for the first list emission, so later updates keep
     * the page the user is on.
     */
    private var initPageSelected = false

    /**
     * The adapters are created here, not with the view, so they outlive view recreation;
     * onDestroyView detaches the coupon adapter from the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponAdapter = CouponsAdapter(this)
        optionsAdapter = OptionsAdapter(this)
    }

    //shows scan confirmation with store, beverage and date
    override fun showSuccessDialog(storeName: String, beverageName: String, time: String) {
        // When the fragment has no context, nothing is shown.
        context?.let {
            val bind = BottomSheetDialog(it, R.style.AppBottomSheetConfirmationDialogTheme)
            val view = bind.layoutInflater.inflate(R.layout.bottom_sheet_scan, null)
            // The sheet is full width and as tall as the screen minus Utils.toPx(90, it); for
            // example, a 2000 px screen and a result of 270 give a 1730 px sheet.
            bind.setContentView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                it.resources.displayMetrics.heightPixels - Utils.toPx(
                    90,
                    it
                )
            ))
            view.findViewById<TextView>(R.id.tvStoreName).text = storeName
            view.findViewById<TextView>(R.id.tvBeverageName).text = beverageName
            // The incoming time must match this pattern; parse throws ParseException for text that
            // does not match.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val timeShow = SimpleDateFormat("dd-MM-yyyy HH:mm")
            view.findViewById<TextView>(R.id.tvDate).text = timeShow.format(date.parse(time)) ?: time
            view.findViewById<TextView>(R.id.textViewThankYou).text = AppStrings.INSTANCE.scanThankYouHeader
            view.findViewById<TextView>(R.id.textViewMessage).text = AppStrings.INSTANCE.scanThankYouContent
            view.findViewById<ImageView>(R.id.scanSuccessCloseImage)
                .setOnClickListener {
                    bind.dismiss()
                }
            // Called before show so the sheet opens fully expanded and cannot be dragged into
            // another state.
            setupDialogBehavior(bind)
            bind.show()
        }
    }

    /**
     * Starts disabled so back navigation works normally; updateShareDialogBy turns it on only
     * while the share panel is open, so Back then closes the panel instead of leaving the screen.
     */
    private val dismissShareDialogCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
        }
    }

    /**
     * Shared transformer; onViewCreated adds the page-scaling transformer to it.
     */
    private var pageTransformer = CompositePageTransformer()

    override fun onResume() {
        super.onResume()
        // Posted so it runs after the view is laid out; isAdded and the null check cover a
        // fragment that was detached before the runnable ran.
        view?.post {
            if (isAdded && view?.findViewById<ViewPager2>(R.id.vpCoupons) != null) {
                Animations.bounceDown(view?.findViewById<ViewPager2>(R.id.vpCoupons)!!).start()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the view lifecycle owner, so it is removed automatically when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, dismissShareDialogCallback)
        view.findViewById<Button>(R.id.btnViewErrorRefresh).text = AppStrings.INSTANCE.refresh
        view.findViewById<Button>(R.id.btnViewErrorRefresh).setOnClickListener {
            // Same steps as the refresh menu item, except that it does not check authorized.
            showProgress(true)
            isHandRefresh = true
            presenter.onRefreshClicked()
        }

        view.findViewById<TextView>(R.id.title)?.text = AppStrings.INSTANCE.shareCouponTitle
        view.findViewById<TextView>(R.id.text)?.text = AppStrings.INSTANCE.shareCouponDescription
        view.findViewById<CircularProgressButton>(R.id.shareCoupon)?.text = AppStrings.INSTANCE.send

        view.findViewById<EditText>(R.id.phoneNumber)?.hint = AppStrings.INSTANCE.labelPhoneNumber
        view.findViewById<EditText>(R.id.phoneNumber)?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The send button is enabled only when the trimmed text has at least 7 characters, so
            // "123456" keeps it disabled and "1234567" enables it; spaces inside the number count
            // toward the length.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    view.findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled =
                        s.toString().trim().length >= 7
                }
            }
        })
        view.findViewById<EditText>(R.id.phoneNumber)?.setTransformationMethod()


        view.findViewById<ViewPager2>(R.id.vpCoupons)?.let { vpCoupons ->
            vpCoupons.adapter = couponAdapter
            // The handler wraps the pager callback and forwards page selections to onPageSelected;
            // onDestroyView unregisters it.
            pageListener = CircularViewPagerHandler(vpCoupons, ::onPageSelected)
            vpCoupons.registerOnPageChangeCallback(pageListener)

            // The empty tab configurator leaves tabs without text, so they act as page indicators;
            // showSectionData hides the strip when there is at most one coupon.
            tabLayoutMediator = TabLayoutMediator(
                view.findViewById<TabLayout>(R.id.tbCoupons),
                vpCoupons
            ) { _, _ -> }.also { it.attach() }
            // Pages shrink vertically with their distance from the centre: the current page
            // (position 0) keeps scale 1, and a neighbour at position 1 or -1 gets 1 - 1/12, about
            // 0.917.
            pageTransformer.addTransformer { page, position ->
                val absPosition = Math.abs(position)
                page.scaleY = 1 - absPosition / 12
            }
            vpCoupons.setPageTransformer(pageTransformer)
            // The share panel always starts hidden, which also leaves the back callback disabled.
            updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
            view.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)?.setFadeOnClickListener {
                updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
            }
            view.findViewById<ImageView>(R.id.openContacts)?.setOnClickListener {
                onContactPermission()
            }
            view.findViewById<CircularProgressButton>(R.id.shareCoupon)?.setOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // The coupon sent is whichever page is current when Send is pressed, not the
                    // one that opened the panel; presenterCountry.phone is read only after
                    // onPhoneSelected has received the trimmed input.
                    if (authorized) {
                        hideKeyboard()
                        showProgress(true)
                        val phoneNumber = view.findViewById<EditText>(R.id.phoneNumber).text.toString()
                        presenterCountry.onPhoneSelected(phoneNumber.trim())
                        presenter.onSubmitShareClicked(
                            couponAdapter.items[view.findViewById<ViewPager2>(R.id.vpCoupons).currentItem],
                            presenterCountry.phone
                        )
                    } else {
                        goToRegistration()
                    }
                }
            })
            view.findViewById<FrameLayout>(R.id.phoneLayout)?.setOnClickListener {
                onContactPermission()
            }
            // The client is built and connected with this fragment as the connection callback,
            // whose overrides are empty.
            GoogleApiClient.Builder(context!!)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build()
                .connect()
            // Gives the country presenter the context it needs; it replies through
            // showCountryCodes and setCountryCode.
            presenterCountry.onViewCreated(context)
        }
    }

    private fun onPageSelected(position: Int) {
        couponAdapter.frontStates[couponAdapter.items[position].contentId] == false
        // The share item is shown only for Shareable or ShareAndCare coupons;
        // invalidateOptionsMenu makes onPrepareOptionsMenu apply the new value.
        shareable = couponAdapter.items.isNotEmpty() && (couponAdapter.items[position].shareType == Coupon.ShareType.Shareable.name
            || couponAdapter.items[position].shareType == Coupon.ShareType.ShareAndCare.name)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Opens or closes the share panel and keeps the back callback in step: HIDDEN and COLLAPSED
     * disable it, and every other state enables it.
     */
    fun updateShareDialogBy(state: SlidingUpPanelLayout.PanelState) {
        when (state) {
            SlidingUpPanelLayout.PanelState.HIDDEN,
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                dismissShareDialogCallback.isEnabled = false
            }
            else -> {
                dismissShareDialogCallback.isEnabled = true
            }
        }
        // The panel state is posted to the container, so it changes after the current UI work; the
        // back callback above changes at once.
        view?.findViewById<FrameLayout>(R.id.llCouponsContainer)?.post {
            view?.findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)?.panelState = state
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                if (authorized) {
                    // With an empty list there is no current coupon to share, so the tap does
                    // nothing.
                    if (couponAdapter.items.isNotEmpty()) {
                        val items = couponAdapter.items
                        val coupon: Coupon =
                            items[view?.findViewById<ViewPager2>(R.id.vpCoupons)?.currentItem!!]
                        presenter.onShareClicked(coupon)
                    }
                } else {
                    goToRegistration()
                }
                true
            }
            R.id.refresh -> {
                // Shows progress and marks the refresh as manual, so an empty or failed result
                // replaces the coupons on screen.
                if (authorized) {
                    showProgress(true)
                    isHandRefresh = true
                    presenter.onRefreshClicked()
                } else {
                    goToRegistration()
                }

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Applies the shareable flag that onPageSelected computed.
        menu.findItem(R.id.share)?.isVisible = shareable
    }

    //Shows share form
    override fun showSharePanel(coupon: Coupon) {
        // The coupon argument is not used; the Send handler reads the coupon from the current page
        // again.
        updateShareDialogBy(SlidingUpPanelLayout.PanelState.EXPANDED)
    }

    //On success sharing by URL
    override fun showShareAlert(shareUrl: String?) {
        // Reloads the list first so the screen shows the coupon's new share state behind the
        // alert.
        presenter.onRefreshClicked()
        context?.let {
            val dialog = AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
            dialog.setMessage(AppStrings.INSTANCE.shareByUrlMessage)
            dialog.setNegativeButton(
                AppStrings.INSTANCE.continueButton
            ) { _, _ ->
            }
            dialog.create().show()
        }
    }

    //on success sharing by phone number
    override fun showAlreadySharedAlert(coupon: Coupon) {
        presenter.onRefreshClicked()
        context?.let {
            val dialog = AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
            // The alert text is the sharedByAppMessage template filled with the coupon's
            // contentId.
            dialog.setMessage(String.format(AppStrings.INSTANCE.sharedByAppMessage, coupon.contentId))
            dialog.setPositiveButton(
                AppStrings.INSTANCE.continueButton
            ) { _, _ ->
            }
            dialog.create().show()
            // Clears and closes the form only when a context was present to show the alert.
            hideSharePanel()
        }
    }

    //on error while sharing
    override fun showCouldNotShareAlert(error: String?) {
        val btnShare = view?.findViewById<CircularProgressButton>(R.id.shareCoupon)
        // Shakes the Send button for 1000 ms: ten keyframes give nine steps of about 111 ms each,
        // and the swing shrinks from 35 to 15 to 6 pixels before it returns to 0.
        AnimatorSet().apply {
            duration = 1000
            playTogether(
                ObjectAnimator.ofFloat(
                    btnShare,
                    "translationX",
                    0f,
                    35f,
                    -35f,
                    35f,
                    -35f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                )
            )
        }.start()
        context?.let {
            val dialog = AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
            // Falls back to the generic share failure text when no error message is given.
            dialog.setMessage(error ?: AppStrings.INSTANCE.shareFailMessage)
            dialog.setPositiveButton(
                AppStrings.INSTANCE.continueButton
            ) { _, _ ->
            }
            dialog.create().show()
        }
    }

    /**
     * Resets the country code spinner to its first entry and clears the number, so the next share
     * starts with an empty form.
     */
    fun hideSharePanel() {
        view?.findViewById<Spinner>(R.id.countryCodes)?.setSelection(0)
        view?.findViewById<EditText>(R.id.phoneNumber)?.text?.clear()
        updateShareDialogBy(SlidingUpPanelLayout.PanelState.HIDDEN)
    }

    /**
     * Forces the sheet open and snaps it back to expanded whenever a drag starts; any state change
     * also hides the fragment's progress indicator.
     */
    fun setupDialogBehavior(bind: BottomSheetDialog) {
        bind.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bind.behavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // keeps the sheet expanded when the user drags it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bind.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                showProgress(false)
            }
        })
    }

    //updates coupon list when it changes
    override fun showSectionData(couponList: LiveData<List<Coupon>>) {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the view lookups below run only while the view exists.
        couponList.observe(
            viewLifecycleOwner,
            { couponItems ->
                showProgress(false)
                content = couponItems
                context?.let {
                    // The empty-state view is switched only when the network is available; when
                    // offline, the visible views stay as they are here and showError shows the
                    // no-connection state.
                    if (Utils.isNetworkAvailable(it)) {
                        if (couponItems.isEmpty()) {
                            view?.findViewById<View>(R.id.errorView)?.isVisible = true
                            view?.findViewById<LinearLayout>(R.id.llCouponsContent)?.isVisible =
                                false
                            view?.findViewById<ImageView>(R.id.ivViewErrorImage)
                                ?.setImageResource(R.drawable.ic_no_content)
                            view?.findViewById<TextView>(R.id.tvViewErrorMessage)?.text =
                                AppStrings.INSTANCE.noContentError
                            isHandRefresh = false
                        } else {
                            view?.findViewById<View>(R.id.errorView)?.isVisible = false
                            view?.findViewById<LinearLayout>(R.id.llCouponsContent)?.isVisible =
                                true
                        }
                    }
                }
                // The adapter gets the new list whether or not the network check passed.
                couponAdapter.items = couponItems
                // With selectedScheduleId equal to -1, the page is the index of the coupon whose
                // id equals selectedCouponId; otherwise it is the index of the matching
                // scheduleId. indexOf gives -1 when nothing matches. The change is not animated.
                if (!initPageSelected && (selectedCouponId != null || selectedScheduleId != -1)) {
                    view?.findViewById<ViewPager2>(R.id.vpCoupons)?.setCurrentItem(
                        if (selectedScheduleId == -1) {
                            val mappedIds = couponItems.map { it.id }
                            mappedIds.indexOf(selectedCouponId)
                        } else {
                            val mappedIds = couponItems.map { it.scheduleId }
                            mappedIds.indexOf(selectedScheduleId)
                        }, false
                    )
                    initPageSelected = true
                }
                couponAdapter.notifyDataSetChanged()
                // The tab indicators appear only with two or more coupons.
                view?.findViewById<TabLayout>(R.id.tbCoupons)?.isVisible = couponItems.size > 1
                arguments?.let {
                    val args = arguments?.let { OffersFragmentArgs.fromBundle(it) }
                    transactionId = args?.transactionId
                    transactionId?.let {
                        // This runs on every emission, so each list update while a transaction id
                        // is present schedules another status check 3000 ms later on the Handler's
                        // looper.
                        Handler().postDelayed(
                            {
                                presenter.checkTransactionId(
                                    it,
                                    sectionId
                                )
                            }, 3000
                        )
                    }
                }
            })
    }

    // retries a rejected payment every two seconds for up to a minute
    private fun processingOfStatus(response: GetScanShopTransactionStatusResponse) {
        showProgress(false)
        // The success text appears only when successCode is exactly "Fulfilled".
        if (response.usageCodeResponse?.successCode == "Fulfilled") {
            showSuccessDialog("Payment is good")
        }
        response.usageCodeResponse?.let {
            if (it.rejectCode != null) {
                // The first rejection opens a 60-second window and sets counter to 1; later
                // rejections inside the window poll again after 2000 ms, which allows about 30
                // checks.
                if (counter == 0) {
                    counterTimeEnd = System.currentTimeMillis() + 60 * 1000L
                    counter++
                }
                if (System.currentTimeMillis() < counterTimeEnd) {
                    Handler().postDelayed(
                        {
                            transactionId?.let { id ->
                                presenter.checkTransactionId(id, sectionId)
                            }
                        }, 2000
                    )
                } else {
                    // After the deadline passes, the error dialog is shown and counter returns to
                    // 0, so the next rejection opens a new window.
                    showErrorDialog("Payment is rejected")
                    counter = 0
                }
            }
        }
    }

    private fun onContactPermission() {
        // Starts the system picker over phone-number contacts; the picked entry returns to
        // onActivityResult with request code 2025.
        val contactPickerIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(contactPickerIntent, 2025)
    }

    /**
     * Returns the view unchanged.
     */
    override fun restring(content: View): View {
        return content
    }

    override fun setCountryCode(index: Int) {
        view?.findViewById<Spinner>(R.id.countryCodes)?.setSelection(index)
    }

    override fun showCountryCodes(codes: List<CountryCode>) {
        // Requires a context, because of the non-null assertion; each selection forwards the
        // spinner position to presenterCountry.
        view?.findViewById<Spinner>(R.id.countryCodes)?.adapter =
            CountriesAdapter(context!!, codes, R.layout.spinner_item_country_code_black)
        view?.findViewById<Spinner>(R.id.countryCodes)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenterCountry.onCountryCodeSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    override fun showError(throwable: Throwable) {
        // Timeouts, unknown hosts and NoNetworkException share the no-internet state, API errors
        // show alerts, and every other throwable uses the generic try-again state.
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                // A network failure replaces the list only when nothing was loaded yet or the user
                // refreshed by hand, so a background failure leaves the coupons visible.
                if (content.isNullOrEmpty() || isHandRefresh) {
                    view?.findViewById<View>(R.id.errorView)?.isVisible = true
                    view?.findViewById<LinearLayout>(R.id.llCouponsContent)?.isVisible = false
                    view?.findViewById<ImageView>(R.id.ivViewErrorImage)
                        ?.setImageResource(R.drawable.ic_no_internet_connection)
                    view?.findViewById<TextView>(R.id.tvViewErrorMessage)?.text =
                        AppStrings.INSTANCE.noInternetError
                    isHandRefresh = false
                }
            }
            is ApiException -> {
                // A 404 shows the not-found alert and then still goes through the status code
                // branch below.
                if (throwable.httpCode == 404) {
                    showErrorAlert(resources.getString(R.string.not_found_error))
                }
                // Status code "48" opens the consents flow; any other code shows the API error
                // text built from that code.
                when (throwable.status.code) {
                    "48" -> {
                        showConsents()
                    }
                    else -> {
                        showErrorAlert(AppStrings.INSTANCE.apiErrorMessage(
                            throwable.status.code
                        ))
                    }
                }
            }
            else -> {
                if (content.isNullOrEmpty() || isHandRefresh) {
                    view?.findViewById<View>(R.id.errorView)?.isVisible = true
                    view?.findViewById<LinearLayout>(R.id.llCouponsContent)?.isVisible = false
                    view?.findViewById<ImageView>(R.id.ivViewErrorImage)
                        ?.setImageResource(R.drawable.ic_try_again)
                    view?.findViewById<TextView>(R.id.tvViewErrorMessage)?.text =
                        AppStrings.INSTANCE.somethingWentWrong
                    isHandRefresh = false
                }
            }
        }
    }

    override fun showErrorDialog(message: String?, limit: Boolean) {
        // A null message falls back to the generic scan error text; limit chooses the daily-limit
        // header over the generic error header.
        val explainContent = message ?: AppStrings.INSTANCE.scanErrorContent
        val header = if (limit) AppStrings.INSTANCE.scanDailyLimitHeader else AppStrings.INSTANCE.scanErrorHeader
        context?.let {
            val bind = BottomSheetDialog(it, R.style.AppBottomSheetConfirmationDialogTheme)
            val view = bind.layoutInflater.inflate(R.layout.bottom_sheet_scan_error, null)
            bind.setContentView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                it.resources.displayMetrics.heightPixels - Utils.toPx(
                    90,
                    it
                )
            ))
            view.findViewById<TextView>(R.id.tvErrorTitle).text = header
            view.findViewById<TextView>(R.id.tvErrorMessage).text = explainContent
            view.findViewById<ImageView>(R.id.scanSuccessCloseImage)
                .setOnClickListener {
                    bind.dismiss()
                }
            setupDialogBehavior(bind)
            bind.show()
        }
    }

    override fun showErrorDialog(message: String?) {
        // Goes through showDialog, which also reloads the coupon list.
        showDialog(message ?: AppStrings.INSTANCE.generalError)
    }

    //shows upselling options to choose from
    @SuppressLint("InflateParams")
    override fun showBottomUpgradeView(
        options: List<UpsellingOptionsResponse>,
        start: Long
    ) {
        // The sheet cannot be cancelled, so it closes only through Cancel or Confirm.
        context?.let { context ->
            val bind = BottomSheetDialog(context, 0)
            val view = LayoutInflater.from(context).inflate(
                R.layout.view_bottom_sheet_options_dialog,
                null
            )
            bind.setContentView(view)
            bind.setCancelable(false)
            // Reads the title from the first option, so the list must not be empty.
            view.findViewById<TextView>(R.id.tvCouponsOptionsTitle).text =
                options[0].upsellingConfirmationMessage
            view.findViewById<TextView>(R.id.tvCouponsOptionsCancel).apply {
                text = AppStrings.INSTANCE.cancel
                setOnClickListener {
                    bind.dismiss()
                }
            }
            view.findViewById<Button>(R.id.btnCouponsOptionsConfirm).apply {
                text = AppStrings.INSTANCE.confirm
                setOnClickListener {
                    bind.dismiss()
                    // The scanner is started with the chosen option's id; its result comes back
                    // with request code 2024, and onActivityResult reads UPSELL_ID from the
                    // returned data.
                    val intent = Intent(
                        context,
                        CodeScannerActivity::class.java
                    ).putExtra("IS_UPSELL", true).putExtra(
                        "UPSELL_ID",
                        optionsAdapter.items[optionsAdapter.selectedPosition].id
                    )
                    this@CouponsScanFragment.startActivityForResult(intent, 2024)
                }
            }
            view.findViewById<RecyclerView>(R.id.rvCouponsOptions).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = optionsAdapter
            }

            // Options are sorted by price and then id in ascending order, then reversed, so the
            // most expensive comes first; prices 30, 10 and 20 end up as 30, 20, 10, and for equal
            // prices the higher id comes first.
            val sortedOptions = options.sortedWith(
                compareBy(
                    { it.price },
                    { it.id })
            ).reversed()

            optionsAdapter.items = sortedOptions
            // Preselects the last entry, which is the cheapest option after the sort.
            optionsAdapter.selectedPosition = sortedOptions.lastIndex
            optionsAdapter.notifyDataSetChanged()
            bind.show()
        }
    }

    fun showDialog(message: String) {
        // Every dialog shown this way also reloads the coupon list.
        presenter.onRefreshClicked()
        context?.let {
            val dialog = AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle)
            dialog.setMessage(message)
            dialog.setPositiveButton(
                AppStrings.INSTANCE.continueButton
            ) { _, _ -> }
            dialog.create().show()
        }
    }

    override fun showNoUpsellingError() {
        showDialog(AppStrings.INSTANCE.scanNoUpsellingError)
    }

    override fun goToVipps(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Opens the URL only when at least one activity can handle the VIEW intent; otherwise it
        // shows the error dialog.
        val packageManager = requireContext().packageManager
        val list =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.size > 0) {
            startActivity(intent)
        } else {
            showErrorDialog("Vipps does not find!")
        }
    }

    override fun showSuccessDialog(message: String?) {
        showDialog(message ?: AppStrings.INSTANCE.redeemSuccessMessage)
    }

    override fun showUser(isUser: Boolean) {
        // Updates the flag that the share, send and refresh actions check.
        authorized = isUser
    }

    /**
     * The section name is not used: the toolbar shows the logo with an empty title. The cast
     * requires the host activity to be MainActivity.
     */
    override fun showSectionName(sectionName: LiveData<String?>) {
        (activity as MainActivity).setToolbarLogo(true)
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // On a granted permission, it first uses the best location already known, then asks
            // for one high-accuracy update whose callback removes itself after the first result.
            2025 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLastLocation(context?.let { it.getBestKnownLocation() })
                    val mLocationRequest = LocationRequest()
                    mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val mFusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(context!!)
                    // Location updates are requested only if fine location permission is held.
                    if (ContextCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        mFusedLocationClient.requestLocationUpdates(
                            mLocationRequest,
                            getCurrentLocation(mFusedLocationClient),
                            null /* Looper */
                        )
                    }
                }
            }
            // A granted camera permission opens the scanner with request code 2024; a denial only
            // records whether the rationale may still be shown.
            2020 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent(context, CodeScannerActivity::class.java),
                        2024
                    )
                } else if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                    isNeverAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2024 && resultCode == Activity.RESULT_OK) {
            // The scan result arrives in the "result scan" extra and is parsed as a URI; for
            // example, a code ending in "?sref=123" gives scanCode 123.
            val code = data?.getStringExtra("result scan")
            // The sref parameter becomes 0 when it is absent. A value that isn't numeric also
            // becomes 0.
            scanCode = code?.let { Uri.parse(it).getQueryParameter("sref")?.toLongOrNull() } ?: 0
            code?.let { Uri.parse(it).getQueryParameter("mid")?.toLongOrNull() }

            // An UPSELL_ID of -1 in the result, or a missing one, becomes null, so the presenter
            // treats the scan as a plain scan.
            presenter.getStoreById(
                scanCode,
                couponAdapter.selectedItem,
                data?.getIntExtra("UPSELL_ID", -1)?.takeIf { it != -1 },
                getString(R.string.url_for_vpps_scan)
            )
        }
        if (requestCode == 2025 && resultCode == Activity.RESULT_OK) {
            var phoneNo = Utils.extractPhoneNumber(context!!, data?.data)
            // Spaces and dashes are removed and a leading "00" becomes "+"; for example, "00 11
            // 222-333" becomes "0011222333" and then "+11222333".
            phoneNo = phoneNo?.replace(" ", "")?.replace("-", "")
            val phone = if (phoneNo?.startsWith("00".trim()) == true) {
                "+${phoneNo.substring(2)}"
            } else {
                phoneNo
            }
            // With an empty region, the parser relies on the leading "+" to find the country; the
            // country code then goes to the presenter and only the national number goes into the
            // field.
            if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                try {
                    val phoneNumber = phoneUtil.parse(phone, "")
                    presenterCountry.onCountryCodeSelected(phoneNumber.countryCode.toString())
                    view?.findViewById<EditText>(R.id.phoneNumber)
                        ?.setText(phoneNumber.nationalNumber.toString())
                } catch (e: NumberParseException) {
                    // When the number cannot be parsed, country code index 0 is selected and the
                    // cleaned number is kept as it is.
                    presenterCountry.onCodeSelected(0)
                    view?.findViewById<EditText>(R.id.phoneNumber)?.setText(phoneNo)
                }
            } else {
                presenterCountry.onCodeSelected(0)
                view?.findViewById<EditText>(R.id.phoneNumber)?.setText(phoneNo)
            }
        }
        // Request code 2026 closes the share form whatever the result code is.
        if (requestCode == 2026) {
            hideSharePanel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the page callback, detaches the tab mediator and clears the pager's adapter,
        // because the coupon adapter outlives the view and must not keep a reference to the old
        // pager.
        if (view?.findViewById<ViewPager2>(R.id.vpCoupons) != null) {
            view?.findViewById<ViewPager2>(R.id.vpCoupons)?.unregisterOnPageChangeCallback(pageListener)
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
            view?.findViewById<ViewPager2>(R.id.vpCoupons)?.adapter = null
        }
    }

    /**
     * Builds a one-shot callback: it reverses the delivered list so that the loop takes the
     * result's last location, stores it, and then stops further updates.
     */
    private fun getCurrentLocation(mFusedLocationClient: FusedLocationProviderClient) = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult ?: return
            locationResult.locations.reverse()
            for (location in locationResult.locations) {
                setLastLocation(location)
                break
            }
            mFusedLocationClient.removeLocationUpdates(this)
        }
    }

    /**
     * A null location is ignored; otherwise the location is saved and, when stores are loaded, the
     * store adapter gets the nearest ones, so 8 stores are cut to the 5 nearest and 3 stores stay
     * as 3.
     */
    fun setLastLocation(lastKnownLocation: Location?) {
        lastKnownLocation?.let {
            this.lastKnownLocation = it
            if (stores.isNotEmpty()) {
                val sortedStores = sortStoresList(stores)
                storeAdapter.items = if (this.lastKnownLocation != null) {
                    sortedStores.subList(0, if (sortedStores.size <= 5) sortedStores.size else 5)
                } else {
                    sortedStores
                }
            }
        }
    }

    // orders stores by distance to the last known location
    private fun sortStoresList(stores: List<Store>): List<Store> =
        stores.sortedWith(compareBy { store ->
            lastKnownLocation?.distanceTo(
                Location(LocationManager.GPS_PROVIDER).apply {
                    longitude = store.longitude?.toDouble()!!
                    latitude = store.latitude?.toDouble()!!
                })
        })

    /**
     * No action is taken when the location client connects.
     */
    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * Delegates to the default implementation in CouponsScanView.
     */
    override fun clickStayInSide(id: Long, items: UpsellingOptionsResponse) {
        super<CouponsScanView>.clickStayInSide(id, items)
    }
}
