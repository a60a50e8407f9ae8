/*
 * Shows one section's coupons as pages in a ViewPager2 with a tab strip, and lets the user share
 * the current coupon to a phone number that is typed in, picked from contacts, or entered in a
 * bottom-sheet panel. Three presenters injected by Moxy drive it: CouponsPresenter loads data and
 * takes share submissions, then calls back into showSectionData, showSharePanel and the share
 * alerts; CountryPresenter turns typed numbers into the submitted phone;
 * UnauthorizedUserPresenter's profile fetch sits beside showUser, which sets the login flag. Share
 * actions only proceed when userLoggedIn is true, otherwise they open registration. Each data
 * emission updates couponsEmpty, and showError reads it to choose between a full-screen error
 * state and a silent reload. showSharePanel needs countryCodes, so showCountryCodes must have run
 * before any panel opens.
 */
package com.app.narvesen.main.coupons

import adapters.FragmentUi as BaseCouponAdapter
import ui.CouponFragmentUi as CouponAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import app.coupons.RefreshStateListener
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity as BaseActivity
import app.coupons.BaseFragment
import auth.entry.KeypadView
import auth.entry.PhoneInputController
import auth.entry.PhoneSender
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.app.base.hideKeyboard
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.cybevo.screens.invite.CountryView
import com.zalnetia.core.cybevo.screens.registration.CountryCode
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.CouponsView
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.properties.Delegates
import moxy.presenter.InjectPresenter

open class CouponsFragment : BaseFragment(), CouponsView, CountryView, UnauthorizedUserView {

    @InjectPresenter
    lateinit var presenterCountry: CountryPresenter
    @InjectPresenter
    lateinit var presenter: CouponsPresenter
    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    /**
     * Assigned in onCreate, before onViewCreated attaches it to the pager; its currentList is what
     * getCurrentCoupon and the page callback index into.
     */
    lateinit var couponAdapter: BaseCouponAdapter<out BaseCouponAdapter.Holder>
    private var tabsVisible = false
    /**
     * Captured in onPrepareOptionsMenu; until then it is null and onPageSelected changes nothing.
     */
    private var shareMenuItem: MenuItem? = null

    /**
     * The most recently opened share sheet; showSharePanel replaces it and dismisses the old one,
     * and share results dismiss or cancel it.
     */
    private var sharePanel: BottomSheetDialog? = null

    /**
     * Rebuilt for every share panel; its validationState decides whether the panel's send button
     * is enabled.
     */
    private var phoneInput: PhoneInputController? = null
    /**
     * lateinit, so a showSharePanel call before showCountryCodes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryCodes: List<CountryCode>

    /**
     * Set only by showUser; while false, the share button and the share menu item open
     * registration instead.
     */
    private var userLoggedIn: Boolean = false
    private var coupons: List<Coupon>? = null

    /**
     * When the panel's phone entry reports a change, it submits the current pager coupon with
     * formatPhoneNumber(false); the same object also formats the number for the send button and
     * showShareAlert.
     */
    private val shareSubmitListener = object : PhoneSender() {
        override fun onPhoneChanged() {
            presenter.onSubmitShareClicked(getCurrentCoupon(), formatPhoneNumber(false))
        }
    }

    override val layoutId: Int = R.layout.fragment_coupons_scan

    override fun getMenuResId(): Int = R.menu.coupons_scan_menu

    override fun decorateView(layout: View): View {
        return layout
    }

