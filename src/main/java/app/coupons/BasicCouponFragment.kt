/*
 * Builds a coupon screen around a ViewPager2 and a TabLayout, filled by the adapter that each
 * subclass supplies through createCouponAdapter. Refresh can start from the swipe gesture or from
 * the activity's ErrorController, and both hand the presenter a callback that switches the swipe
 * spinner on or off. Network and unknown errors either move the ErrorController into an error
 * state or ask the presenter to show its data again, depending on errorShown and keepOnError. The
 * tab mediator and the pager's adapter are set up with each view and released in onDestroyView.
 */
package app.coupons

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.CompositePageTransformer
import com.app.base.BaseMvpActivity
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponPresenter
import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoContentException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.translation.AppStrings
import adapters.FragmentUi
import kotlin.math.abs
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BasicCouponFragment<P : BasicCouponPresenter<V>, V: BasicCouponsView>: BaseFragment(), BasicCouponsView {

    override val layoutId = R.layout.fragment_coupons_scan

    abstract fun createCouponAdapter(): FragmentUi<out FragmentUi.Holder>

    /**
     * Created once in onCreate and reused for every view the fragment creates, so it outlives the
     * pager it is attached to.
     */
    lateinit var couponAdapter: FragmentUi<out FragmentUi.Holder>
    var coupons: List<Coupon>? = null
    var pendingIndex: Int? = null
    var refreshPending = false
    var paused = false
    /**
     * Either errorShown or keepOnError makes network errors show the no-internet state instead of
     * reloading; only keepOnError does the same for unknown errors.
     */
    var errorShown = false
    var keepOnError = false

    abstract val presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponAdapter = createCouponAdapter()
    }

    var pageChangeCallback = CompositePageTransformer()

    private var tabMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Released before super.onDestroyView while view is still set, which lets the pager's
        // adapter be cleared; the adapter object itself is kept for the next view.
        tabMediator?.detach()
        tabMediator = null
        view?.findViewById<ViewPager2>(R.id.vpCoupons)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setScreenMode(false)
        setBottomNavVisible(true)

        // The presenter gets a callback that toggles the spinner rather than a reference to the
        // view.
        val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { presenter.refreshWith(SetRefreshingFunction(this)) }
        requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).setOnRefreshListener(onRefreshListener)


        // The pager and the tabs are only wired when the layout has a vpCoupons view.
        if (requireView().findViewById<ViewPager2>(R.id.vpCoupons) != null) {
            requireView().findViewById<ViewPager2>(R.id.vpCoupons).apply {
                adapter = couponAdapter
            }
            val tabs = requireView().findViewById<TabLayout>(R.id.tbCoupons)
            val vp = requireView().findViewById<ViewPager2>(R.id.vpCoupons)
            // The tab configurer is empty, so the mediator keeps one tab per page in step with the
            // pager without setting any tab text.
            tabMediator = TabLayoutMediator(tabs, vp) { _, _ -> }.apply {
                attach()
            }

            // Scales each page vertically by its distance from the centre: position 0 gives 1.0,
            // ±0.5 gives 0.925 and ±1 gives 0.85.
            pageChangeCallback.addTransformer { page, position -> page.scaleY = 0.85f + (1f - abs(position)) * 0.15f }
        }

        (activity as BaseMvpActivity).errorController?.apply {
            // Both registrations are bound to viewLifecycleOwner, so they end with the view rather
            // than with the fragment.
            attachRefreshCallback(viewLifecycleOwner) { presenter.refreshWith(SetRefreshingFunction(this@BasicCouponFragment)) }
            attachStateListener(viewLifecycleOwner, RefreshStateListener(ShowProgressFunction(this@BasicCouponFragment)))
        }
    }

    override fun decorateView(layout: View) = layout

	override fun showError(throwable: Throwable) {
        // Unlike the base version, progress is only hidden for network errors, and no-content
        // errors go to the ErrorController listener.
        when {
            throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is NoNetworkException -> {
                showProgress(false)
                if (errorShown || keepOnError) {
                    (activity as BaseMvpActivity).errorController?.listener?.showNoInternet()
                } else {
                    // With neither flag set, the presenter is asked to show its data instead of an
                    // error state.
                    presenter.showData()
                }
            }
            throwable is NoUserException -> {
                goToRegistration()
            }
            throwable is ApiException -> {
                // A 404 alert sets alertShown, so the status-code alert below is skipped until
                // that dialog is closed; status "48" still opens consents.
                if (throwable.httpCode == 404) {
                    showErrorAlert(resources.getString(R.string.not_found_error))
                }
                if (throwable.status.code == "48") {
                    showConsents()
                } else {
                    showErrorAlert(
                            AppStrings.INSTANCE.apiErrorMessage(throwable.status.code)
                    )
                }
            }
            throwable is NoContentException -> {
                (activity as BaseMvpActivity).errorController?.listener?.showNoContent()
            }
            else -> {
                if (keepOnError) {
                    (activity as BaseMvpActivity).errorController?.listener?.showGeneralError()
                } else {
                    presenter.showData()
                }
            }
        }
    }

    /**
     * Unlike the base dialog, this one can be cancelled, and the dismiss listener clears
     * alertShown however the dialog is closed.
     */
    override fun showErrorAlert(message: String) {
        context?.let { context ->
            if (!alertShown) {
                alertShown = true
                AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle).apply {
                    setMessage(message)
                    setPositiveButton(AppStrings.INSTANCE.ok, DialogInterface.OnClickListener { _, _ -> alertShown = false })
                    setOnDismissListener { alertShown = false }
                    create().show()
                }
            }
        }
    }

    /**
     * Looks the spinner up on every call; requireView throws if the presenter calls it after the
     * view has been destroyed.
     */
    private class SetRefreshingFunction(private val fragment: BasicCouponFragment<*, *>) : Function1<Boolean, Unit> {
        override fun invoke(refreshing: Boolean): Unit {
            fragment.requireView().findViewById<CustomSwipeToRefresh>(R.id.offersSwipeToRefresh).apply {
                isRefreshing = refreshing
            }
        }
    }
}
