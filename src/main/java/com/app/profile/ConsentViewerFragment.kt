/*
 * Fills the title and content views from the fragment arguments each time the view is created,
 * rendering the content as HTML. The class is open so that subclasses keep this view setup and
 * decide whether to register the back callback.
 */
package com.app.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.apphuset.cybevo.R

/**
 * Shows the text of a consent (terms and conditions): the "arg_title" and "arg_content"
 * arguments. Back returns to the previous screen.
 */
open class ConsentViewerFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_consent_viewer

    /**
     * Added to the activity's dispatcher by subclasses.
     */
    protected val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction, so once registered it takes every back press
        // while this fragment's lifecycle allows it.
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or a missing key shows an empty title instead of failing.
        view.findViewById<TextView>(R.id.consentTitle).text = arguments?.getString("arg_title").orEmpty()
        // The content's tags are rendered rather than shown as text, and legacy mode separates
        // block elements with blank lines.
        view.findViewById<TextView>(R.id.consentContent).text =
            HtmlCompat.fromHtml(arguments?.getString("arg_content").orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
