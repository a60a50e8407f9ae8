/*
 * Shows a section's coupons as swipeable pages with a tab indicator, plus a sliding panel for
 * sharing the current coupon to a phone number. The two presenters report back through the view
 * methods: coupon lists go into the adapter, showUser sets the sign-in flag, and the alert and
 * error methods show outcomes. Selecting a page updates shareVisible and invalidates the options
 * menu, and onPrepareOptionsMenu then shows or hides the share item. When the user is not signed
 * in, the share, refresh and send actions all go to registration instead. Views are fetched
 * through findCachedView, and that cache is emptied in onDestroyView after teardown.
 */
package com.app.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.base.hideKeyboard
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseFragment
import app.ui.ActionsFragmentArgs
import app.ui.CouponsAdapter
import app.ui.ScalePageTransformer
import app.ui.view.ViewUtils.configurePasswordField
import views.setVisibleOrGone as visibleOrGone

import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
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
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import pager.PageSelectedCallback

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap

import moxy.presenter.InjectPresenter

abstract class CouponsFragment : BaseFragment(), CouponsView, UnauthorizedUserView {

    @InjectPresenter
    lateinit var presenter: CouponsPresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    abstract val sectionId: Long

    lateinit var adapter: CouponsAdapter

    private var shareAllowed: Boolean = false
    /**
     * Set from the adapter on each page selection; onPrepareOptionsMenu reads it, so the share
     * item changes only after the menu is invalidated.
     */
    private var shareVisible: Boolean = false
    private var couponId: Int? = null
    /**
     * Stays false until showUser reports true, so every gated action goes to registration before
     * that call.
     */
    private var userSignedIn: Boolean = false

    protected var coupons: List<Coupon>? = null

    // Views looked up by id, kept until the view is destroyed.
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override val layoutId = R.layout.fragment_coupons

    override val menuId: Int
        get() = R.menu.coupon

