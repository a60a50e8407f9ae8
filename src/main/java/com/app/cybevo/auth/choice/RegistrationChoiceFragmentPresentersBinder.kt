/*
 * Supplies Moxy with the single presenter field of RegistrationChoiceFragment, named "presenter".
 * That field builds a RegistrationChoicePresenter and assigns it back to the fragment's lateinit
 * property.
 */
package com.app.cybevo.auth.choice

import com.zalnetia.core.cybevo.screens.registration.RegistrationChoicePresenter
import com.zalnetia.core.screens.registration.RegistrationInteractor
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `RegistrationChoiceFragment$$PresentersBinder` : PresenterBinder<RegistrationChoiceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationChoiceFragment>> {
        val fields = ArrayList<PresenterField<in RegistrationChoiceFragment>>(1)
        fields.add(
            PresenterProvider()
        )
        return fields
    }

    inner class PresenterProvider : PresenterField<RegistrationChoiceFragment>(
        "presenter",
        null,
        RegistrationChoicePresenter::class.java
    ) {

        override fun bind(viewInstance: RegistrationChoiceFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the presenter passed in was built by providePresenter
            // below.
            viewInstance.presenter = presenter as RegistrationChoicePresenter
        }

        override fun providePresenter(view: RegistrationChoiceFragment): MvpPresenter<*> {
            // The interactor is taken from the Koin container reached through the fragment, so
            // RegistrationInteractor must be registered there before the presenter is created.
            val interactor = view.getKoin().get<RegistrationInteractor>()
            return RegistrationChoicePresenter(interactor)
        }
    }
}
