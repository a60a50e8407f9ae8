/*
 * Shows terms and privacy text to a user coming from the registration choice screen. The fragment
 * is the Moxy view of TermsPresenter. On view creation it sets up back handling and the toolbar,
 * hands the InitializeAppResponse from its arguments to the presenter, and hides the accept
 * button. The presenter answers through showContent with the two styled texts.
 */
package com.app.cybevo.auth.choice

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.translation.Restring
import app.coupons.BaseFragment
import extensions.prepareScreen
import moxy.presenter.InjectPresenter

class TermsFragmentForChoice : BaseFragment(), TermsFragmentView {

    @InjectPresenter
    lateinit var presenter: TermsPresenter

    override val layoutId: Int = R.layout.fragment_terms

    /**
     * Reads the response that RegistrationChoiceFragment.showConsents put under "arg_content"; if
     * that argument is missing, the cast throws on first access.
     */
    private val initResponse: InitializeAppResponse by lazy {
        return@lazy arguments?.get("arg_content") as InitializeAppResponse
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener {
                toolbarBackClick()
            }
        }
        prepareScreen()
        // The presenter needs the response before it can produce the texts passed to showContent.
        presenter.onArgumentsArrived(initResponse)
        // Accepting is not offered on this screen, so the button is hidden.
        requireView().findViewById<CircularProgressButton>(R.id.accept).visibility = View.GONE

    }

    override fun showContent(terms: Spanned, privacy: Spanned) {
        requireView().findViewById<TextView>(R.id.titleTerms).text = terms
        // The content TextView's id is taken from the com.hbb20 R class rather than the app's own.
        requireView().findViewById<TextView>(com.hbb20.R.id.content)
            .setText(privacy, TextView.BufferType.SPANNABLE)

    }

    override fun clearViewCache() {}

    /**
     * Sets the toolbar title from the translation key through Restring, then returns the same
     * view.
     */
    override fun decorateView(v: View) = v.apply {
        Restring.toolbarTitle(
            this,
            R.id.toolbar,
            "generic_title_terms_and_conditions"
        )
    }

    override fun onResume() {
        super.onResume()
        // Once laid out, the accept button is re-enabled when its animation ends
        view?.post {
            view?.findViewById<CircularProgressButton>(R.id.accept)
                ?.animate()
                ?.setListener(AcceptAnimatorListener(this))
        }
    }

}