    /**
     * Delegates.notNull throws IllegalStateException if read before assignment, and the presenter
     * binder reads it when it creates CouponsPresenter.
     */
    open var sectionId: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created with the fragment rather than the view, so the same adapter is reattached when
        // the view is recreated.
        couponAdapter = CouponAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's message queue, so loading starts after the current pass; with no
        // view, nothing is posted.
        view?.post { presenter.showData() }
        // Re-fetched on every resume, so a change of login state made on another screen can reach
        // showUser.
        presenterProfile.fetchProfile()
    }

    private val pageTransformer = CompositePageTransformer()

    private var tabMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // The mediator and the pager adapter are released before super, so they no longer
        // reference the view being destroyed.
        tabMediator?.detach()
        tabMediator = null
        view?.findViewById<ViewPager2>(R.id.vpCoupons)?.adapter = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as MainActivity
        activity.setDefaultTitleVisible(false)
        setBottomNavVisible(true)

        requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).setOnRefreshListener {
            presenter.showData()
        }

        // A layout without vpCoupons skips all pager, tab and share wiring below, but the error
        // controller is still attached.
        if (requireView().findViewById<ViewPager2>(R.id.vpCoupons) != null) {
            requireView().findViewById<ViewPager2>(R.id.vpCoupons).adapter = couponAdapter

            requireView().findViewById<ViewPager2>(R.id.vpCoupons).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getOrNull hides the share item for a position outside the list; only share
                    // types "Shareable" and "ShareAndCare" show it.
                    val coupon = couponAdapter.currentList.getOrNull(position)

                    shareMenuItem?.isVisible =
                            coupon != null && (coupon.shareType == "Shareable" || coupon.shareType == "ShareAndCare")
                }
            })

            // The empty configure lambda leaves the tabs without text, so each tab only marks a
            // page.
            tabMediator = TabLayoutMediator(
                    requireView().findViewById<TabLayout>(R.id.tbCoupons), requireView().findViewById<ViewPager2>(R.id.vpCoupons)
            ) { _, _ -> }.also { it.attach() }

            pageTransformer.addTransformer { _, _ -> }

            requireView().findViewById<ImageView>(R.id.openContacts).setOnClickListener {
                presenter.onOpenContactsClicked()
            }

            requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(view: View) {
                            // The typed number goes through presenterCountry.onPhoneSelected and
                            // is then read back from presenterCountry.phone, so the value
                            // submitted is whatever that presenter holds after the call.
                            if (userLoggedIn) {
                                this@CouponsFragment.hideKeyboard()
                                showProgress(true)
                                var phoneNumber =
                                        requireView().findViewById<EditText>(R.id.phoneNumber).text
                                                .toString().trim()
                                presenterCountry.onPhoneSelected(phoneNumber)
                                phoneNumber = presenterCountry.phone

                                // Indexes currentList by the pager's current page, which throws if
                                // the list is empty.
                                presenter.onSubmitShareClicked(
                                        couponAdapter.currentList[
                                                requireView().findViewById<ViewPager2>(
                                                        R.id.vpCoupons
                                                ).currentItem
                                        ], phoneNumber
                                )
                            } else {
                                startRegistrationScreen()
                            }
                        }
                    })

            presenterCountry.onViewCreated(getContext())
        }

        // Both callbacks are bound to viewLifecycleOwner: a refresh request reloads the data, and
        // refresh-state changes drive the swipe spinner through RefreshingCallback.
        val controller = (activity as BaseActivity).errorController
        if (controller != null) {
            controller.attachRefreshCallback(viewLifecycleOwner) {
                presenter.showData()
            }
            controller.attachStateListener(viewLifecycleOwner, RefreshStateListener { isRefreshing ->
                RefreshingCallback(this).invoke(isRefreshing)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a phone number picked from the contacts
        if (requestCode == 2025 && resultCode == Activity.RESULT_OK) {
            val phoneNumber = Utils.extractPhoneNumber(requireContext(), data?.data)
            if (phoneNumber != null) {
                showSharePanel(getCurrentCoupon(), phoneNumber)
            }
        }
    }

    override fun setCountryCode(countryCode: Int) {
    }

    /** Opens the contact picker; the number picked comes back in onActivityResult (2025). */
    override fun openContacts() {
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025)
    }

    /**
     * Returns true for the share item, consuming it whether the panel or registration was opened.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.share) {
            if (userLoggedIn) {
                showSharePanel(getCurrentCoupon(), "")
            } else {
                startRegistrationScreen()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        shareMenuItem = menu.findItem(R.id.share)
    }

    /**
     * Throws if the list is empty or the fragment has no view, because both the index and
     * requireView fail.
     */
    fun getCurrentCoupon(): Coupon {
        return couponAdapter.currentList[requireView().findViewById<ViewPager2>(R.id.vpCoupons).currentItem]
    }

    override fun showSectionData(section: LiveData<List<Coupon>>) {
        // Each emission stops both progress indicators, stores the list, and sets couponsEmpty to
        // true for a null or empty list; the error controller is updated only while a network is
        // available.
        section.observe(viewLifecycleOwner) { coupons ->
            showProgress(false)
            requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).isRefreshing = false
            this.coupons = coupons
            this.couponsEmpty = coupons?.isEmpty() ?: true
            context?.let {
                if (Utils.isNetworkAvailable(it)) {
                    if (couponsEmpty) {
                        (activity as BaseActivity).errorController?.listener?.showNoContent()
                    } else {
                        (activity as BaseActivity).errorController?.showContent()
                    }
                }
            }
            couponAdapter.submitList(this.coupons)
            val wasVisible = tabsVisible
            // The tab strip shows only for two or more coupons; for example, one coupon leaves it
            // GONE.
            requireView().findViewById<TabLayout>(R.id.tbCoupons).visibility =
                    if (this.coupons!!.size > 1 /* there's no need to show a single tab */) View.VISIBLE else View.GONE
        }
    }

    override fun showSectionName(sectionName: LiveData<String>) {
        sectionName.observe(this) { name ->
            (activity as MainActivity).setDefaultTitleVisible(name.isNullOrBlank())
            val sectionViewModel = (activity as? MainActivity)?.sectionTitle
            sectionViewModel?.setValue(name)
        }
    }

    override fun showError(throwable: Throwable) {
        // For a network failure with no coupons shown, or with hasError set, the no-internet state
        // appears; otherwise the data is quietly reloaded.
        if (throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NoNetworkException) {
            showProgress(false)
            if (couponsEmpty || hasError) {
                (activity as BaseActivity).errorController?.listener?.showNoInternet()
            } else {
                presenter.showData()
            }
        } else if (throwable is NoUserException) {
            goToRegistration()
        } else if (throwable is ApiException) {
            val apiException = throwable
            // This check does not return, so the status-code check below also runs for a 404.
            if (apiException.httpCode == HttpURLConnection.HTTP_NOT_FOUND) {
                showErrorAlert(resources.getString(R.string.not_found_error))
            }
            // Status code "48" opens consents; any other code shows the translated API error
            // message.
            if ("48" == apiException.status.code) {
                showConsents()
            } else {
                showErrorAlert(AppStrings.INSTANCE.apiErrorMessage(apiException.status.code))
            }
        } else {
            // Other errors show the general error state only when nothing is displayed; otherwise
            // they are ignored here.
            if (couponsEmpty || hasError) {
                (activity as BaseActivity).errorController?.listener?.showGeneralError()
            }
        }
    }

    override fun showSharePanel(
            coupon: Coupon,
            predefinedPhoneNumber: String
    ) {
        // A new sheet is built on every call; for example, picking a contact while a panel is open
        // shows a prefilled panel and then dismisses the old one at the end.
        val sharePanel = BottomSheetDialog(requireContext())
        val view = LayoutInflater.from(sharePanel.context).inflate(
                R.layout.dialog_bottom_sheet_share_coupon, null
        )
        sharePanel.setContentView(view)

        view.findViewById<ImageView>(R.id.openContacts)
                .setOnClickListener {
                    presenter.onOpenContactsClicked()
                }

        view.findViewById<TextView>(R.id.shareCouponTitle).text =
                AppStrings.INSTANCE.shareCouponTitle
        view.findViewById<TextView>(R.id.shareCouponDescription).text =
                AppStrings.INSTANCE.shareCouponDescription
        view.findViewById<TextInputEditText>(R.id.phoneNumber).hint =
                AppStrings.INSTANCE.labelPhoneNumber
        view.findViewById<Button>(R.id.btnSubmitPhone).text =
                AppStrings.INSTANCE.buttonSend

        // The focus callback switches the sheet between the keypad and the send button through
        // applyPhoneFocusState.
        phoneInput = PhoneInputController(
                view.findViewById<View>(R.id.enterPhoneLayout),
                view.findViewById<View>(R.id.keyboard),
                { applyPhoneFocusState(sharePanel, view, it) },
                shareSubmitListener,
                countryCodes
        )

        phoneInput?.keypad?.visibility = KeypadView.Visibility.EXPANDING
        phoneInput!!.keypad.setOkText(AppStrings.INSTANCE.buttonSend)

        view.findViewById<Button>(R.id.btnSubmitPhone)
                .setOnClickListener {
                    showProgress(true)
                    // Uses the pager's current coupon at click time, not the coupon passed to this
                    // method.
                    presenter.onSubmitShareClicked(getCurrentCoupon(), shareSubmitListener.formatPhoneNumber(false))
                }

        // The menu path passes an empty string, which leaves the field untouched.
        if (predefinedPhoneNumber.isNotBlank()) {
            phoneInput?.setPhoneNumber(predefinedPhoneNumber)
        }

        // Starts in the unfocused state: keypad hidden, send button shown, sheet expanded.
        applyPhoneFocusState(sharePanel, view, false)
        sharePanel.show()
        // The new panel is shown before the previous one is dismissed, and only then does it
        // replace the field.
        if (this.sharePanel != sharePanel) this.sharePanel?.dismiss()
        this.sharePanel = sharePanel
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        // Without a context the method returns before dismissing the panel; otherwise the message
        // is formatted with the coupon's contentId.
        AlertDialog.Builder(
                context ?: return,
                R.style.DefaultAlertDialogStyle
        )
                .setMessage(
                        AppStrings.INSTANCE.sharedByAppMessage.format(
                                coupon.contentId
                        )
                )
                .setPositiveButton(AppStrings.INSTANCE.continueButton) { _, _ ->
                }.create().show()

        sharePanel?.dismiss()
    }

    override fun showCouldNotShareAlert(errorMessage: String?) {
        val shareButton = view?.findViewById<CircularProgressButton>(R.id.shareCoupon)

        val errorAnimationSet = AnimatorSet()
        // The translationX keyframes shake the button with shrinking amplitude (35, 15, 6) over
        // 1000 ms and end at 0, its original offset.
        errorAnimationSet.playTogether(
                ObjectAnimator.ofFloat(
                        shareButton,
                        "translationX",
                        0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
                )
        )
        errorAnimationSet.duration = 1000
        errorAnimationSet.start()

        // A null context returns here after the shake has already started.
        AlertDialog.Builder(
                context ?: return,
                R.style.DefaultAlertDialogStyle
        )
                .setMessage(
                        AppStrings.INSTANCE.shareByUrlMessage
                )
                .setPositiveButton(AppStrings.INSTANCE.continueButton) { _, _ ->
                }.create().show()
    }

    override fun showShareAlert(errorMessage: String?) {
        // Formats the number with formatPhoneNumber(true) and opens an SMS composer to it with the
        // given text as the body.
        val phoneNumber = shareSubmitListener.formatPhoneNumber(true)

        startActivity(
          Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            .putExtra("sms_body", errorMessage)
        )
    }

    override fun showCountryCodes(codes: List<CountryCode>) {
        this.countryCodes = codes
    }

    override fun showUser(user: Boolean) {
        this.userLoggedIn = user
    }

    override fun externalShare(text: String?, phone: String) {
        // The SMS composer opens only when text is non-null, but the panel is cancelled in every
        // case.
        text?.let {
            startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                            .putExtra("sms_body", text)
            )
        }
        sharePanel?.cancel()
    }

    /**
     * Both flags start false, so a network error before the first data arrives triggers a reload
     * rather than the no-internet screen.
     */
    var couponsEmpty = false
    var hasError = false

    /**
     * Keeps the sheet expanded and shows either the keypad (focused) or the send button
     * (unfocused); the button is enabled only when validationState equals 3.
     */
    private fun applyPhoneFocusState(sharePanel: BottomSheetDialog, view: View, isPhoneFocused: Boolean) {
        sharePanel.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view.findViewById<View>(R.id.keyboard).visibility = if (isPhoneFocused) View.VISIBLE else View.GONE
        view.findViewById<Button>(R.id.btnSubmitPhone).visibility = if (!isPhoneFocused) View.VISIBLE else View.GONE
        view.findViewById<Button>(R.id.btnSubmitPhone).isEnabled = phoneInput?.validationState == 3
    }
}
