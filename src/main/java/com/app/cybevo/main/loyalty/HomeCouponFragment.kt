/*
 * Coupons screen tied to the Coupons section number. It shows the toolbar logo with an empty title
 * instead of the section name.
 */
package com.app.narvesen.main.loyalty

import androidx.lifecycle.LiveData
import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.coupons.CouponsFragment
import com.zalnetia.core.model.Sections

class HomeCouponFragment : CouponsFragment() {

    override var sectionId: Long = Sections.Coupons.number

    /**
     * The sectionName LiveData is ignored, and this relies on the hosting activity being a
     * MainActivity.
     */
    override fun showSectionName(sectionName: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogo(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
