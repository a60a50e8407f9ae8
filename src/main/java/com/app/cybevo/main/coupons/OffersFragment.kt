/*
 * Shows a swipeable pager of offer coupons and lets a user share the current coupon by SMS to a
 * phone number. OffersPresenter feeds coupon lists into showSectionData, which can narrow them by
 * a tag and jump once to a schedule id taken from the fragment arguments.
 * UnauthorizedUserPresenter reports through showUser whether the share menu opens the share panel
 * or the registration screen, and CountryPresenter supplies the country codes that the phone input
 * needs. The share bottom sheet connects a PhoneInputController to shareHandler, whose callback
 * submits the current coupon and number to the presenter; a contact picker can reopen the panel
 * with a number already filled in. showCountryCodes must run before showSharePanel, because
 * countryCodes is lateinit.
 */
package com.app.narvesen.main.coupons

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity
import app.coupons.BasicCouponFragment
import app.coupons2.OffersFragmentArgs
import auth.entry.KeypadView
import auth.entry.PhoneInputController
import auth.entry.PhoneSender
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.cybevo.screens.invite.CountryView
import com.zalnetia.core.cybevo.screens.main.OffersPresenter
import com.zalnetia.core.cybevo.screens.main.OffersView
import com.zalnetia.core.cybevo.screens.registration.CountryCode
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import dialogs.FragmentDismissListener
import ui.CouponFragmentUi
import moxy.presenter.InjectPresenter

/**
 * The purpose of this fragment is to show offers.
 */
