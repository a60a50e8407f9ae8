/*
 * Shows the coffee review section. Every options menu item is hidden and the toolbar gets a fixed
 * title with no logo. The section's coupon LiveData is observed by a TaskAdapter, which is given
 * an HtmlImageGetter bound to the content TextView.
 */
package com.app.main.rating

import android.view.Menu
import android.widget.TextView
import androidx.activity.c_2
import androidx.lifecycle.LiveData
import com.app.main.CouponsFragment
import com.app.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.AppStrings
import app.display.HtmlImageGetter
import kotlin.jvm.internal.Ref
import app.rating.TaskAdapter

class CoffeeReviewFragment : CouponsFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val sectionId: Long = Sections.CoffeeReview.number
    override val layoutId: Int = R.layout.fragment_coffee_review

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue so it runs after the current main-thread work. Nothing is
        // posted when the view is gone.
        view?.post(c_2(this))
    }

    override fun showSectionData(section: LiveData<List<Coupon>>) {
        val placeHolderImageGetter = HtmlImageGetter(
            context = context!!,
            container = requireView().findViewById<TextView>(R.id.content)
        )
        // A mutable holder starting as an empty string, handed to the observer so a value it
        // stores persists across emissions.
        val currentVersion = Ref.ObjectRef<String>().apply { element = "" }
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        section.observe(
            viewLifecycleOwner,
            TaskAdapter(currentVersion, placeHolderImageGetter, this)
        )
    }

    /**
     * The given name is ignored; the title is always the fixed coffee reviews string.
     */
    override fun showSectionName(sectionName: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = AppStrings.INSTANCE.coffeeReviewsTitle
        (activity as MainActivity).setToolbarLogoVisible(false)
    }
}
