/*
 * Shows one brand's page. onCreate asks the presenter to load the coupon for the "scheduleId"
 * argument, and the presenter answers through showPageTitle, showCouponContent,
 * showOffersCarouselContent and showError. showPageTitle stores the brand tag in couponTag. The
 * offers carousel filter depends on that tag, so it only works once showPageTitle has run. The
 * same tag is forwarded when a carousel item opens the offers screen. Pull-to-refresh and the host
 * activity's error controller both reload through presenter.refreshWith, passing a callback that
 * drives the swipe spinner.
 */
package com.app.narvesen.main.brands

import adapters.OnScheduleSelectedListener
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import carousel.BrandDetailsAdapter
import com.app.narvesen.main.MainActivity
import com.app.widgets.RatioImageView
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.cybevo.screens.main.BrandDetailsPresenter
import com.zalnetia.core.cybevo.screens.main.BrandDetailsView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoContentException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import app.coupons.BaseFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.app.base.BaseMvpActivity
import org.koin.android.ext.android.get
import app.coupons.RefreshStateListener
import app.ui.view.ViewUtils

class BrandsDetailsFragment : BaseFragment(), BrandDetailsView {

    companion object {
        const val DEFAULT_SCHEDULE_ID = 0
    }

    override val layoutId: Int = R.layout.fragment_brands_details
    /**
     * Resolved on first use, so the fragment must already be attached to a BaseMvpActivity. The
     * controller itself may be null, which is why every use is null-safe.
     */
    private val errorController by lazy { (activity as BaseMvpActivity).errorController }
    /**
     * While false, network and unclassified errors in showError re-show the presenter's data
     * instead of an error screen.
     */
    private var isRetryable: Boolean = false

    private lateinit var brandDetailsAdapter: BrandDetailsAdapter
    /**
     * Brand tag name picked in showPageTitle. It stays null until then, or when the coupon has no
     * usable brand tag.
     */
    private var couponTag: String? = null

    // Opens the offers of the selected schedule, filtered by the current brand tag
    private val scheduleSelectedListener = object : OnScheduleSelectedListener {
        override fun onScheduleSelected(scheduleId: Int) {
            this@BrandsDetailsFragment.findNavController().currentDestination?.apply {
                // Navigates only while this fragment is still the current destination, so a second
                // tap after navigation has begun does not open the offers screen twice.
                if (id == R.id.brandsDetailsFragment) {
                    val bundle = bundleOf("scheduleId" to scheduleId, "couponTag" to couponTag)
                    this@BrandsDetailsFragment.findNavController()
                        .navigate(R.id.offersFragment, bundle, null)
                }
            }
        }
    }