class OffersFragment : BasicCouponFragment<OffersPresenter, OffersView>(),
  OffersView, UnauthorizedUserView, CountryView {

  companion object {
    /**
     * Runs whenever the phone field gains or loses focus, and once with false when the panel is
     * built. It expands the sheet fully and shows the keypad only while the field has focus,
     * swapping it with the submit button. The button is enabled only when the controller's
     * validationState equals 3; with no controller the state counts as 0, so the button stays
     * disabled.
     */
    private fun onPhoneEditFocusChanged(
      dialog: BottomSheetDialog,
      root: View,
      offersFragment: OffersFragment,
      hasFocus: Boolean
    ) {
      dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
      root.findViewById<View>(R.id.keyboard).visibility =
        if (hasFocus) View.VISIBLE else View.GONE
      root.findViewById<Button>(R.id.btnSubmitPhone).apply {
        visibility = if (hasFocus) View.GONE else View.VISIBLE
        isEnabled = (offersFragment.phoneInputController?.validationState ?: 0) == 3
      }
    }
  }

  /**
   * Set in onPrepareOptionsMenu; until then it is null, so onPageUpdated has no item to show or
   * hide.
   */
  private var shareMenuItem: MenuItem? = null
  /**
   * Tag name from the fragment arguments; when set, showSectionData keeps only coupons that carry
   * a tag with that name.
   */
  private var tagFilter: String? = null

  @InjectPresenter
  override lateinit var presenter: OffersPresenter

  @InjectPresenter
  lateinit var presenterProfile: UnauthorizedUserPresenter

  @InjectPresenter
  lateinit var presenterCountry: CountryPresenter

  /**
   * Filled by showCountryCodes; reading it in showSharePanel before then throws, because it is
   * lateinit.
   */
  lateinit var countryCodes: List<CountryCode>

  /**
   * Called by the phone controller and by the submit button. Online, it sends the current coupon
   * and its own formatPhoneNumber(false) to the presenter; offline, it shows the no-internet alert
   * and sends no request.
   */
  private val shareHandler = object : PhoneSender() {
    override fun onPhoneChanged() = doTheShare()

    private fun doTheShare() {
      if (Utils.isNetworkAvailable(requireContext())) {
        presenter.onSubmitShareClicked(getCurrentCoupon(), formatPhoneNumber(false))
      } else {
        showErrorAlert(AppStrings.INSTANCE.noInternetError)
      }
    }
  }

  override fun createCouponAdapter() = CouponFragmentUi()

  private var sharePanel: BottomSheetDialog? = null

  private var phoneInputController: PhoneInputController? = null

  override fun showCountryCodes(codes: List<CountryCode>) {
    countryCodes = codes
  }

  /**
   * Indexes the adapter's list with the pager's current position, so it throws when the view is
   * gone or the list is empty.
   */
  fun getCurrentCoupon(): Coupon =
    couponAdapter.currentList[requireView().findViewById<ViewPager2>(R.id.vpCoupons).currentItem]

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as? MainActivity)?.pageTitle?.postValue(
      AppStrings.INSTANCE.offersPageTitle
    )
    // On a recreation with saved state the arguments are not read again, so pendingIndex and
    // tagFilter are not set here.
    if (savedInstanceState == null) {
      val args = arguments?.let { bundle -> OffersFragmentArgs.fromBundle(bundle) }
      val rawCouponId: Long? = args?.couponId
      pendingIndex = args?.scheduleId
      tagFilter = args?.couponTag
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.share -> {
        // refreshPending holds the flag from showUser. When it is set, the share panel opens for
        // the current coupon with no number filled in; otherwise the registration screen starts.
        if (refreshPending) {
          showSharePanel(getCurrentCoupon(), "")
        } else {
          startRegistrationScreen()
        }
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    // Posting defers showData to the view's message queue, so it runs after onResume returns.
    view?.post { presenter.showData() }
    // The profile is refreshed on every resume, so showUser can update the share behavior.
    presenterProfile.fetchProfile()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each page change decides again whether the share menu item is visible.
    view.findViewById<ViewPager2>(R.id.vpCoupons).registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onPageUpdated(position)
      }
    )
    presenterCountry.onViewCreated(context)
    presenter.refreshWith()
  }

  // Share is offered only for coupons that can be shared
  private fun onPageUpdated(position: Int) {
    val coupon = couponAdapter.currentList.getOrNull(position)
    // For example, a coupon with shareType "ShareAndCare" shows the item, while any other value,
    // or a position past the end of the list, hides it.
    shareMenuItem?.isVisible = coupon != null &&
      (coupon.shareType == "Shareable" || coupon.shareType == "ShareAndCare")
  }

  override fun showAlreadySharedAlert(coupon: Coupon) {
    val ctx = context ?: return
    AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle).apply {
      setMessage(
        String.format(
          AppStrings.INSTANCE.sharedByAppMessage,
          coupon.contentId
        )
      )
      setPositiveButton(
        AppStrings.INSTANCE.continueButton,
        FragmentDismissListener.OFFERS
      )
    }.create()
      .show()
    // Closes any open share panel once the alert is up.
    sharePanel?.dismiss()
  }

  override fun showCouldNotShareAlert(message: String?) {
    val shareButton = requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
    // Shakes the share button for one second with shrinking offsets that end at 0, so the button
    // returns to its resting place.
    AnimatorSet().apply {
      setDuration(1000L).playTogether(
        ObjectAnimator.ofFloat(
          shareButton, "translationX",
          0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
        )
      )
      start()
    }
    // When the fragment is detached the alert is skipped, but the shake still runs.
    context?.let { ctx ->
      AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle).apply {
        setMessage(AppStrings.INSTANCE.shareByUrlMessage)
        setPositiveButton(
          AppStrings.INSTANCE.continueButton,
          FragmentDismissListener.OFFERS
        )
      }.create()
        .show()
    }
  }

  override fun showSectionData(section: List<Coupon>) {
    showProgress(false)
    requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).isRefreshing = false

    // An empty list marks the error state, which later selects the no-content screen.
    errorShown = section.isEmpty()

    coupons = section
    var virtualIndex = -1

    // A pendingIndex of null or -1 means there is no target, so virtualIndex stays -1 and the
    // pager is not moved. Otherwise the target is the position of the coupon whose scheduleId
    // equals pendingIndex. The tag filter is applied only on this path.
    pendingIndex?.let { pending ->
      if (pending != -1) {
        val localIndex = coupons!!.map { c -> c.scheduleId }.indexOf(pendingIndex!!)
        // Example: for scheduleIds [7, 9, 12] where only 9 and 12 carry the tag, with pendingIndex
        // 12, the list becomes [9, 12] and virtualIndex is 1 rather than 2.
        if (tagFilter.isNullOrEmpty().not()) {
          val taggedCoupons = coupons!!.filter { c ->
            c.tagsData.any { tagsData ->
              tagsData.tags.any { t ->
                tagFilter == t.name
              }
            }
          }
          coupons = taggedCoupons
          virtualIndex = taggedCoupons.map { c -> c.scheduleId }.indexOf(pendingIndex!!)
        } else virtualIndex = localIndex
      }
    }

    // The content or no-content state is switched only while online; offline, the error controller
    // is left unchanged.
    context?.let {
      if (Utils.isNetworkAvailable(it)) {
        if (errorShown) {
          (activity as BaseMvpActivity).errorController?.listener?.showNoContent()
        } else {
          (activity as BaseMvpActivity).errorController?.showContent()
        }
      }
    }

    // Submits the narrowed list when a tag filter was applied.
    couponAdapter.submitList(coupons)

    // paused works as a one-time guard here: it is set after the first jump, so later refreshes
    // keep the user's position.
    if (!paused && virtualIndex != -1) {
      requireView().findViewById<ViewPager2>(R.id.vpCoupons).setCurrentItem(virtualIndex, false)
      paused = true
    }

    // The tab indicator is hidden when there is one coupon or none.
    requireView().findViewById<TabLayout>(R.id.tbCoupons).visibility =
      if (coupons!!.size > 1) View.VISIBLE else View.GONE
  }

  override fun showSectionName() {
    (activity as? MainActivity)?.pageTitle?.postValue(
      AppStrings.INSTANCE.titleMainSideSecond
    )
  }

  override fun showShareAlert(url: String?) {
    // Opens the SMS app addressed to shareHandler's formatted number, with the url as the message
    // body.
    val phoneNumber = shareHandler.formatPhoneNumber(false)
    startActivity(
      Intent(
        Intent.ACTION_SENDTO,
        Uri.parse(
          "smsto:$phoneNumber"
        )
      ).putExtra("sms_body", url)
    )
  }

  override fun showSharePanel(
    coupon: Coupon,
    predefinedPhoneNumber: String
  ) {
    val context = requireContext()
    // A new dialog is built on every call; the previous panel is dismissed only after this one is
    // shown.
    val dialog = BottomSheetDialog(context)
    val inflater = LayoutInflater.from(dialog.context)
    @SuppressLint("InflateParams")
    val root = inflater.inflate(
      R.layout.dialog_bottom_sheet_share_coupon, null
    )
    dialog.setContentView(root)
    root.findViewById<ImageView>(R.id.openContacts)
      .setOnClickListener {
        // Request code 2025 links this contact pick to the check in onActivityResult.
        startActivityForResult(
          Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
          ),
          2025
        )
      }
    root.findViewById<TextView>(R.id.shareCouponTitle).text =
      AppStrings.INSTANCE.shareCouponTitle
    root.findViewById<TextView>(R.id.shareCouponDescription).text =
      AppStrings.INSTANCE.shareCouponDescription
    root.findViewById<TextInputEditText>(R.id.phoneNumber).hint =
      AppStrings.INSTANCE.labelPhoneNumber
    root.findViewById<Button>(R.id.btnSubmitPhone).text =
      AppStrings.INSTANCE.buttonSend
    // A new controller replaces any earlier one, so onPhoneEditFocusChanged reads this panel's
    // validation state.
    phoneInputController = PhoneInputController(
      root.findViewById(R.id.enterPhoneLayout),
      root.findViewById(R.id.keyboard),
      { hasFocus -> onPhoneEditFocusChanged(dialog, root, this, hasFocus) },
      shareHandler,
      countryCodes
    )
    phoneInputController!!.keypad.visibility =
      KeypadView.Visibility.EXPANDING
    phoneInputController!!.keypad.setOkText(AppStrings.INSTANCE.buttonSend)
    root.findViewById<Button>(R.id.btnSubmitPhone)
      .setOnClickListener {
        shareHandler.onPhoneChanged()
      }
    // A blank number, as passed from the share menu, leaves the field empty.
    if (predefinedPhoneNumber.isNotBlank()) {
      phoneInputController?.setPhoneNumber(predefinedPhoneNumber)
    }
    // Sets the starting unfocused layout, with the keypad hidden and the submit button visible.
    onPhoneEditFocusChanged(dialog, root, this, false)
    dialog.show()
    // Dismisses the panel being replaced, then stores the new one so showAlreadySharedAlert can
    // close it.
    if (sharePanel != dialog) {
      sharePanel?.dismiss()
    }
    sharePanel = dialog
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // A picked contact reopens the share panel with that number; a cancelled pick, or a number
    // that cannot be extracted, does nothing.
    if (requestCode == 2025 && resultCode == Activity.RESULT_OK) {
      val number: String? =
        Utils.extractPhoneNumber(requireContext(), data?.data)
      if (number != null) showSharePanel(getCurrentCoupon(), number)
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Stored so that page changes can toggle the share item.
    shareMenuItem = menu.findItem(R.id.share)
  }

  override fun onStop() {
    // Hides the progress indicator before stopping, so it is not left showing.
    showProgress(false)
    super.onStop()
  }

  override fun showUser(isUser: Boolean) {
    refreshPending = isUser
  }

  /**
   * A country code selection is ignored here.
   */
  override fun setCountryCode(i: Int) = Unit

  override fun getMenuResId(): Int = R.menu.coupons_scan_menu
}
