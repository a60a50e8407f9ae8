/*
 * Shows the home screen: a paged, auto-scrolling strip of coupons, a loyalty image, and a bottom
 * card that shows a pending coffee rating, an action coupon or a default reward card. Two Moxy
 * presenters drive it by passing LiveData through showSectionData, showActionSection and
 * showLoyaltyImage. The observers, tied to the view lifecycle, bind that data into views. Views
 * are fetched through findCachedViewById, a map cache that onDestroyView and
 * clearFindViewByIdCache empty. A pending rating takes priority: once showRatingCategories stores
 * a category, bindBottomCoupon leaves the bottom card alone.
 */
package com.app.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.p_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.screens.main.HomePresenter
import com.zalnetia.core.screens.main.HomeView
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.RatingView
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import app.base.BaseFragment
import navigation.NavigationHelper
import app.ui.PagerTransformer
import views.MainViewIds

class HomeFragment : BaseFragment(), HomeView, RatingView {
    /**
     * Maps view ids to views already found. Entries become stale once the view hierarchy is
     * destroyed, which is why both cleanup paths clear it.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    @InjectPresenter
    lateinit var presenter: HomePresenter
    @InjectPresenter
    lateinit var ratingPresenter: RatingPresenter
    lateinit var adapter: CouponAdapter
    /**
     * Category with a pending rating, picked by showRatingCategories; null means the bottom card
     * may show a coupon instead.
     */
    var selectedCategory: RatingCategoryStateModel? = null
    val couponsSectionId: Long = Sections.Coupons.number
    override val layoutRes: Int = R.layout.fragment_home
    override val menuRes: Int = R.menu.home

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private val handler = Handler()

