/*
 * Extends the shared consent viewer. Once the view exists, it routes back presses to the inherited
 * backPressedCallback, hides the keyboard and sets the toolbar to the consents title with no back
 * button.
 */
package com.app.narvesen.profile

import android.os.Bundle
import android.view.View
import com.app.base.hideKeyboard
import com.app.narvesen.main.MainActivity
import com.app.profile.ConsentViewerFragment
import com.zalnetia.translation.AppStrings

open class OwnConsentViewerFragment : ConsentViewerFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with this fragment as lifecycle owner means the callback is only active
        // while the fragment is started and is removed when the fragment is destroyed.
        activity!!.onBackPressedDispatcher.addCallback(this, backPressedCallback)

        hideKeyboard()

        (activity as? MainActivity)?.toolbarTitle?.value = AppStrings.INSTANCE.titleSectionConsents
        (activity as MainActivity).showBackButton(false)
    }
}
