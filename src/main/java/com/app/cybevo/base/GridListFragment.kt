/*
 * Shows one coupon section as a two-column grid and opens a details destination for a tapped
 * coupon or for a schedule id passed in the arguments. The presenter, built from the subclass's
 * sectionNumber, delivers coupons to showSectionData and errors to showError. showSectionData
 * records whether the filtered section is empty, and showError reads that flag together with
 * errorFallbackEnabled to choose between a fallback screen and another presenter.showData call.
 * Pull-to-refresh and the activity's error controller both start loading through
 * presenter.showData.
 */
package com.app.narvesen.base

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.GridCouponAdapter
import adapters.GridSpacingDecoration
import adapters.ItemClickListener
import com.app.base.BaseMvpActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.GridListPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import app.coupons.BaseFragment
import app.coupons.GridProgressFunction
import app.coupons.RefreshStateListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class GridListFragment : BaseFragment(), BasicCouponsView {

    @InjectPresenter
    lateinit var presenter: GridListPresenter

    @ProvidePresenter
    fun providePresenter() = GridListPresenter(sectionNumber, get())

    /**
     * Set by showSectionData. When true, network errors show the no-internet screen instead of
     * retrying.
     */
    var sectionEmpty = false

    abstract val fragmentId: Int

    abstract val sectionNumber: Long

    abstract val actionId: Int

    /**
     * While false, network errors on a non-empty section and unclassified errors call
     * presenter.showData again instead of showing a fallback screen.
     */
    var errorFallbackEnabled = false

    override val layoutId: Int = R.layout.fragment_grid_list

    /**
     * The host activity must be a BaseMvpActivity, or the first access throws ClassCastException.
     */
    val errorController by lazy { (activity as BaseMvpActivity).errorController }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var listAdapter: GridCouponAdapter
    var sections: List<Coupon> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = GridCouponAdapter(R.layout.item_grid)
        listAdapter.clickListener = itemClickListener
        requireView().findViewById<RecyclerView>(R.id.contentGridList).adapter = listAdapter
        // Two columns, scrolling vertically.
        val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.contentGridList).layoutManager = manager
        val itemDecorator = GridSpacingDecoration(requireContext())
        requireView().findViewById<RecyclerView>(R.id.contentGridList).addItemDecoration(itemDecorator)

        // Both hooks are bound to viewLifecycleOwner, and the refresh callback reloads through the
        // presenter.
        if (errorController != null) {
            errorController!!.attachStateListener(viewLifecycleOwner, RefreshStateListener(GridProgressFunction(this)))
            errorController!!.attachRefreshCallback(viewLifecycleOwner) { presenter.showData() }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.gridListSwipeRefrash)
            .setOnRefreshListener { presenter.showData() }
    }

    private val itemClickListener = object : ItemClickListener {
        override fun onCategoryItemClicked(scheduleId: Int) {
            val destination = findNavController().currentDestination
            // Navigates only while this fragment is the current destination, because actionId is
            // defined from here and a second tap after leaving would fail.
            if (destination != null && destination.id == fragmentId) {
                val args = bundleOf("scheduleId" to scheduleId)
                findNavController().navigate(actionId, args)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                if (errorFallbackEnabled || sectionEmpty) {
                    errorController?.listener?.showNoInternet()
                } else {
                    presenter.showData()
                }
            }
            is NoUserException -> goToRegistration()
            is ApiException -> {
                // A 404 shows this alert and still falls through to the status check, so a message
                // or the consents screen can follow it.
                if (throwable.httpCode == 404) showErrorAlert(resources.getString(R.string.not_found_error))
                if (throwable.status.code == "48") {
                    showConsents()
                } else {
                    showMessage(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
                }
            }
            else -> {
                if (errorFallbackEnabled) {
                    errorController?.listener?.showGeneralError()
                } else {
                    presenter.showData()
                }
            }
        }
    }

    override fun showSectionData(section: List<Coupon>) {
        sections = section
        // For example, three coupons where one has a blank thumbUrl and one belongs to another
        // section leave one item, so sectionEmpty becomes false.
        val items = section
            .filter { !it.thumbUrl.isNullOrBlank() && it.sectionId == sectionNumber }
            .also { sectionEmpty = it.isEmpty() }
        // Offline, the controller's screen is left unchanged, and showError's no-internet path
        // handles that case.
        if (context != null && Utils.isNetworkAvailable(context!!)) {
            if (sectionEmpty) {
                (activity as BaseMvpActivity).errorController?.listener?.showNoContent()
            } else {
                (activity as BaseMvpActivity).errorController?.showContent()
            }
        }
        listAdapter.setCoupons(items)
        // If the key is missing, getInt returns 0, not -1, so the search runs for scheduleId 0.
        // The search covers the unfiltered sections.
        if (requireArguments().getInt("scheduleId") != -1) {
            if (sections.find { it.scheduleId == requireArguments().getInt("scheduleId") } != null) {
                val couponDetailsArgs =
                    bundleOf("scheduleId" to requireArguments().getInt("scheduleId"))
                findNavController().navigate(actionId, couponDetailsArgs)
                // Clearing stops the next data delivery from navigating again. After this, getInt
                // returns 0.
                requireArguments().clear()
            }
        }
    }

    /**
     * Function object that toggles the swipe spinner. requireView throws if the view has been
     * destroyed.
     */
    class RefreshingSetter(val fragment: GridListFragment) : (Boolean) -> Unit {
        override fun invoke(refreshing: Boolean) {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.gridListSwipeRefrash)
                .isRefreshing = refreshing
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
