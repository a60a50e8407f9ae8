/*
 * Binds the shared coupon grid to the Activities section and its navigation ids, sets the toolbar
 * title and hides the bottom navigation.
 */
package com.app.narvesen.main.activity

import com.app.narvesen.base.GridListFragment
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.AppStrings

class ActivitiesListFragment : GridListFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val fragmentId = R.id.activitiesFragment

    override val sectionNumber = Sections.Activities.number

    override val actionId = R.id.action_activities_to_activitiesDetailsFragment

    /**
     * The title uses a safe cast, but the bottom-nav call casts directly and throws unless the
     * host is a MainActivity.
     */
    override fun showSectionName() {
        (activity as? MainActivity)?.toolbarTitle?.value = AppStrings.INSTANCE.menuButtonLabelGames
        (activity as MainActivity).setBottomNavVisible(false)
    }
}
