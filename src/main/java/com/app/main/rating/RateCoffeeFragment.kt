/*
 * Lets the user rate coffee per category and tracks progress toward a reward. Acting as the
 * RatingView, the fragment asks the RatingPresenter for categories on each resume and shows them
 * through CategoriesAdapter. On submit it records the chosen label and forwards the rating;
 * showSubmitDialog then confirms and reloads. Each row draws a ten-cell grid plus either a waiting
 * note or a pending rating with its store and minutes left.
 */
package com.app.main.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.app.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.RatingView
import com.zalnetia.translation.AppStrings
import dialogs.FragmentDismissListener
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import app.rating.RatingChangeListener

class RateCoffeeFragment : BaseFragment(), RatingView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @InjectPresenter
    lateinit var presenter: RatingPresenter

    private lateinit var adapter: CategoriesAdapter
    override val layoutId: Int = R.layout.fragment_rate_coffee
    /**
     * Label of the last submitted rating, set in submitRate and read by showSubmitDialog. It stays
     * empty until a rating is submitted.
     */
    private var selectedRatingLabel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected presenter must already be set here, since reading an uninitialized lateinit
        // throws UninitializedPropertyAccessException. Creating the adapter in onCreate keeps it
        // and its categories across recreations of the view.
        adapter = CategoriesAdapter(this, presenter)
    }

    override fun showRatingCategories(categories: List<RatingCategoryStateModel>) {
        showProgress(false)
        adapter.categories = categories
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun showSubmitDialog(noBonus: Boolean) {
        showProgress(false)
        // Progress is hidden even when there is no context and the method returns here.
        val context = context ?: return
        val title = AppStrings.INSTANCE.ratingCompletedTitle
        // Made of the prompt formatted with the rating label and the subtext, each followed by ".
        // ", then the bonus or status line.
        val prompt =
            String.format(AppStrings.INSTANCE.ratingCompletedPrompt, selectedRatingLabel).plus(". ")
                .plus(AppStrings.INSTANCE.ratingCompletedPromptSubtext).plus(". ")

        val updated = if (noBonus) {
            AppStrings.INSTANCE.ratingCompletedWithoutBonus
        } else {
            AppStrings.INSTANCE.ratingStatusUpdated
        }
        val message = prompt.plus(updated)

        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(AppStrings.INSTANCE.ok, FragmentDismissListener.RATE)
        }.show()

        // Reloaded so the rows are refreshed from the presenter after the submission.
        presenter.loadRatingsCategories()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the load starts after the current main-thread work. Running it on every resume
        // refreshes the list when the user returns.
        view?.post { presenter.loadRatingsCategories() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.title = AppStrings.INSTANCE.rateCoffeeTitle
        (activity as MainActivity).setToolbarLogoVisible(false)
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).adapter = adapter
    }

    /**
     * Show a text message.
     *
     * @param message The message to present to the user.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        // Rebinds all rows from categories after the message is shown.
        adapter.notifyDataSetChanged()
    }

    /**
     * Receives rows through categories from showRatingCategories. Rating bar changes and rate
     * button taps go to listeners built with the holder and category.
     */
    class CategoriesAdapter(
        fragment: Fragment,
        val presenter: RatingPresenter
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val waitingLayout: LinearLayout = itemView.findViewById(R.id.waitingLayout)
            val titleView: TextView = itemView.findViewById(R.id.title)
            val textView: TextView = itemView.findViewById(R.id.text)
            val ratingLayout: ConstraintLayout = itemView.findViewById(R.id.ratingLayout)
            val rateButton: Button = itemView.findViewById(R.id.rateButton)
            val ratingLabel: TextView = itemView.findViewById(R.id.ratingLabel)
            val ratingText: TextView = itemView.findViewById(R.id.ratingText)
            val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
            val statusTitle: TextView = itemView.findViewById(R.id.statusTitle)
            val rewardCountText: TextView = itemView.findViewById(R.id.rewardCountText)
            val coffeeGrid: GridLayout = itemView.findViewById(R.id.coffeeGrid)
        }

        /**
         * Replaced wholesale by the fragment, which calls notifyDataSetChanged afterwards.
         */
        var categories: List<RatingCategoryStateModel> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_categories, parent, false)
            return CategoryViewHolder(view)
        }

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val category = categories[position]
            val holder = viewHolder as CategoryViewHolder
            // Holders are reused, so a previous category's cells are cleared first. Five columns
            // lay ten cells out in two rows.
            holder.coffeeGrid.removeAllViews()
            holder.coffeeGrid.columnCount = 5

            // One filled cell per rating since the last reward; 3 ratings give 3 cells.
            for (i in 0 until category.ratingsSinceReward) {
                val coffeeView =
                    LayoutInflater.from(holder.coffeeGrid.context)
                        .inflate(R.layout.item_since_reward, null)
                holder.coffeeGrid.addView(coffeeView)
            }

            // Empty cells fill the rest of ten, so 3 ratings give 7. With more than ten ratings
            // the range is empty and none are added.
            for (i in 0 until 10 - category.ratingsSinceReward) {
                val coffeeView =
                    LayoutInflater.from(holder.coffeeGrid.context)
                        .inflate(R.layout.item_until_reward, null)
                holder.coffeeGrid.addView(coffeeView)
            }

            holder.titleView.text = AppStrings.INSTANCE.waitingTitle
            holder.textView.text = AppStrings.INSTANCE.waitingText
            holder.rateButton.text = AppStrings.INSTANCE.ratingButtonLabel
            holder.ratingLabel.text = AppStrings.INSTANCE.ratingButtonLabel
            holder.statusTitle.text = AppStrings.INSTANCE.ratingStatusTitle
            // The singular string is chosen only when ratingsUntilReward is 1. Both forms show 10
            // minus ratingsSinceReward, e.g. 4 when 6 have been rated.
            holder.rewardCountText.text = if (category.ratingsUntilReward == 1) {
                String.format(
                    AppStrings.INSTANCE.ratingOneCoffee,
                    10 - category.ratingsSinceReward
                )
            } else {
                String.format(
                    AppStrings.INSTANCE.ratingMoreCoffee,
                    10 - category.ratingsSinceReward
                )
            }

            // Without a pending rating only the waiting text is shown; with one, only the rating
            // controls.
            if (category.pendingRating == null) {
                holder.ratingLayout.visibility = View.GONE
                holder.waitingLayout.visibility = View.VISIBLE
            } else {
                holder.ratingLayout.visibility = View.VISIBLE
                holder.waitingLayout.visibility = View.GONE
                val storeName = category.pendingRating?.store?.name
                // A missing expiry time falls back to now, which yields 0 minutes.
                val timeToExpire = category.pendingRating?.timeToLive
                    ?: Date(System.currentTimeMillis())
                // The conversion truncates toward zero, so 150000 ms left gives 2 minutes. An
                // expiry in the past gives a negative count, which is clamped to 0 below.
                var expiation = TimeUnit.MINUTES.convert(
                    timeToExpire.time - Date(System.currentTimeMillis()).time,
                    TimeUnit.MILLISECONDS
                )
                if (expiation < 0) expiation = 0
                holder.ratingText.text = String.format(
                    AppStrings.INSTANCE.ratingPendingStore,
                    storeName
                ).plus(". ")
                    .plus(String.format(AppStrings.INSTANCE.ratingPendingPrompt, expiation))
                // The submit listener is attached only while a rating is pending.
                holder.rateButton.setOnClickListener(
                    RatingSubmitListener(
                        holder,
                        this,
                        category
                    )
                )
            }

            // Set on every bind, so a recycled holder gets a listener tied to itself.
            holder.ratingBar.onRatingBarChangeListener = RatingChangeListener(holder)
        }
    }

    override fun submitRate(category: Long, rating: Int) {
        // The label is stored before the request so it is ready for showSubmitDialog. The rating
        // number is passed as a string key to getRatingLabelLevel.
        selectedRatingLabel =
            AppStrings.INSTANCE.getRatingLabelLevel(rating.toString())
        presenter.submitRate(
            category,
            rating
        )
    }
}
