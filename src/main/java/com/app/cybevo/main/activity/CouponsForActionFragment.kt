/*
 * Shows a swipeable pager of coupons for one content item and lets a logged-in user share the
 * current coupon with a phone number through a sliding panel. Two Moxy presenters are bound by the
 * nested binder: one loads coupons and handles sharing, and the other reports whether a user is
 * logged in through showUser. Coupon data arrives in showSectionData, which fills the adapter and,
 * on the first load, jumps the pager to the start position taken from the fragment arguments. Page
 * changes update which menu items are visible. Contact picking and SMS sending go out through
 * startActivityForResult and come back in onActivityResult.
 */
package com.app.cybevo.main.activity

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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.ui.ActionsFragmentArgs
import android.net.Uri
import app.ui.view.ViewUtils.configurePasswordField
import views.setVisibleOrGone

import app.base.BaseFragment
import com.app.base.BaseMvpActivity
import com.app.base.hideKeyboard
import app.base.CouponListAdapter
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.CouponsForActionPresenter
import com.zalnetia.core.cybevo.screens.main.CouponsForActionView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.math.abs

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.koin.android.ext.android.get

/**
 * Subclasses supply contentId, scheduleId2 and the adapter, and the first two are passed to
 * CouponsForActionPresenter when the binder creates it.
 */
abstract class CouponsForActionFragment : BaseFragment(), CouponsForActionView, UnauthorizedUserView {

    @InjectPresenter
    lateinit var presenter: CouponsForActionPresenter
    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    lateinit var adapter: CouponListAdapter

    /**
     * Set once the pager has been moved to the start position, and reset when a new list arrives
     * with a different size so the jump is tried again.
     */
    private var initialScrollDone = false
    private var lastSectionSize = 0

    abstract val contentId: Long
    abstract val scheduleId2: Long

    override val layoutId = R.layout.fragment_coupons

    override val menuId = R.menu.coupon

    /**
     * Written only by showUser, and read before share, refresh and submit, which send a logged-out
     * user to registration instead.
     */
    var userLoggedIn = false

    // -1 means no start position was passed in the arguments
    var startPosition: Int? = -1

    abstract fun createAdapter(): CouponListAdapter

    override fun decorateLayout(layout: View): View {
        return layout
    }

