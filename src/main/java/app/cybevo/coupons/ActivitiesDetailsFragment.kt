/*
 * A coupon screen for the activities list that reuses the base coupon fragment and supplies its
 * own ids, error routing, progress reporting and list adapter. When the view is created it
 * attaches an error-state listener to the activity's error controller. Pull-to-refresh runs
 * ActionRunnable in refresh mode, which reloads the content for a logged-in user or opens
 * registration. When data arrives, showSectionData stops the spinner. The adapter picks one of
 * three layouts for each coupon and uses the layout resource id itself as the view type, so view
 * holder creation and binding must agree on that mapping.
 */
package app.cybevo.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.CouponListAdapter
import app.ui.view.ViewUtils.setEnabledRecursive
import views.setVisibleOrGone
import com.app.base.BaseMvpActivity
import com.app.narvesen.base.CustomSwipeToRefresh
import com.app.narvesen.main.MainActivity
import com.app.cybevo.main.activity.CouponsForActionFragment
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.translation.AppStrings
import com.wajahatkarim3.easyflipview.EasyFlipView
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class ActivitiesDetailsFragment : CouponsForActionFragment() {

    private val loyaltySectionId = Sections.Loyalty.number

    private val activitiesSectionId = Sections.Activities.number

    /**
     * Always -1; it is exposed as menuId.
     */
    private val sectionPosition = -1

    /**
     * Decides in showError whether network and general errors go to the activity's error
     * controller (true) or the presenter just shows its data (false). It defaults to false.
     */
    var hasRetryAction = false

    /**
     * Re-enables the whole main container each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        view?.apply {
            val container = findViewById<FrameLayout>(R.id.mainContainer)
            setEnabledRecursive(container, true)
        }
    }

    override fun createAdapter(): CouponListAdapter = ActivitiesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen starts with the content visible, the empty view hidden and no progress shown.
        val emptyView = view.findViewById<TextView>(R.id.emptyView)
        emptyView.setVisibleOrGone(false)
        view.findViewById<LinearLayout>(R.id.contentLayout).setVisibleOrGone(true)
        showProgress(false)

        (activity as BaseMvpActivity).errorController?.apply {
            attachStateListener(viewLifecycleOwner, ErrorStateListener(this@ActivitiesDetailsFragment))
        }

        view.findViewById<CustomSwipeToRefresh>(R.id.activitiesDetailsSwipeRefrash).apply {
            // Mode 1 selects the refresh branch of ActionRunnable, and it runs directly inside the
            // refresh callback.
            setOnRefreshListener { ActionRunnable(this@ActivitiesDetailsFragment, 1).run() }
        }
    }

    // With a retry action set, errors go to the activity's error controller instead of showing the data
    override fun showError(throwable: Throwable) {
        when {
            // Timeouts, unknown hosts and no-network errors show the no-internet state only when a
            // retry action is set. Otherwise the presenter is asked to show its data.
            throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NoNetworkException -> if (hasRetryAction) {
                (activity as BaseMvpActivity).errorController?.listener?.showNoInternet()
              } else {
                presenter.showData()
            }
            throwable is NoUserException -> goToRegistration()
            throwable is ApiException -> {
                // A status code of "48" opens the consents flow. Any other code shows the
                // translated API error message for that code.
                if (throwable.status.code == "48") {
                    showConsents()
                } else {
                    showMessage(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
                }
            }
            // Reached by every other throwable type: a general error when a retry action is set,
            // otherwise the data is shown.
            hasRetryAction -> (activity as BaseMvpActivity).errorController?.listener?.showGeneralError()
            else -> presenter.showData()
        }
    }

    /**
     * The given name is ignored. The title is cleared and a back button is shown instead.
     */
    override fun showSectionName(sectionName: String) {
        val mainActivity = activity as MainActivity
        mainActivity.sectionTitle.value = ""
        mainActivity.setBackButtonVisible(true)
    }

    override val contentId get() = loyaltySectionId

    override val menuId get() = sectionPosition

    override val scheduleId2: Long get() = activitiesSectionId

    /**
     * The text argument is ignored. The request is tagged with the runtime class's simple name, so
     * a subclass reports under its own name.
     */
    override fun showProgress(show: Boolean, text: String?) {
        (activity as? MainActivity)?.showProgress(show, this::class.simpleName)
    }

    override fun showSectionData(section: List<Coupon>) {
        super.showSectionData(section)
        // Ends the pull-to-refresh spinner once data is shown. The null-aware access skips this
        // when the view no longer exists.
        view?.findViewById<CustomSwipeToRefresh>(R.id.activitiesDetailsSwipeRefrash)?.isRefreshing = false
    }

    inner class ActivitiesAdapter : CouponListAdapter() {

        /**
         * Returns a layout resource id as the view type. A coupon with a contentUrl gets the game
         * layout even if it also has a barcodeUrl. Only coupons without a contentUrl but with a
         * barcodeUrl get the barcode layout, and all others use the top-image layout.
         */
        override fun resolveViewType(position: Int) = when {
             !coupons[position].contentUrl.isNullOrEmpty() -> {
                 R.layout.list_item_game_activity
             }
            !coupons[position].barcodeUrl.isNullOrEmpty() -> {
                R.layout.list_item_barcode_activity
            }
            else -> R.layout.list_item_top_image_activity
        }

        override fun getItemCount() = coupons.size

        override fun onBindViewHolder(viewHolder: CouponListAdapter.CouponViewHolder, position: Int) {
            // The casts below rely on onCreateViewHolder building the matching holder class for
            // each layout id.
            when (viewHolder.getItemViewType()) {
                R.layout.list_item_game_activity -> {
                    val holder = viewHolder as GameViewHolder
                    Glide.with(requireContext())
                        .load(coupons[position].topImageUrl)
                        .into(holder.topImage)

                    holder.itemView.setOnClickListener(
                        GameClickListener(
                            this@ActivitiesDetailsFragment,
                            this,
                            position
                        )
                    )
                    // Binding a game item also re-enables the fragment's main container.
                    view?.let { setEnabledRecursive(it.findViewById<FrameLayout>(R.id.mainContainer), true) }

                }

                R.layout.list_item_barcode_activity -> {
                    val holder = viewHolder as BarcodeViewHolder
                    val coupon = coupons[position]
                    Glide.with(requireContext()).load(coupon.topImageUrl).into(holder.topImage)
                    Glide.with(requireContext()).load(coupon.backUrl).into(holder.backImage)
                    Glide.with(requireContext()).load(coupon.barcodeUrl).into(holder.bottomImage)
                    holder.numberView.text = coupons[position].bottomText
                    // When amountLeft is set, for example 3, the label shows the
                    // gameHurryItemsLeft format filled with 3. When it is null the label is
                    // hidden, which also resets the visibility left on a recycled holder.
                    if (coupon.amountLeft != null) {
                        holder.remainedElementsView.visibility = View.VISIBLE
                        holder.remainedElementsView.text = String.format(AppStrings.INSTANCE.gameHurryItemsLeft, coupon.amountLeft)
                    } else {
                        holder.remainedElementsView.visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener(
                        TopImageClickListener(
                            this@ActivitiesDetailsFragment,
                            this,
                            coupons[position],
                            holder
                        )
                    )
                }

                R.layout.list_item_top_image_activity -> {
                    val holder = viewHolder as TopImageViewHolder
                    val coupon = coupons[position]
                    Glide.with(requireContext()).load(coupon.topImageUrl).into(holder.topImage)
                    Glide.with(requireContext()).load(coupon.backUrl).into(holder.backImage)
                    holder.itemView.setOnClickListener(TopImageClickListener(this@ActivitiesDetailsFragment,
                        this, coupons[position], holder))
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListAdapter.CouponViewHolder =
            when (viewType) {
                R.layout.list_item_barcode_activity -> BarcodeViewHolder(
                    LayoutInflater.from(requireContext()).inflate(viewType, parent, false)
                )
                R.layout.list_item_game_activity -> GameViewHolder(
                    LayoutInflater.from(requireContext()).inflate(viewType, parent, false)
                )
                R.layout.list_item_top_image_activity -> TopImageViewHolder(
                    LayoutInflater.from(requireContext()).inflate(viewType, parent, false)
                )
                else -> {
                    // An unknown view type is still inflated as a layout id and wrapped as a
                    // top-image holder.
                    TopImageViewHolder(
                        LayoutInflater.from(requireContext()).inflate(viewType, parent, false)
                    )
                }
            }

        inner class GameViewHolder(view: View) : CouponListAdapter.CouponViewHolder(view) {
            val topImage: ImageView = view.findViewById(R.id.itemGameTopImage)


            /**
             * Each holder exposes its top image as the main image for the base adapter.
             */
            override fun getImageView(): ImageView {
                return topImage
            }
        }

        inner class BarcodeViewHolder(view: View) : CouponListAdapter.CouponViewHolder(view) {
            val topImage: ImageView = view.findViewById(R.id.topImage)
            val bottomImage: ImageView = view.findViewById(R.id.bottomImage)
            val numberView: TextView = view.findViewById(R.id.number)
            val flipView: EasyFlipView = view.findViewById(R.id.flipView)
            val backImage: ImageView = view.findViewById(R.id.backImage)
            val remainedElementsView: TextView = view.findViewById(R.id.remainedElements)

            override fun getImageView(): ImageView {
                return topImage
            }

        }

        inner class TopImageViewHolder(view: View) : CouponListAdapter.CouponViewHolder(view) {
            val topImage: ImageView = view.findViewById(R.id.topImage)
            val flipView: EasyFlipView = view.findViewById(R.id.flipView)
            val backImage: ImageView = view.findViewById(R.id.backImage)
            override fun getImageView(): ImageView {
                return topImage
            }
        }
    }
}
