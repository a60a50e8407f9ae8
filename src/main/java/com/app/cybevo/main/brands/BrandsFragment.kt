/*
 * Fills the shared grid list with the Brands section number, this fragment's destination id and
 * the action to brand details, and titles the toolbar with the suppliers label.
 */
package com.app.narvesen.main.brands

import com.app.narvesen.base.GridListFragment
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.AppStrings

class BrandsFragment : GridListFragment(){

    override val fragmentId: Int = R.id.brandsFragment
    override val sectionNumber: Long = Sections.Brands.number
    override val actionId: Int = R.id.action_brandsFragment_to_brandsDetailsFragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSectionName() {
        (activity as? MainActivity)?.sectionTitle?.setValue(AppStrings.INSTANCE.myPageButtonLabelSuppliers)
        (activity as MainActivity).updateToolbar(false)
    }
}
