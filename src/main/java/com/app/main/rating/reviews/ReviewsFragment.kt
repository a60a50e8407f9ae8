/*
 * Shows a vertical list of per-store rating statistics, fed by a Moxy-injected
 * StatisticsPresenter. The adapter is built in onCreate, and onViewCreated attaches it to the
 * recycler together with a layout manager and a divider. When the presenter calls showStatistics,
 * each LiveData emission replaces the adapter's whole list, redraws every row and hides the
 * progress indicator. Tapping a row opens StoreRatingsActivity with "storeId" and "storeName"
 * extras. The adapter must exist before any statistics arrive, so onCreate has to run before the
 * presenter delivers data.
 */
package com.app.main.rating.reviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.app.main.rating.StoreRatingsActivity
import app.base.BaseFragment
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.screens.rating.StatisticsPresenter
import com.zalnetia.core.screens.rating.StatisticsView
import moxy.presenter.InjectPresenter

abstract class ReviewsFragment : BaseFragment(), StatisticsView {

    /**
     * Assigned by ReviewsFragment$$PresentersBinder when Moxy attaches the fragment, so it must
     * not be read before injection.
     */
    @InjectPresenter
    lateinit var presenter: StatisticsPresenter
    override val layoutId = R.layout.fragment_reviews
    lateinit var adapter: StatisticsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onViewCreated so it exists before the recycler is wired and
        // before any showStatistics callback; context!! throws if the fragment is not attached.
        adapter = StatisticsAdapter(context!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress indicator stays visible until the first statistics emission in
        // showStatistics turns it off.
        showProgress(true)

        with(LinearLayoutManager(context, RecyclerView.VERTICAL, false)) {
            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).layoutManager = this
        }

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter = adapter

        val dividerItemDecoration =
                DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).context, RecyclerView.VERTICAL)
        // The line_divider drawable replaces the default divider; the !! throws if the resource
        // cannot be loaded.
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).context, R.drawable.line_divider)!!)

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).addItemDecoration(dividerItemDecoration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun showStatistics(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. Each
        // emission swaps in the full list and redraws all rows, because setStatistics does not
        // notify the adapter itself.
        ratingsStatistics.observe(viewLifecycleOwner) { adapter.setStatistics(it); adapter.notifyDataSetChanged(); showProgress(false) }
    }

    /**
     * This list does not use map statistics; ReviewsNearFragment overrides this method.
     */
    override fun showStatisticsForMap(ratingsStatistics: LiveData<List<RatingsStatistics>>) {
    }

    fun layoutId(): Int {
        return layoutId
    }

    /**
     * Holds a list that setStatistics replaces wholesale, and the caller must notify the adapter
     * afterwards.
     */
    class StatisticsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var statistics: List<RatingsStatistics> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_statistics_store, parent, false)

            return StatisticsViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This local shadows the field and is captured by the click lambda, so each row opens
            // its own store.
            val statistics = statistics[position]
            (holder as StatisticsViewHolder).apply {
                storeNameView.text = statistics.storeName
                totalRatingsView.text = statistics.tot2MonthRatings.toString()
                averageRatingView.text = statistics.av2MonthRating.toString()
                // The average value drives both the text and the star bar, converted to Float for
                // the bar.
                ratingBar.rating = statistics.av2MonthRating.toFloat()
                // The extra keys match the ones ReviewsNearFragment.onInfoWindowClick puts into
                // the same activity's Intent.
                itemView.setOnClickListener { context.startActivity(Intent(context, StoreRatingsActivity::class.java).putExtra("storeId", statistics.storeId).putExtra("storeName", statistics.storeName)) }
            }
        }

        fun setStatistics(statistics: List<RatingsStatistics>) {
            this.statistics = statistics
        }

        override fun getItemCount() = statistics.size

        /**
         * The four views are looked up once per holder and reused on every bind.
         */
        inner class StatisticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val storeNameView: TextView = itemView.findViewById(R.id.storeName)
            val totalRatingsView: TextView = itemView.findViewById(R.id.tot2Rating)
            val averageRatingView: TextView = itemView.findViewById(R.id.av2Rating)
            val ratingBar: RatingBar = itemView.findViewById(R.id.av2RatingBar)

        }

    }

}