    @InjectPresenter
    lateinit var presenter: BrandDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): BrandDetailsPresenter = BrandDetailsPresenter(contentRepo = get())

    /**
     * Does nothing when detached or when the device has no network. Otherwise offline mode shows
     * the no-content state and online mode shows the content.
     */
    override fun handleNoContentError(isOfflineMode: Boolean) {
        if (context != null) {
            if (Utils.isNetworkAvailable(requireContext())) {
                if (isOfflineMode) {
                    (activity as BaseMvpActivity).errorController?.listener?.showNoContent()
                } else {
                    (activity as BaseMvpActivity).errorController?.showContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brandDetailsAdapter = BrandDetailsAdapter(R.layout.item_brands_details).apply {
            onScheduleSelected = scheduleSelectedListener
        }
        view.findViewById<RecyclerView>(R.id.brandsDetailsCarousel).apply {
            adapter = brandDetailsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        errorController?.apply {
            // The refresh callback lets the error controller trigger a reload, and the state
            // listener mirrors the controller's refreshing state onto the spinner.
            attachRefreshCallback(viewLifecycleOwner) { presenter.refreshWith { view.findViewById<SwipeRefreshLayout>(R.id.brandsDetailsSwipeRefrash).isRefreshing = it } }
            attachStateListener(viewLifecycleOwner, RefreshStateListener { view.findViewById<SwipeRefreshLayout>(R.id.brandsDetailsSwipeRefrash).isRefreshing = it })
        }
        (activity as MainActivity).updateToolbar(false)
        // A manual pull reloads through the same presenter path as the error controller's refresh.
        view.findViewById<SwipeRefreshLayout>(R.id.brandsDetailsSwipeRefrash).setOnRefreshListener { presenter.refreshWith { view.findViewById<SwipeRefreshLayout>(R.id.brandsDetailsSwipeRefrash).isRefreshing = it } }
    }

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {
                if (isRetryable) {
                    errorController?.listener?.showNoInternet()
                } else {
                    presenter.showData()
                }
            }
            is NoUserException -> goToRegistration()
            is NoContentException -> {
                errorController?.listener?.showNoContent()
            }
            is ApiException -> {
                // A 404 shows the alert and then still falls through to the status check below, so
                // the user can see both the alert and a status message.
                if (throwable.httpCode == 404) {
                    val msg = resources.getString(R.string.not_found_error)
                    showErrorAlert(msg)
                }
                val status = throwable.status
                // Status "48" asks the user for consents
                if (status.code == "48") {
                    showConsents()
                } else {
                    showMessage(AppStrings.INSTANCE.apiErrorMessage(status.code))
                }
            }
            else -> {
                if (isRetryable) {
                    errorController?.listener?.showGeneralError()
                } else {
                    presenter.showData()
                }
            }
        }
    }

    override fun showPageTitle(title: Coupon) {
        // Example: brand tags named "Acme" and "promo:x" yield "Acme". Names containing a colon
        // are dropped, and non-brand tag groups are ignored.
        title.tagsData.filter { it.type == "Brand" }
            .flatMap {
                it.tags
            }.mapNotNull {
                if (!it.name.contains(":")) return@mapNotNull it.name else return@mapNotNull null
            }
            .firstOrNull().apply {
                couponTag = this
                this?.let {
                    (activity as? MainActivity)?.sectionTitle?.setValue(it)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 only appears when there are no
        // arguments. Arguments without "scheduleId" still call initCoupon(0).
        val scheduleId = arguments?.getInt("scheduleId") ?: -1
        if (scheduleId != -1) {
            presenter.initCoupon(scheduleId)
        }
    }

    override fun showCouponContent(data: Coupon) {
        // requireView throws if the view is gone, so these callbacks must arrive between
        // onViewCreated and onDestroyView.
        val imageView = requireView().findViewById<RatioImageView>(R.id.brandDetailsTopImage)
        Glide.with(requireContext())
            .load(data.topImageUrl)
            .into(imageView)

        requireView().findViewById<TextView>(R.id.brandsDetailsCarouselTitle).text =
            AppStrings.INSTANCE.titleSupplierDetailsCarouselSection

        requireView().findViewById<TextView>(R.id.brandsDetailsDescription).apply {
            text = data.description
            // The description is hidden when it is null or blank. The same rule applies to the
            // additional info below.
            ViewUtils.setVisibleOrGone(this, data.description.isNullOrBlank().not())
        }
        requireView().findViewById<TextView>(R.id.brandsDetailsAdditionalInfoFirst).apply {
            text = data.additionalInfo1
            ViewUtils.setVisibleOrGone(this, data.additionalInfo1.isNullOrBlank().not())
        }

        val imageViewBack = requireView().findViewById<RatioImageView>(R.id.brandDetailsBackImage)
        Glide.with(requireContext())
            .load(data.backUrl)
            .into(imageViewBack)
        // Glide is asked to load even a blank URL. The view is then hidden rather than left
        // showing an empty frame.
        ViewUtils.setVisibleOrGone(imageViewBack, data.backUrl.isNullOrBlank().not())
    }

    override fun showOffersCarouselContent(data: List<Coupon>) {
        // Keeps coupons that carry a tag named exactly couponTag and have a non-empty thumbnail.
        // For example, three coupons where one lacks a thumbnail leave two.
        val filteredList = data.filter { coupon ->
            coupon.tagsData.any { it.tags.any { it.name == couponTag } } && !coupon.thumbUrl.isNullOrEmpty()
        }
        val isOffersEmpty = filteredList.isEmpty()
        // An empty result only hides the subsection and leaves the adapter's previous items in
        // place. A non-empty result makes the subsection visible again.
        if (isOffersEmpty) {
            ViewUtils.setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.brandsDetailsCarouselSubsection),
                !isOffersEmpty
            )
        } else {
            ViewUtils.setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.brandsDetailsCarouselSubsection), true)
            brandDetailsAdapter.renewContent(filteredList)
        }
    }
}
