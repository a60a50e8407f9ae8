/*
 * Tells Moxy how to supply and assign the presenter for RegistrationFragment. The single field
 * descriptor returned by getPresenterFields is used to create the presenter and to attach it.
 * providePresenter pulls a RegistrationPresenter out of the fragment's Koin container, and bind
 * casts it and writes it into the fragment's presenter property.
 */
package com.app.auth.registration

import com.zalnetia.core.screens.registration.RegistrationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationFragment>> {
        val presenters = ArrayList<PresenterField<in RegistrationFragment>>(1)
        presenters.add(RegistrationPresenterField())

        return presenters
    }

    inner class RegistrationPresenterField : PresenterField<RegistrationFragment>(
        "presenter", null,
        RegistrationPresenter::class.java
    ) {
        override fun providePresenter(delegateTarget: RegistrationFragment): MvpPresenter<*> {
            val koin = delegateTarget.getKoin()

            return koin.get<RegistrationPresenter>(
                RegistrationPresenter::class,
                null,
                null
            )
        }

        /**
         * The cast holds because providePresenter only ever returns a RegistrationPresenter.
         */
        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegistrationPresenter
        }
    }
}
