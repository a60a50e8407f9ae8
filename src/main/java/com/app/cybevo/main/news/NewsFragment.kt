/*
 * Shows news coupons in a ViewPager2 with a tab strip as the page indicator, plus pull-to-refresh
 * and error screens from the host activity's error controller. onViewCreated reads an optional
 * schedule id, starts a load when one was passed, and wires the pager, swipe and error-controller
 * callbacks to presenter.refreshWith. showSectionData scrolls to the requested coupon once for
 * each list size. showError chooses between full-screen error states, alerts and a fallback to
 * presenter.showData, depending on sectionEmpty and pendingRetry.
 */
package com.app.narvesen.main.news

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.app.base.BaseMvpActivity as BaseActivity
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.NewsPresenter
import com.zalnetia.core.cybevo.screens.main.NewsView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import app.coupons.BaseFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import moxy.presenter.InjectPresenter
import navargs.NewsFragmentArgs
import app.ui.news.NewsAdapter
import app.ui.news.NewsEventListener
import app.ui.view.ViewUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NewsFragment : BaseFragment(), NewsView {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    lateinit var adapter: NewsAdapter

    /**
     * Resolved once on first use; null when the host activity is not a BaseActivity.
     */
    private val errorController by lazy { (activity as? BaseActivity)?.errorController }

    private var sectionEmpty = false
    /**
     * When true, network errors and other non-API errors show a full-screen error instead of
     * calling presenter.showData.
     */
    @JvmField var pendingRetry = false
    /**
     * Set once the pager has been scrolled to the initial selection, and reset when the list size
     * changes.
     */
    private var initialScrollDone = false
    private var initialSelection: Int? = null
    private var lastCouponCount: Int = 0
    private var coupons: List<Coupon>? = null

    val sectionId = Sections.News.number

    override val layoutId: Int
        get() = R.layout.fragment_news

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavVisible(true)
        (activity as MainActivity).setTitleEnabled(false)
        ViewUtils.setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.contentLayout), true)

        // -1 means there is no target; it is used when there are no arguments or the fragment is
        // being restored.
        initialSelection = if (arguments != null && savedInstanceState == null) {
            NewsFragmentArgs.fromBundle(requireArguments()).scheduleId
        } else {
            -1
        }
        // Any value other than -1, null included, starts a load here.
        if (initialSelection == null || initialSelection != -1) {
            presenter.refreshWith()
        }
        adapter = NewsAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.couponsPager).adapter = adapter

        requireView().findViewById<ViewPager2>(R.id.couponsPager)?.let {
            TabLayoutMediator(
                requireView().findViewById(R.id.tlNewsCouponsIndicator),
                it,
                TabConfigurationStrategy { _, _ -> }
            ).attach()
        }
        requireView().findViewById<CustomSwipeToRefresh>(R.id.newsSwipeRefresh).setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener { presenter.refreshWith(SwipeRefreshingAction(this)) }
        )
        errorController?.apply {
            attachRefreshCallback(viewLifecycleOwner) { presenter.refreshWith(SwipeRefreshingAction(this@NewsFragment)) }
            attachStateListener(viewLifecycleOwner, NewsEventListener(this@NewsFragment))
        }
    }

    override fun showError(throwable: Throwable) {
        view?.findViewById<CustomSwipeToRefresh>(R.id.newsSwipeRefresh)?.isRefreshing = false
        // Timeouts, unknown hosts and NoNetworkException are all handled as a missing network.
        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException,
            is NoNetworkException -> {
                showProgress(false)

                // With nothing on screen or a retry pending, the no-internet screen is shown;
                // otherwise control falls through to showData.
                if (sectionEmpty || pendingRetry) {
                    (activity as BaseActivity).errorController?.listener?.showNoInternet()
                    return
                }
            }
            is ApiException -> {

                // A 404 adds a not-found alert; the status code is still checked below.
                if (throwable.httpCode == 404) {
                    showErrorAlert(resources.getString(R.string.not_found_error))
                }

                // This status code opens the consents screen instead of an alert.
                if(throwable.status.code == "48") {
                    showConsents()
                    return
                } else {
                    showErrorAlert(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
                }

                // API errors never reach presenter.showData.
                return
            }
            else -> {
                if (pendingRetry) {
                    (activity as BaseActivity).errorController?.listener?.showGeneralError()
                    return
                }
            }
        }
        // Reached for network errors when data is present and no retry is pending, and for other
        // errors when no retry is pending.
        presenter.showData()
    }

    override fun showSectionData(section: List<Coupon>) {
        // Example: going from 3 to 4 coupons clears the flag, so the pager scrolls to the
        // selection again; a list of the same size keeps the current page.
        if (section.size != lastCouponCount) initialScrollDone = false
        lastCouponCount = section.size
        showProgress(false)
        sectionEmpty = section.isEmpty()
        coupons = section
        context?.let {
            if (Utils.isNetworkAvailable(it)) {
                if (sectionEmpty) {
                    (activity as BaseActivity).errorController?.listener?.showNoContent()
                } else {
                    (activity as BaseActivity).errorController?.showContent()
                }
            }
        }

        adapter.coupons = section
        //should be scroll to item if receives id not -1
        if (!initialScrollDone && (initialSelection == null || initialSelection != -1)) {
            var selectedId: Int? = null
            val couponIds = if (initialSelection == null || initialSelection != -1) {
                selectedId = initialSelection
                section.map { it.scheduleId }
            } else {
                section.map { it.id }
            }
            // Example: scheduleIds [7, 3, 9] with initialSelection 3 give position 1; a null
            // selection gives DEFAULT_POSITION, 0.
            val couponPosition = selectedId?.let { couponIds.indexOf(it) } ?: DEFAULT_POSITION
            requireView().findViewById<ViewPager2>(R.id.couponsPager).setCurrentItem(couponPosition, false)
            // Stops later updates of the same size from pulling the pager back to the selection.
            initialScrollDone = true
        }
        adapter.notifyDataSetChanged()
        // The card and the tab strip are both hidden when there is one coupon or none.
        requireView().findViewById<CardView>(R.id.cvNewsCouponsIndicator).visibility =
            if (section.size <= 1) View.GONE else View.VISIBLE
        requireView().findViewById<TabLayout>(R.id.tlNewsCouponsIndicator).visibility =
            if (section.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Title display is enabled only for a blank name; the name itself is always posted as the page
     * title.
     */
    override fun showSectionName(sectionName: String) {
        (activity as MainActivity).setTitleEnabled(sectionName.isBlank())
        (activity as? MainActivity)?.pageTitle?.setValue(sectionName)
    }
}
