/*
 * Drives the profile page. It implements four Moxy view interfaces, and the four injected
 * presenters call the view methods below with user, store, group, consent and coupon data, which
 * fill rows of fragment_my_page. onViewCreated sets every row label from AppStrings, attaches
 * click listeners and installs an alert-style error listener with a refresh callback; onStop puts
 * the default error listener back. The store row is filled in two steps: the user callbacks ask
 * presenterStore for the first preferred store id, and showStore writes the name when it gets a
 * non-null store. Several paths hide the main scroll container before navigating away, and
 * onResume shows it again and refreshes the profile.
 */
package com.app.narvesen.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.app.base.hideKeyboard
import com.app.base.toast as message
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.base.BaseMvpActivity
import com.app.narvesen.main.MainActivity
import com.app.narvesen.widgets.ClickableProfileView
import com.app.narvesen.widgets.InfoProfileView
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.GroupConfigurable
import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.MyPageCouponsPresenter
import com.zalnetia.core.cybevo.screens.main.MyPageCouponsView
import com.zalnetia.core.cybevo.screens.main.ProfilePresenter
import com.zalnetia.core.cybevo.screens.main.ProfileView
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.cybevo.screens.map.StoresView
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.main.contact.ContactUsView
import com.zalnetia.translation.AppStrings
import app.coupons.BaseFragment
import com.zalnetia.core.utils.Utils
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.mypage.MyPageClickListener
import views.setVisibleOrGone as showOrHide
import views.setVisibleOrGone as visible
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MyPageFragment :
    BaseFragment(),
    ProfileView,
    StoresView,
    MyPageCouponsView,
    ContactUsView {

    /**
     * Moxy fills these lateinit presenter fields through MyPageFragment$$PresentersBinder, so none
     * of them may be read before Moxy has attached them.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    @InjectPresenter
    lateinit var presenterStore: StoresPresenter

    @InjectPresenter
    lateinit var presenterCoupons: MyPageCouponsPresenter

    @InjectPresenter
    lateinit var contactUsPresenter: ContactUsPresenter

    override val layoutId: Int = R.layout.fragment_my_page

    override fun getMenuResId(): Int = R.menu.my_page_menu

    /**
     * The binder passes this section number to MyPageCouponsPresenter, which ties the coupon data
     * to the my-page section.
     */
    val sectionId: Long = Sections.MyPage.number

    /**
     * Empty until onViewCreated fills it from AppStrings.INSTANCE.
     */
    var contactUsLink: String = ""

    /**
     * Rows are looked up with requireView() on every call, so this and the other view callbacks
     * must only run while the fragment has a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()

        contactUsLink = AppStrings.INSTANCE.getSocialLink("contact_us")

        requireView().findViewById<InfoProfileView>(R.id.ipvProfileMobile)
            .setTitle(AppStrings.INSTANCE.myPageMobileLabel)

        requireView().findViewById<InfoProfileView>(R.id.ipvProfileEmail)
            .setTitle(AppStrings.INSTANCE.myPageEmailLabel)

        requireView().findViewById<InfoProfileView>(R.id.ipvProfileLocalStore)
            .setTitle(AppStrings.INSTANCE.myPageStoreLabel)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfilePreferences)
            .setTitle(AppStrings.INSTANCE.myPagePreferences)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileTermsConditions)
            .setTitle(AppStrings.INSTANCE.myPageTerms)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileMoreDetails)
            .setTitle(AppStrings.INSTANCE.myPageDetails)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileLogOut)
            .setTitle(AppStrings.INSTANCE.myPageLogout)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileContactCustomer)
            .setTitle(AppStrings.INSTANCE.myPageContactService)

        // Clears any loading indicator left by an earlier screen; showProgress always reports
        // under this class's simple name.
        showProgress(false)

        (activity as? MainActivity)?.toolbarTitle?.value = AppStrings.INSTANCE.titleMyPage
        (activity as MainActivity).showBackButton(false)
        setBottomNavVisible(true)

        // Each row gets its own MyPageClickListener, built with this fragment and a distinct index
        // from 0 to 4.
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileEmail)
            .setOnClickListener(MyPageClickListener(this, 0))

        requireView().findViewById<InfoProfileView>(R.id.ipvProfileLocalStore)
            .setOnClickListener(MyPageClickListener(this, 1))

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileContactCustomer)
            .setOnClickListener(MyPageClickListener(this, 2))

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfilePreferences)
            .setOnClickListener(MyPageClickListener(this, 3))

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileLogOut)
            .setOnClickListener(MyPageClickListener(this, 4))

        (activity as? BaseMvpActivity)?.errorController?.run {
            setErrorListener(AlertErrorStateListener())
            // When there is no network, the refresh shows the no-internet state rather than
            // calling the presenters; otherwise it reloads both the profile and the coupons.
            attachRefreshCallback(viewLifecycleOwner, Runnable { if (!Utils.isNetworkAvailable(requireContext())) listener.showNoInternet() else { presenter.refresh(); presenterCoupons.refreshWith() } })
        }
    }

    override fun groupUpdated(active: Boolean) {
        message(if (active) AppStrings.INSTANCE.messageGroupActivated else AppStrings.INSTANCE.messageGroupDeactivated)
    }

    /**
     * The consent list is captured by the listener, so a tap always uses the list from the latest
     * call; if no consent is named "Master", the viewer gets null content and title.
     */
    override fun initConsents(consents: List<Consent>) {
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileTermsConditions)
            .setOnClickListener {
                val master = consents.firstOrNull { it.name == "Master" }
                // The action is defined from settingsFragment, so this check keeps navigate from
                // being called from any other destination, such as after a first tap has already
                // left.
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    setMainContainerVisible(false)
                    findNavController().navigate(R.id.action_settingsFragment_to_consentViewerFragment, bundleOf("arg_content" to master?.data?.description, "arg_title" to master?.data?.title), null)
                }
            }
    }

    /**
     * Only the first entry of selectedPreferredStores is shown; a null or empty list leaves the
     * store row unchanged.
     */
    override fun setUserInfo(userInfo: User) {
        if (userInfo.selectedPreferredStores?.isNotEmpty() == true) {
            val storeId = userInfo.selectedPreferredStores!![0]
            presenterStore.showStore(storeId)
        }
    }

    override fun initStores(listStores: List<Store>) {

    }

    override fun showStore(store: Store?) {
        store?.let {
            requireView().findViewById<InfoProfileView>(R.id.ipvProfileLocalStore)
                .setValue(store.name)
        }
    }

    /**
     * Shows the phone number with its country code split off. For example, phoneNumber
     * "447700900123" becomes "+447700900123", which parses to country code 44 and is shown as "+44
     * 7700900123". The empty region works because the string always starts with "+".
     */
    override fun showUser(user: User) {
        val mobileView = requireView().findViewById<InfoProfileView>(R.id.ipvProfileMobile)
        val phone = "+${user.phoneNumber}"
        // Splits the country code from the rest of the number
        val countryCode = try {
            PhoneNumberUtil.getInstance().parse(phone, "").countryCode.toString()
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            null
        }
        mobileView.setValue("+" + countryCode + " " + phone.removePrefix("+$countryCode"))
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileEmail).setValue(
            user.firstEmail
        )

        // The main container is hidden before opening the user's own page, and onResume shows it
        // again when the user comes back.
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileMoreDetails).setOnClickListener { setMainContainerVisible(false); openBrowser(user.userMyPage) }

        if (user.selectedPreferredStores?.isNotEmpty() == true) {
            val storeId = user.selectedPreferredStores!![0]
            presenterStore.showStore(storeId)
        }
    }

    /**
     * Hiding the scroll container before navigating away keeps the profile content from showing
     * during the transition; onResume reverses it.
     */
    fun setMainContainerVisible(visible: Boolean) {
        requireView().findViewById<ScrollView>(R.id.mainContainer)
            .showOrHide(visible)
    }

    /**
     * Rebuilds the group list from scratch on each call. Items are inflated with no parent, which
     * is what the InflateParams suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun showGroups(groups: List<Group>) {
        // Returns early when the view or context is gone, because groups can arrive after the view
        // is destroyed.
        val requireView = view ?: return
        val context = requireView.context ?: return
        requireView.findViewById<LinearLayout>(R.id.llProfileGroupsContainer).removeAllViews()
        groups.map {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_group, null)
            view.findViewById<TextView>(R.id.groupName).text = it.description
            val switch = view.findViewById<SwitchCompat>(R.id.groupSwitch)
            // Only groups whose configurability is UNKNOWN get a disabled switch.
            val isEnabled = GroupConfigurable.fromValue(it.configurable) != GroupConfigurable.UNKNOWN
            switch.isEnabled = isEnabled
            // isChecked is set before the listener is attached, so filling in the current
            // membership does not send a membership update.
            switch.isChecked = it.isUserMember
            // Unchecking always leaves the group. Checking joins at once for CONFIGURABLE groups,
            // and for CODE_CONFIGURABLE groups it opens the activation screen with the group as
            // argument, but only from settingsFragment.
            switch.setOnCheckedChangeListener { _, checked ->
                if (!checked) presenter.updateGroupMembership(it, false)
                else if (GroupConfigurable.fromValue(it.configurable) == GroupConfigurable.CONFIGURABLE) presenter.updateGroupMembership(it, true)
                else if (GroupConfigurable.fromValue(it.configurable) == GroupConfigurable.CODE_CONFIGURABLE && findNavController().currentDestination?.id == R.id.settingsFragment) {
                    setMainContainerVisible(false)
                    findNavController().navigate(R.id.action_settingsFragment_to_groupActivation, bundleOf("arg_group" to it), null)
                }
            }
            view
        }.forEachIndexed { index, item ->
            if (index > 0) {
                requireView.findViewById<LinearLayout>(R.id.llProfileGroupsContainer)
                    .addView(LayoutInflater.from(context).inflate(R.layout.partial_profile_divider_with_padding, null))
            }

            requireView.findViewById<LinearLayout>(R.id.llProfileGroupsContainer).addView(item)
        }

        if (groups.isNotEmpty()) {
            requireView.findViewById<LinearLayout>(R.id.llProfileGroupsContainer)
                .addView(LayoutInflater.from(context).inflate(R.layout.partial_profile_divider, null))
        }

        // An empty group list hides the container completely, since removeAllViews left it empty.
        requireView.findViewById<LinearLayout>(R.id.llProfileGroupsContainer).visible(groups.isNotEmpty())
    }

    override fun clickOnSelectedStore(store: Store) {

    }

    /**
     * Timeouts, unknown hosts and NoNetworkException all count as lost connectivity and show the
     * no-internet state; any other error goes to the base handling.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is SocketTimeoutException
            || throwable is UnknownHostException
            || throwable is NoNetworkException
        ) {
            (activity as BaseMvpActivity)
                .errorController
                ?.run { listener.showNoInternet() }
        } else {
            super.showError(throwable)
        }
    }

    /**
     * Refreshing here reloads the profile each time the page comes back into view, for example
     * after returning from settings, consents or the web page.
     */
    override fun onResume() {
        super.onResume()
        setMainContainerVisible(true)
        presenter.refresh()
    }

    /**
     * Puts back the default error listener so the alert-style listener set in onViewCreated does
     * not apply to other screens.
     */
    override fun onStop() {
        super.onStop()
        (activity as? BaseMvpActivity)?.errorController?.run {
            setErrorListener(DefaultErrorStateListener())
        }
    }

    override fun showProgress(show: Boolean, message: String?) {
        (activity as MainActivity).showProgress(show, MyPageFragment::class.simpleName)
    }

    override fun showSectionData(section: List<Coupon>) {
        showProgress(false)
        // The coupon with the smallest id supplies the top image, which Glide loads into
        // ivMyPageTopImage.
        val coupon = section.minByOrNull { it.id }
        if (section.isEmpty() && !coupon?.topImageUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivMyPageTopImage).visibility = View.GONE
        } else {
            val imageView = requireView().findViewById<ImageView>(R.id.ivMyPageTopImage)
            Glide.with(imageView.context).load(coupon?.topImageUrl).into(imageView)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest call of this command in Moxy's view state, so a
     * recreated view replays it once; the body uses the interface's default implementation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showSectionName() {
        MyPageCouponsView.DefaultImpls.showSectionName(this)
    }

    /**
     * The URL goes to the web page fragment under the "url_id" key. The action starts at
     * settingsFragment, so this must be called while that is the current destination.
     */
    fun openBrowser(url: String) {
        findNavController()
            .navigate(
                R.id.action_settingsFragment_to_webMyPageFragment,
                bundleOf("url_id" to url),
                null
            )
    }

    companion object {
        const val ZERO = 0
        const val DEFAULT_INDEX = 0
    }
}
