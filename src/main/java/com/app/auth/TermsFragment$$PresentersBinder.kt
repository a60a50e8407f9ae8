/*
 * Tells Moxy about the one presenter field of TermsFragment. It gets a TermsPresenter from Koin
 * and writes it into the fragment's presenter property.
 */
package com.app.auth

import com.zalnetia.core.screens.terms.TermsPresenter
import org.koin.android.ext.android.getKoin
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `TermsFragment$$PresentersBinder` : PresenterBinder<TermsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TermsFragment>> {
        val objects = ArrayList<PresenterField<in TermsFragment>>(1)
        // The list holds exactly one field, and ConsentsTermsFragment's binder reuses it.
        objects.add(PresenterFieldBinding())
        return objects
    }

    /**
     * The field is keyed "presenter" with a null tag. bind casts whatever presenter Moxy passes,
     * so that presenter must be a TermsPresenter.
     */
    inner class PresenterFieldBinding : PresenterField<TermsFragment>(
        "presenter",
            null,
            TermsPresenter::class.java
    ) {
        override fun bind(
            `object`: TermsFragment,
            presenter: MvpPresenter<*>
        ) {
            `object`.presenter =
                presenter as TermsPresenter
        }

        override fun providePresenter(`object`: TermsFragment): MvpPresenter<*> {
            // Resolved with no qualifier and no parameters, so Koin's definition decides whether
            // the instance is shared or new.
            return `object`.getKoin()
                .get(TermsPresenter::class, null, null)
        }

    }
}
