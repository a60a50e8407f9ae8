/*
 * Moxy calls getPresenterFields to learn the fragment's single presenter field. It then gets the
 * presenter through providePresenter and hands it to bind, which stores it in the fragment's
 * presenter property.
 */
package com.app.cybevo.auth

import com.zalnetia.core.screens.terms.TermsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this binder by the `$$PresentersBinder` suffix on the fragment's class name. The
 * presenter is the one the fragment's @ProvidePresenter method returns.
 */
class `TermsFragment$$PresentersBinder` : PresenterBinder<TermsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TermsFragment>> {
        val fields = ArrayList<PresenterField<in TermsFragment>>(1)
        fields.add(TermsPresenterProvider())
        return fields
    }

    inner class TermsPresenterProvider : PresenterField<TermsFragment>(
        "presenter",
        null,
        TermsPresenter::class.java
    ) {

        override fun bind(viewInstance: TermsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything but a TermsPresenter.
            viewInstance.presenter = presenter as TermsPresenter
        }

        override fun providePresenter(view: TermsFragment): MvpPresenter<*> {
            return view.providePresenter()
        }
    }
}
