/*
 * Shows three review lists in tabs. The toolbar is retitled and its logo hidden, then a ViewPager2
 * gets a ReviewsPagerAdapter and is linked to the TabLayout. Each tab label comes from tabTitles
 * at the same index as the page the adapter creates, so both must keep the same order and a length
 * of three.
 */
package com.app.main.rating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.app.main.MainActivity
import com.app.main.rating.reviews.ReviewsNearFragment
import com.apphuset.cybevo.R
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.translation.AppStrings
import app.reviews.ui.ReviewsAllFragment
import app.reviews.ui.ReviewsSearchFragment

class AllReviewsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.fragment_all_reviews

    /**
     * Filled once when the fragment is constructed, and indexed by page position in the tab
     * callback.
     */
    private val tabTitles = arrayOf(
        AppStrings.INSTANCE.ratingNearYou,
        AppStrings.INSTANCE.ratingTopList,
        AppStrings.INSTANCE.ratingSearch
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.title = AppStrings.INSTANCE.allReviewsTitle
        (activity as MainActivity).setToolbarLogoVisible(false)
        val pagerAdapter = ReviewsPagerAdapter(this.activity)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        // Swiping between pages is turned off, so pages change only when a tab is selected.
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Uses the host activity's fragment manager and lifecycle. The !! throws if the fragment is
     * not attached when the adapter is built.
     */
    class ReviewsPagerAdapter(fa: FragmentActivity?) : FragmentStateAdapter(fa!!) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ReviewsNearFragment()
                1 -> ReviewsAllFragment()
                2 -> ReviewsSearchFragment()
                else -> ReviewsNearFragment()
            }
        }
    }
}
