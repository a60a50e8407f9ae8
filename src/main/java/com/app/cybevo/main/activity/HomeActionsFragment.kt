/*
 * Reuses the activities details screen with the Loyalty and Activities section numbers and seeds
 * startPosition from the "scheduleId" argument. Whatever section name the base class passes in,
 * the toolbar title is always the games menu label.
 */
package com.app.narvesen.main.activity

import android.os.Bundle
import app.cybevo.coupons.ActivitiesDetailsFragment
import com.app.narvesen.main.MainActivity
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.AppStrings

open class HomeActionsFragment : ActivitiesDetailsFragment() {

    override val contentId: Long = Sections.Loyalty.number
    override val scheduleId2: Long = Sections.Activities.number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation so the argument does not overwrite a restored startPosition; with
        // no arguments the value is null.
        if (savedInstanceState == null) {
            startPosition = arguments?.getInt("scheduleId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSectionName(sectionName: String) {
        (activity as MainActivity).sectionTitle.setValue(AppStrings.INSTANCE.menuButtonLabelGames)
        (activity as MainActivity).updateToolbar(false)
    }
}