    // Moves the coupons pager on to the next page
    private val autoScrollRunnable = Runnable {
        val pager = findCachedViewById(R.id.couponsPager) as ViewPager2?
        if (pager != null && adapter.itemCount > 0) {
            // Wraps to the first page after the last: with 4 coupons, page 3 becomes (3 + 1) % 4 =
            // 0. The itemCount check above avoids a modulo by zero when the list is empty.
            pager.currentItem = (pager.currentItem + 1) % adapter.itemCount
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Removing before posting keeps at most one auto-scroll pending, so each page
            // selection restarts a 2500 ms countdown. This includes the page change the runnable
            // itself makes, which schedules the next step.
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, 2500)
        }
    }

    private val pageTransformer = CompositePageTransformer()

    /**
     * Held so onDestroyView can detach the indicator tabs from the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun openCoffeeReview() {
        NavigationHelper.findNavController(this).getCurrentDestination()
    }


    override fun showSubmitDialog(caffee: Boolean) {
    }

    override fun submitRate(code: Long, record: Int) {
    }


    override fun showRatingCategories(categories: List<RatingCategoryStateModel>) {
        // Takes the first category with a pending rating. If none has one, selectedCategory
        // becomes null and the presenter is asked for the action section instead.
        selectedCategory = categories.find { it.pendingRating != null }
        selectedCategory?.let { category ->
            hideRatingViews()
            (findCachedViewById(MainViewIds.timeToLive) as TextView).visibility = View.VISIBLE
            (findCachedViewById(MainViewIds.bottomDescription) as TextView).visibility = View.VISIBLE
            (findCachedViewById(MainViewIds.bottomRateText) as TextView).visibility = View.VISIBLE
            val expireTime = category.pendingRating?.timeToLive ?: Date(System.currentTimeMillis())
            val currentTime = Date(System.currentTimeMillis())
            // Whole minutes until expiry, truncated: 90500 ms left gives 1. A missing timeToLive
            // falls back to now and gives 0, and an expiry already past gives a negative count
            // that the next line raises to 0.
            val minutes = TimeUnit.MINUTES.convert(expireTime.time - currentTime.time, TimeUnit.MILLISECONDS)
            val timeToLive = minutes.coerceAtLeast(0)
            (findCachedViewById(MainViewIds.timeToLive) as TextView).text = timeToLive.toString()
            (findCachedViewById(MainViewIds.bottomDescription) as TextView).text = AppStrings.INSTANCE.ratingHomeText
            (findCachedViewById(MainViewIds.bottomRateText) as TextView).text = AppStrings.INSTANCE.ratingHomeNow
            (findCachedViewById(MainViewIds.bottomRateText) as TextView).setOnClickListener { presenter.openRateCoffee() }
        } ?: run { presenter.showActionSection() }
    }

    /**
     * Hides every bottom-card view, rating and coupon alike, so each binder starts from a blank
     * card and shows only what it needs.
     */
    fun hideRatingViews() {
        (findCachedViewById(MainViewIds.timeToLive) as TextView).visibility = View.GONE
        (findCachedViewById(MainViewIds.bottomDescription) as TextView).visibility = View.GONE
        (findCachedViewById(MainViewIds.bottomRateText) as TextView).visibility = View.GONE
        (findCachedViewById(R.id.bottomImage) as ImageView).visibility = View.GONE
        (findCachedViewById(MainViewIds.bottomTitle) as TextView).visibility = View.GONE
        (findCachedViewById(MainViewIds.bottomButton) as Button).visibility = View.GONE
    }

    /**
     * Fallback card for when there is neither a pending rating nor an action coupon; its button
     * passes control to the presenter's coffee review flow.
     */
    fun showDefaultBottomCard() {
        (findCachedViewById(R.id.bottomImage) as ImageView).visibility = View.VISIBLE
        (findCachedViewById(MainViewIds.bottomTitle) as TextView).visibility = View.VISIBLE
        (findCachedViewById(MainViewIds.bottomDescription) as TextView).visibility = View.VISIBLE
        (findCachedViewById(MainViewIds.bottomButton) as Button).visibility = View.VISIBLE
        (findCachedViewById(R.id.bottomImage) as ImageView).setImageResource(R.drawable.coffee_cup_reward)
        (findCachedViewById(MainViewIds.bottomTitle) as TextView).setText(AppStrings.INSTANCE.ratingHomeTitle)
        (findCachedViewById(MainViewIds.bottomDescription) as TextView).setText(AppStrings.INSTANCE.ratingHomeDescription)
        (findCachedViewById(MainViewIds.bottomButton) as Button).setText(AppStrings.INSTANCE.ratingHomeMore)
        (findCachedViewById(MainViewIds.bottomButton) as Button).setOnClickListener { presenter.openCoffeeReview() }
    }

    override fun openCoupon(code: Long) {
    }

    override fun openLoyaltySection(code: Long) {
        NavigationHelper.findNavController(this).getCurrentDestination()
    }

    override fun openRateCoffee() {
        NavigationHelper.findNavController(this).getCurrentDestination()
    }

    override fun openAction() {
        val app = NavigationHelper.findNavController(this)
        if (app.getCurrentDestination()?.id == com.hbb20.R.id.home) {
            showProgress(true)
        }
    }

    /**
     * Does nothing while a pending rating is shown, so a later coupon update cannot overwrite the
     * rating card. A null coupon leads to the default card.
     */
    fun bindBottomCoupon(bottomCoupon: Coupon?) {
        if (selectedCategory == null) {
            hideRatingViews()
            if (bottomCoupon != null) {
                (findCachedViewById(R.id.bottomImage) as ImageView).visibility = View.VISIBLE
                (findCachedViewById(MainViewIds.bottomTitle) as TextView).visibility = View.VISIBLE
                Glide.with(this).load(bottomCoupon.thumbUrl).into(findCachedViewById(R.id.bottomImage) as ImageView)
                (findCachedViewById(MainViewIds.bottomTitle) as TextView).text = bottomCoupon.description
                (findCachedViewById(MainViewIds.bottomBarAction) as LinearLayout).setOnClickListener { presenter.openAction() }
            } else {
                showDefaultBottomCard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the same adapter and its coupons outlive
        // view recreation; the pager takes it again each time the view is built.
        adapter = CouponAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        p_2.g(this)

        (findCachedViewById(R.id.emptyView) as TextView).visibility = View.GONE

        (findCachedViewById(R.id.couponsPager) as ViewPager2?)?.let { pager ->
            pager.adapter = adapter
            pager.registerOnPageChangeCallback(pageChangeListener)
            // The mediator adds one indicator tab per adapter page and keeps the tabs in step with
            // the pager; the empty lambda leaves each tab unconfigured.
            tabMediator = TabLayoutMediator(findCachedViewById(R.id.couponsIndicator) as TabLayout, pager) { _, _ -> }.also { it.attach() }
            pageTransformer.addTransformer(PagerTransformer)
            pager.setPageTransformer(pageTransformer)
        }
    }

    fun bindLoyaltyCoupon(coupon: Coupon?) {
        coupon?.let { loyalty ->
            (findCachedViewById(MainViewIds.loyaltyImage) as ImageView).setBackgroundColor(Color.parseColor(loyalty.backgroundColor))
            Glide.with(this).load(loyalty.thumbUrl).into(findCachedViewById(MainViewIds.loyaltyImage) as ImageView)
            (findCachedViewById(MainViewIds.loyaltyImage) as ImageView).setOnClickListener { presenter.openLoyaltySection(loyalty.id) }
        }
    }

    /**
     * Builds one 300 ms set that fades in three views at once while sliding them into place. The
     * coupons container comes from one width off the left, the loyalty image from one width off
     * the right, and the bottom bar from four times its height below. The bottom bar runs as a
     * nested set. The views need non-zero sizes, so onResume posts this call to the view's queue.
     * The bottom bar must exist in the layout, or the non-null assertion throws.
     */
    fun animateCouponsIn() {
        AnimatorSet().apply {
            duration = 300
            playTogether(
                    ObjectAnimator.ofFloat(findCachedViewById(R.id.couponsContainer) as FrameLayout, "alpha", 0F, 1F),
                    ObjectAnimator.ofFloat(findCachedViewById(R.id.couponsContainer) as FrameLayout, "translationX", -(findCachedViewById(R.id.couponsContainer) as FrameLayout).width.toFloat(), 0F)
            )
        }.also { animation ->
            animation.playTogether(
                    ObjectAnimator.ofFloat(findCachedViewById(MainViewIds.loyaltyImage) as ImageView, "alpha", 0F, 1F),
                    ObjectAnimator.ofFloat(findCachedViewById(MainViewIds.loyaltyImage) as ImageView, "translationX", (findCachedViewById(MainViewIds.loyaltyImage) as ImageView).width.toFloat(), 0F)
            )

            AnimatorSet().apply {
                duration = 300
                playTogether(
                        ObjectAnimator.ofFloat(findCachedViewById(MainViewIds.bottomBar) as LinearLayout?, "alpha", 0F, 1F),
                        ObjectAnimator.ofFloat(findCachedViewById(MainViewIds.bottomBar) as LinearLayout?, "translationY", (findCachedViewById(MainViewIds.bottomBar) as LinearLayout?)?.height?.times(4)?.toFloat()!!, 0F)
                )
            }.also { animationSet3 -> animation.playTogether(animationSet3) }
        }.start()
    }

    override fun showSectionData(data: LiveData<List<Coupon>>) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets fresh observers and none outlive it. notifyDataSetChanged redraws
        // every page because the whole list is replaced.
        data.observe(viewLifecycleOwner, Observer { coupons ->
            adapter.coupons = coupons
            adapter.notifyDataSetChanged()
        })
    }

    override fun showActionSection(data: LiveData<Coupon>) {
        data.observe(viewLifecycleOwner, Observer { coupon -> bindBottomCoupon(coupon) })
    }

    override fun showLoyaltyImage(data: LiveData<Coupon>) {
        data.observe(viewLifecycleOwner, Observer { coupon -> bindLoyaltyCoupon(coupon) })
    }

    override fun showActivityDescription(data: LiveData<Coupon>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (findCachedViewById(R.id.couponsPager) as ViewPager2?)?.let { pager ->
            pager.unregisterOnPageChangeCallback(pageChangeListener)
            // Removing queued runnables together with the callback above stops auto-scroll from
            // touching a pager whose view is gone.
            handler.removeCallbacks(autoScrollRunnable)
            tabMediator?.detach()
            tabMediator = null
            // Detaching lets the pager drop the adapter, while the fragment keeps it for the next
            // view.
            pager.adapter = null
        }
        // Runs after the cleanup above, which still reads the pager from the cache.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Posting queues the animation behind pending layout passes, when widths and heights are
        // known. It replays on every resume.
        view?.post { animateCouponsIn() }
    }

    override fun decorateLayout(layout: View): View {
        return layout.apply {
            // Fills both empty-state text views with the text for a single translation key.
            Restring.text(this, R.id.emptyView, "content_section_no_content_available_info_text")
            Restring.text(this, R.id.emptyViewCoupons, "content_section_no_content_available_info_text")
        }
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    // Looks a view up by id and keeps it until the cache is cleared
    fun findCachedViewById(id: Int): View? {
        // Misses search the current view hierarchy. A null result is not cached, so an absent id
        // is looked up again on the next call, and any call made while there is no view returns
        // null.
        var cached = viewCache[id]
        if (cached == null) {
            cached = getView()?.findViewById<View>(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refresh -> {
                // Rating views are hidden before both presenters reload, so a stale rating card
                // does not stay on screen while new data loads.
                hideRatingViews()
                ratingPresenter.refresh()
                presenter.refresh()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    inner class CouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {
        var coupons: List<Coupon> = emptyList()

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            holder.thumbImage.apply {
                // Prefers the thumbnail and falls back to topImageUrl when thumbUrl is null or
                // empty.
                val mediaUrl = if (coupons[position].thumbUrl.isNullOrEmpty()) {
                    coupons[position].topImageUrl
                } else {
                    coupons[position].thumbUrl
                }
                Glide.with(this@HomeFragment).load(mediaUrl).into(this)
            }
            holder.itemView.apply { setBackgroundColor(Color.parseColor(coupons[position].backgroundColor)) }.also {
                it.setOnClickListener {
                    // The position captured at bind time is what reaches the presenter.
                    presenter.onItemClicked(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            // context!! throws if the fragment is detached; holders are created only while the
            // pager, and so the fragment's view, exists.
            val inflater = LayoutInflater.from(context!!)
            return CouponViewHolder(inflater.inflate(R.layout.list_item_header_coupon,
                    parent, false))
        }

        override fun getItemCount(): Int {
            return coupons.size
        }
    }

    class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbImage: ImageView = view.findViewById(com.hbb20.R.id.image)
    }

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}
