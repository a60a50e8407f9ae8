/*
 * Registers with Moxy the one presenter field of TermsFragmentForChoice, named "presenter". Its
 * TermsPresenter comes straight from Koin and is assigned back to the fragment.
 */
package com.app.cybevo.auth.choice

import com.zalnetia.core.screens.terms.TermsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `TermsFragmentForChoice$$PresentersBinder` : PresenterBinder<TermsFragmentForChoice>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TermsFragmentForChoice>> {
        val fields = ArrayList<PresenterField<in TermsFragmentForChoice>>(1)
        fields.add(
            TermsPresenterProvider()
        )
        return fields
    }

    inner class TermsPresenterProvider : PresenterField<TermsFragmentForChoice>(
        "presenter",
        null,
        TermsPresenter::class.java
    ) {

        override fun bind(viewInstance: TermsFragmentForChoice, presenter: MvpPresenter<*>) {
            viewInstance.presenter = presenter as TermsPresenter
        }

        override fun providePresenter(view: TermsFragmentForChoice): MvpPresenter<*> {
            // The whole presenter is fetched from Koin, so whether each call yields a new instance
            // depends on how TermsPresenter is declared there.
            return view.getKoin().get<TermsPresenter>()
        }
    }
}