    /**
     * SUBMIT_SHARE_CODE returns from the contact picker, and OPEN_CONSENTS_CODE returns from the
     * SMS composer opened in showShareAlert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SUBMIT_SHARE_CODE && resultCode == Activity.RESULT_OK) {
            val contactUri = data?.data
            val phoneNumber = Utils.extractPhoneNumber(context!!, contactUri)
            // Keeps digits only, so a picked number "+1 (555) 010" becomes "1555010".
            requireView().findViewById<EditText>(R.id.phoneNumber).setText(phoneNumber?.replace("[^0-9]".toRegex(), ""))
        }
        // Any result code clears the input and hides the panel, so a cancelled SMS is treated the
        // same as a sent one.
        if (requestCode == OPEN_CONSENTS_CODE) {
            clearPhoneInput()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = createAdapter()
        val args = arguments
        // The start position is read only on first creation, so after a restore startPosition
        // stays -1 and onViewCreated skips its initial refresh.
        if (args != null && savedInstanceState == null) {
            startPosition = ActionsFragmentArgs.fromBundle(args).scheduleId
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.share -> {
                if (userLoggedIn) {
                    // The coupon being shared is the one at the pager's current page, which
                    // indexes directly into the adapter's list.
                    presenter.onShareClicked(adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem])
                } else {
                    goToRegistration()
                }
                true
            }
            R.id.refresh -> {
                if (userLoggedIn) {
                    val context = context!!
                    // Without a network, the refresh item does nothing and no progress is shown.
                    if (Utils.isNetworkAvailable(context)) {
                        showProgress(true)
                        presenter.refreshWith()
                    }
                } else {
                    goToRegistration()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Loads right away only when a start position was given, which includes a null argument.
        if (startPosition == null || startPosition != -1) {
            presenter.refreshWith()
        }

        val baseActivity = activity as? BaseMvpActivity
        // The callback is tied to viewLifecycleOwner, so it stops being used once this view is
        // destroyed. It returns Unit explicitly to match the callback's expected type.
        baseActivity?.errorController?.attachRefreshCallback(viewLifecycleOwner) {
            presenter.refreshWith()
            Unit
        }

        requireView().findViewById<TextView>(R.id.title)?.text = AppStrings.INSTANCE.shareCouponTitle
        requireView().findViewById<TextView>(R.id.text)?.text = AppStrings.INSTANCE.shareCouponDescription
        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)?.text = AppStrings.INSTANCE.send
        requireView().findViewById<TextView>(R.id.emptyView)?.text = AppStrings.INSTANCE.noContent

        requireView().findViewById<EditText>(R.id.phoneNumber)?.hint = AppStrings.INSTANCE.labelPhoneNumber
        requireView().findViewById<EditText>(R.id.phoneNumber)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled only when the text is non-blank, so input made only
                // of spaces keeps it disabled.
                requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled = !s?.trim().isNullOrEmpty()
            }
        })

        requireView().findViewById<EditText>(R.id.phoneNumber)?.let { configurePasswordField(it) }

        requireView().findViewById<ViewPager2>(R.id.couponsPager)?.apply {
            adapter = this@CouponsForActionFragment.adapter
            registerOnPageChangeCallback(pageChangeListener)

            val indicator = requireView().findViewById<TabLayout>(R.id.couponsIndicator)
            // The mediator ties the indicator tabs to the pager pages, and the empty lambda leaves
            // the tabs without labels.
            tabMediator = TabLayoutMediator(indicator, this) { _, _ -> }.also { it.attach() }
            pageTransformer.addTransformer { page, position ->
                page.alpha = 1f - abs(position)
            }


            val slidingPane = requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
            // The share panel starts hidden and only showSharePanel expands it.
            slidingPane.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            slidingPane.setFadeOnClickListener {
                slidingPane.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            }
            requireView().findViewById<LinearLayout>(R.id.shareCouponContainer).setOnClickListener {
                slidingPane.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            }

            slidingPane.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View?, slideOffset: Float) {
                }

                override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                    // A collapsed panel is turned straight into a hidden one, so the panel is in
                    // practice either expanded or hidden.
                    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        this@CouponsForActionFragment.hideKeyboard()
                        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    }
                    // Paging is blocked while the panel is expanded or being dragged, so swipes
                    // inside it do not change the coupon.
                    requireView().findViewById<ViewPager2>(R.id.couponsPager).isUserInputEnabled = newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN
                }
            })

            requireView().findViewById<ImageView>(R.id.openContacts).setOnClickListener {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), SUBMIT_SHARE_CODE)
            }

            // The debounced listener keeps rapid repeat taps from submitting the same share more
            // than once.
            requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).setOnClickListener(object : DebouncedOnClickListener(){
                override fun onDebouncedClick(v: View?) {
                    if (userLoggedIn) {
                        this@CouponsForActionFragment.hideKeyboard()
                        presenter.onSubmitShareClicked(this@CouponsForActionFragment.adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem], requireView().findViewById<EditText>(R.id.phoneNumber).text.toString())
                    } else {
                        goToRegistration()
                    }
                }
            })
        }
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        val context = context ?: return
        // The message text has the coupon's contentId formatted into it, and the phone input is
        // cleared afterwards.
        AlertDialog.Builder(context)
                .setMessage(String.format(AppStrings.INSTANCE.sharedByAppMessage, coupon.contentId))
                .setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        clearPhoneInput()
    }

    override fun showCouldNotShareAlert(massage: String?) {
        // Shakes the send button sideways with a swing that shrinks from 35 to 6 pixels over one
        // second, then settles back at 0.
        AnimatorSet().apply {
            duration = 1000
            val animator = ObjectAnimator.ofFloat(requireView().findViewById<CircularProgressButton>(R.id.shareCoupon), "translationX",
                    0.0f, 35.0f, -35.0f, 35.0f, -35.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f)
            playTogether(animator)
        }.start()
        // The shake runs even when the fragment has no context, but in that case the dialog is
        // skipped.
        val context = context ?: return
        AlertDialog.Builder(context)
                .setMessage(massage ?: AppStrings.INSTANCE.shareFailMessage)
                .setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Network-type errors show the no-internet state, and a missing user goes to registration. An
     * API status code of "48" opens consents, other API codes show a message built from the code,
     * and anything else shows the general error.
     */
    override fun showError(error: Throwable) {
        when (error) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                val baseActivity = activity as BaseMvpActivity
                baseActivity.errorController?.listener?.showNoInternet()
            }
            is NoUserException -> {
                goToRegistration()
            }
            is ApiException -> {
                when (error.status.code) {
                    "48" -> {

                        showConsents()
                    }
                    else -> {
                        showMessage(AppStrings.INSTANCE.apiErrorMessage(error.status.code))
                    }
                }
            }
            else -> {
                val baseActivity = activity as BaseMvpActivity
                baseActivity.errorController?.listener?.showGeneralError()
            }
        }

    }

    override fun showSectionData(data: List<Coupon>) {
        // Example: a list of 3 coupons followed by a list of 4 resets the flag, while a second
        // list of 3 keeps the current page.
        if(data.size != lastSectionSize){
            initialScrollDone = false
        }
        lastSectionSize = data.size
        showProgress(false)
        sections = data
        // The no-content or content state is updated only when a network is available.
        if (context != null && Utils.isNetworkAvailable(requireContext())) {
            if (data.isEmpty()) {
                val baseActivity = activity as BaseMvpActivity
                baseActivity.errorController?.listener?.showNoContent()
            } else {
                val baseActivity = activity as BaseMvpActivity
                baseActivity.errorController?.showContent()
            }
        }
        adapter.coupons = data
        if (!initialScrollDone){
            if (startPosition == null || startPosition != -1) {
                val idList = if (startPosition == null || startPosition != -1) {
                    data.map { it.scheduleId }
                } else {
                    data.map { it.id }
                }
                // Looks up the page whose scheduleId matches the start position and moves to it
                // without animation.
                val index = idList.indexOf(startPosition!!)
                requireView().findViewById<ViewPager2>(R.id.couponsPager).setCurrentItem(index, false)
                initialScrollDone = true
            }
        }
        adapter.notifyDataSetChanged()
        // The page indicator is shown only when there are at least two coupons.
        requireView().findViewById<TabLayout>(R.id.couponsIndicator).isVisible = data.size > 1
    }

    override fun showSharePanel(coupon: Coupon) {
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * With AddToEndSingleStrategy, the view state keeps only the last call of this command and
     * replays it to a view that is attached again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showSectionName() {
        super<CouponsForActionView>.showSectionName()
    }

    override fun showSectionName(section: String) {
        (activity as MainActivity).supportActionBar?.title = section
        (activity as MainActivity).setToolbarLogo(false)
    }

    override fun showShareAlert(url: String?) {
        val context = context ?: return
        // Pressing OK opens the SMS app addressed to the typed number with the URL as the body,
        // and its return clears the input through onActivityResult.
        AlertDialog.Builder(context)
            .setTitle(AppStrings.INSTANCE.shareByUrlTitle)
            .setMessage(AppStrings.INSTANCE.shareByUrlMessage).setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss(); startActivityForResult(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + requireView().findViewById<EditText>(R.id.phoneNumber).text)).putExtra("sms_body", url), OPEN_CONSENTS_CODE) }
            .show()
    }

    override fun showProgress(show: Boolean, message: String?) {
        view?.findViewById<FrameLayout>(R.id.progressBar)?.setVisibleOrGone(show)
        // The empty listener makes the overlay consume taps, so views under the progress overlay
        // do not receive them.
        view?.findViewById<FrameLayout>(R.id.progressBar)?.setOnClickListener { }
    }

    override fun showUser(loggedIn: Boolean) {
        userLoggedIn = loggedIn
    }

    /**
     * Called after a share alert and after returning from SMS, so the next share starts with an
     * empty field and a hidden panel.
     */
    fun clearPhoneInput() {
        requireView().findViewById<EditText>(R.id.phoneNumber).text.clear()
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering the callback and clearing the pager's adapter stop the pager from
        // referencing this fragment's listener and adapter. The mediator is cleared so
        // onViewCreated can attach a new one.
        view?.findViewById<ViewPager2>(R.id.couponsPager)?.unregisterOnPageChangeCallback(pageChangeListener)
        tabMediator?.detach()
        tabMediator = null
        view?.findViewById<ViewPager2>(R.id.couponsPager)?.adapter = null
    }

    var sections: List<Coupon>? = null

    /**
     * Each page change re-evaluates whether the coupon is shareable, and invalidateOptionsMenu
     * makes onPrepareOptionsMenu show or hide the share item to match.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            adapter.requireUnchecked(position)
            shareAvailable = adapter.isShareable(position)
            activity?.invalidateOptionsMenu()
        }
    }

    private val pageTransformer = CompositePageTransformer()

    private var tabMediator: TabLayoutMediator? = null

    private var shareAvailable = false
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.share)?.setVisible(shareAvailable)
    }

    override fun onResume() {
        super.onResume()
        // The check is posted to the view's queue, so it runs after onResume returns and only
        // while a view exists.
        view?.post {
            val top = possiblyResideFromAppLauncher()
            if (top) {
                presenter.refreshWith()
            }
        }
    }

    /**
     * True when the host activity was started from the launcher: then the coupons may be stale and
     * are reloaded.
     */
    private fun possiblyResideFromAppLauncher(): Boolean =
        activity?.intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true

    companion object {
        private const val SUBMIT_SHARE_CODE = 2025
        private const val OPEN_CONSENTS_CODE = 2026

        const val DEFAULT_INDEX = 0
    }

    /**
     * Moxy uses this binder to create and inject both presenters; the list returned at the end
     * holds its two fields.
     */
    class `$PresentersBinder` : PresenterBinder<CouponsForActionFragment>() {
        class PresenterBinding : PresenterField<CouponsForActionFragment>("presenter", null, CouponsForActionPresenter::class.java) {

            override fun bind(target: CouponsForActionFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as CouponsForActionPresenter
            }

            override fun providePresenter(delegateTarget: CouponsForActionFragment): MvpPresenter<*> {
                // The fragment's abstract ids and the ContentRepository taken from Koin are passed
                // to the presenter when Moxy first asks for it.
                val scheduleId = delegateTarget.scheduleId2
                return CouponsForActionPresenter(scheduleId, delegateTarget.contentId, delegateTarget.get<ContentRepository>())
            }
        }

        class ProfilePresenterBinding : PresenterField<CouponsForActionFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
            override fun bind(target: CouponsForActionFragment, presenter: MvpPresenter<*>) {
                target.presenterProfile = presenter as UnauthorizedUserPresenter
            }

            override fun providePresenter(delegateTarget: CouponsForActionFragment): MvpPresenter<*> {
                // Needs a non-null context when Moxy creates the presenter.
                return UnauthorizedUserPresenter(delegateTarget.context!!, delegateTarget.get<AuthRepository>(), delegateTarget.get<ContentRepository>())
            }
        }

        override fun getPresenterFields(): MutableList<PresenterField<in CouponsForActionFragment>> {
            return ArrayList<PresenterField<in CouponsForActionFragment>>(2).apply {
                add(PresenterBinding())
                add(ProfilePresenterBinding())
            }
        }
    }
}