    /**
     * The adapter is created here, before onViewCreated, because the pager setup and the page
     * callbacks use it. A subclass can supply its own adapter through createAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = createAdapter()
        val args = arguments
        if (args != null) {
            // couponId is set only when arguments exist; otherwise it stays null.
            couponId = ActionsFragmentArgs.fromBundle(args).scheduleId
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val share = menu.findItem(R.id.share)
        share?.run { isVisible = shareVisible }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                // The send button is enabled only when the trimmed phone text has at least 7
                // characters. For example, " 555 1234 " trims to "555 1234", which is 8
                // characters, so the button is enabled.
                if (userSignedIn) {
                    (findCachedView(R.id.phoneNumber) as EditText?)?.text?.let {
                        (findCachedView(R.id.shareCoupon) as CircularProgressButton).isEnabled =
                            it.trim().length >= 7
                    }

                    // The guard keeps the currentItem index from reading an empty coupon list.
                    if (adapter.coupons.isNotEmpty()) {
                        val coupon =
                            adapter.coupons[(findCachedView(R.id.couponsPager) as ViewPager2).currentItem]
                        presenter.onShareClicked(coupon)
                    }
                } else {
                    goToRegistration()
                }
                return true
            }
            R.id.refresh -> {
                if (userSignedIn) {
                    // Without a network connection, refresh does nothing: no progress is shown and
                    // no request is made. The context!! assertion throws if the fragment is
                    // detached.
                    if (Utils.isNetworkAvailable(context!!)) {
                        showProgress(true)
                        presenter.onRefreshClicked()
                    }
                } else {
                    goToRegistration()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(R.id.btnViewErrorRefresh) as Button).apply {
            text = AppStrings.INSTANCE.refresh
            setOnClickListener(::onTryAgainClicked)
        }

        (findCachedView(R.id.emptyView) as TextView?)?.text = AppStrings.INSTANCE.noContentError

        (findCachedView(com.hbb20.R.id.title) as TextView?)?.text = AppStrings.INSTANCE.shareCouponTitle

        (findCachedView(com.hbb20.R.id.text) as TextView?)?.text = AppStrings.INSTANCE.shareCouponDescription

        (findCachedView(R.id.shareCoupon) as CircularProgressButton?)?.text = AppStrings.INSTANCE.send

        (findCachedView(R.id.emptyView) as TextView?)?.text = AppStrings.INSTANCE.noContent

        (findCachedView(R.id.phoneNumber) as EditText?)?.hint = AppStrings.INSTANCE.labelPhoneNumber

        (findCachedView(R.id.phoneNumber) as EditText?)?.addTextChangedListener(object :
            TextWatcher {
            // This watcher applies a looser rule than the share menu item: any non-blank text
            // enables send. For example, "  " disables it and "5" enables it.
            override fun afterTextChanged(s: Editable?) {
                (findCachedView(R.id.shareCoupon) as CircularProgressButton).isEnabled =
                    !s?.trim().isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        (findCachedView(R.id.phoneNumber) as EditText?)?.let { phoneField ->
            configurePasswordField(phoneField)
        }

        // The whole pager, panel and share setup runs only when the layout contains couponsPager.
        // onDestroyView checks the same view before tearing down.
        findCachedView(R.id.couponsPager)?.let {
            val adapter = adapter
            (findCachedView(R.id.couponsPager) as ViewPager2).adapter = adapter

            // The reassignment must happen before registration, because onDestroyView unregisters
            // whatever object this property holds.
            pageChangeCallback = PageSelectedCallback(
                findCachedView(R.id.couponsPager) as ViewPager2,
                ::onPageSelected
            )

            (findCachedView(R.id.couponsPager) as ViewPager2)
                .registerOnPageChangeCallback(pageChangeCallback)

            // TabLayoutMediator.attach needs the pager's adapter to be set already, which happens
            // just above. The empty lambda leaves each tab unlabelled.
            tabMediator = TabLayoutMediator(
                findCachedView(R.id.couponsIndicator) as TabLayout,
                findCachedView(R.id.couponsPager) as ViewPager2
            ) { _, _ -> }.also { it.attach() }

            pageCallbacks.addTransformer(ScalePageTransformer.INSTANCE)
            (findCachedView(R.id.slidingLayout) as SlidingUpPanelLayout)
                .panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            (findCachedView(R.id.slidingLayout) as SlidingUpPanelLayout)
                .also { slidingLayout ->
                    slidingLayout.setFadeOnClickListener(::onTransparentViewClicked)
                }.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                    override fun onPanelSlide(panel: View, slideOffset: Float) {}

                    override fun onPanelStateChanged(
                        panel: View,
                        previousState: SlidingUpPanelLayout.PanelState,
                        newState: SlidingUpPanelLayout.PanelState
                    ) {
                        // A panel reported as COLLAPSED is hidden right away. Pager swiping is
                        // enabled only when the reported state is COLLAPSED or HIDDEN.
                        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                            this@CouponsFragment.hideKeyboard()
                            (findCachedView(
                                R.id.slidingLayout
                            ) as SlidingUpPanelLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                        }
                        (findCachedView(R.id.couponsPager) as ViewPager2).isUserInputEnabled =
                            newState == SlidingUpPanelLayout.PanelState.COLLAPSED ||
                                newState == SlidingUpPanelLayout.PanelState.HIDDEN
                    }
                })

            (findCachedView(R.id.shareCouponContainer) as LinearLayout)
                .setOnClickListener(::onTransparentViewClicked)

            (findCachedView(R.id.openContacts) as ImageView)
                .setOnClickListener(::onOpenContactsClicked)

            (findCachedView(R.id.shareCoupon) as CircularProgressButton)
                .setOnClickListener(object : DebouncedOnClickListener() {
                    // The coupon is looked up from the page showing at click time. The phone text
                    // is passed untrimmed. The debounce collapses rapid repeated taps.
                    override fun onDebouncedClick(v: View) {
                        if (userSignedIn) {
                            this@CouponsFragment.hideKeyboard()
                            presenter.onSubmitShareClicked(
                                adapter.coupons[
                                        (findCachedView(R.id.couponsPager) as ViewPager2)
                                            .currentItem],
                                (findCachedView(R.id.phoneNumber) as EditText).text.toString()
                            )
                        } else {
                            goToRegistration()
                        }
                    }
                })
        }
    }

    /**
     * This is the callback given to PageSelectedCallback. Invalidating the menu makes
     * onPrepareOptionsMenu re-read shareVisible for the new page.
     */
    private fun onPageSelected(position: Int) {
        adapter.checkItemState(position)
        shareVisible = adapter.isShareable(position)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Tapping outside the form, on the faded area or the container, clears the number and hides
     * the panel.
     */
    private fun onTransparentViewClicked(v: View) {
        resetShareForm()
    }

    private fun onOpenContactsClicked(v: View) {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
        // The picker is started only if some activity can handle the intent; otherwise the tap has
        // no effect.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_GET_CONTACT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GET_CONTACT && resultCode == Activity.RESULT_OK) {
            // Every non-digit is stripped, so "+1 (555) 123-4567" becomes "15551234567". A null
            // number sets null text, which clears the field.
            val phoneNumber = Utils.extractPhoneNumber(context!!, data?.data)
            (findCachedView(R.id.phoneNumber) as EditText).setText(
                phoneNumber?.replace("[^0-9]".toRegex(), "")
            )
        }
        // This check does not look at resultCode, so any result for the share request resets the
        // form.
        if (requestCode == REQUEST_CODE_SHARE) {
            resetShareForm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers showData until the view's queued work has run; if there is no view,
        // nothing is posted.
        view?.post { presenter.showData() }
    }

    /**
     * The empty click listener makes the visible progress overlay swallow taps, so views beneath
     * it cannot be clicked.
     */
    override fun showProgress(show: Boolean, message: String?) {
        (findCachedView(R.id.progressBar) as FrameLayout?)?.visibleOrGone(show)
        (findCachedView(R.id.progressBar) as FrameLayout?)?.setOnClickListener { }
    }

    /**
     * Shows progress right away, before the presenter's refresh result arrives through the view
     * methods.
     */
    private fun onTryAgainClicked(v: View) {
        showProgress(true)
        presenter.onRefreshClicked()
    }

    override fun showSectionName(sectionName: LiveData<String>) {
        // Values are observed for the view's lifetime but not displayed.
        sectionName.observe(viewLifecycleOwner, Observer<String> { })
    }

    override fun showSectionData(section: LiveData<List<Coupon>>) {
        // Each emission replaces the adapter's coupons. Observing with viewLifecycleOwner stops
        // updates when the view is destroyed.
        section.observe(viewLifecycleOwner, Observer<List<Coupon>> { adapter.setCoupons(it) })
    }

    /**
     * The dialog shows fixed strings; the url argument is not displayed.
     */
    override fun showShareAlert(url: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(AppStrings.INSTANCE.shareByUrlTitle)
            .setMessage(AppStrings.INSTANCE.shareByUrlMessage)
            .setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(String.format(AppStrings.INSTANCE.sharedByAppMessage, coupon.contentId))
            .setPositiveButton(AppStrings.INSTANCE.ok) { _, _ -> }
            .create()
            .show()
        // The form resets as soon as the dialog is shown, without waiting for it to be dismissed.
        resetShareForm()
    }

    override fun showCouldNotShareAlert(message: String?) {
        val button = (findCachedView(R.id.shareCoupon) as CircularProgressButton)

        AnimatorSet().apply {
            // Over 1000 ms the button shakes sideways with shrinking swings (35, then 15, then 6
            // pixels) and ends at 0, back in place.
            duration = 1000
            playTogether(
                ObjectAnimator.ofFloat(
                    button, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
                )
            )
        }.start()
        // The shake still runs when the fragment is detached; only the dialog is skipped.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message ?: AppStrings.INSTANCE.shareFailMessage)
            .setPositiveButton(AppStrings.INSTANCE.ok) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Errors are routed by type. Host, timeout and no-network errors swap the content for the
     * no-internet error view. NoUserException goes to registration. An ApiException is routed by
     * status code: "8" goes to registration, "48" shows consents, and any other code shows a
     * message built from that code. Everything else shows the generic try-again error view.
     */
    override fun showError(throwable: Throwable) {
        when (throwable) {
            is UnknownHostException, is SocketTimeoutException, is NoNetworkException -> {
                findCachedView(R.id.errorView)!!.visibleOrGone(true)
                (findCachedView(R.id.contentLayout) as LinearLayout).visibleOrGone(false)
                (findCachedView(R.id.ivViewErrorImage) as ImageView)
                    .setImageResource(R.drawable.ic_no_internet_connection)
                (findCachedView(R.id.tvViewErrorMessage) as TextView)
                    .text = AppStrings.INSTANCE.noInternetError
            }
            is NoUserException -> {
                goToRegistration()
            }
            is ApiException -> {
                val exception = throwable
                when (exception.status.code) {
                    "8" -> goToRegistration()
                    "48" -> showConsents()
                    else -> showMessage(AppStrings.INSTANCE.apiErrorMessage(exception.status.code))
                }
            }
            else -> {
                findCachedView(R.id.errorView)!!.visibleOrGone(true)
                (findCachedView(R.id.contentLayout) as LinearLayout).visibleOrGone(false)
                (findCachedView(R.id.ivViewErrorImage) as ImageView).setImageResource(
                    R.drawable.ic_try_again
                )
                (findCachedView(R.id.tvViewErrorMessage) as TextView).text =
                    AppStrings.INSTANCE.somethingWentWrong
            }
        }
    }

    override fun showUser(accepted: Boolean) {
        userSignedIn = accepted
    }

    /**
     * Opening the panel is all this does; the coupon argument is not used.
     */
    override fun showSharePanel(coupon: Coupon) {
        (findCachedView(R.id.slidingLayout) as SlidingUpPanelLayout)
            .panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * Teardown unregisters the page callback, detaches the tab mediator, and clears the pager's
     * adapter. The cache is cleared last because the steps before it look views up through it; a
     * stale cache would hand out views from the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (findCachedView(R.id.couponsPager) != null) {
            (findCachedView(R.id.couponsPager) as ViewPager2)
                .unregisterOnPageChangeCallback(pageChangeCallback)
            tabMediator?.detach()
            tabMediator = null
            (findCachedView(R.id.couponsPager) as ViewPager2).adapter = null
        }
        clearViewCache()
    }

    /**
     * Until onViewCreated replaces it, this default applies the same page-selection logic as
     * onPageSelected.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.checkItemState(position)
                shareVisible = adapter.isShareable(position)
                activity?.invalidateOptionsMenu()
            }
        }

    private val pageCallbacks = CompositePageTransformer()

    /**
     * Set only during pager setup and reset to null on teardown; the safe call makes teardown
     * tolerate its absence.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * The non-null casts mean this must run only while the view exists.
     */
    fun resetShareForm() {
        (findCachedView(R.id.phoneNumber) as EditText).text.clear()
        (findCachedView(R.id.slidingLayout) as SlidingUpPanelLayout)
            .panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the inflated layout unchanged.
     */
    override fun decorateLayout(layout: View): View {
        return layout
    }

    /**
     * A hit returns the stored view. A miss searches the current root view and caches only a found
     * view, so a missing id or absent root returns null and is retried on the next call.
     */
    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    open fun createAdapter(): CouponsAdapter {
        return CouponsAdapter(this)
    }

    companion object {

        private const val DEFAULT_PAGE = 0

        /**
         * Distinguishes the contact-picker result in onActivityResult.
         */
        private const val REQUEST_CODE_GET_CONTACT = 2025

        private const val REQUEST_CODE_SHARE = 2026
    }
}
