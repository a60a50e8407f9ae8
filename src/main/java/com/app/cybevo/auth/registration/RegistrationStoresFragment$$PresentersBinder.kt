/*
 * Creates the fragment's StoresPresenter from a StoreRepository that Koin resolves through the
 * fragment, then assigns it to the fragment's presenter property when Moxy binds. Koin's get
 * throws if none of the started modules defines a StoreRepository. A presenter of any other type
 * makes the cast in bind throw.
 */
package com.app.cybevo.auth.registration

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.registration.StoresPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `RegistrationStoresFragment$$PresentersBinder` : PresenterBinder<RegistrationStoresFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationStoresFragment>> =
        mutableListOf(StoresPresenterField())

    private inner class StoresPresenterField :
        PresenterField<RegistrationStoresFragment>("presenter", null, StoresPresenter::class.java) {
        override fun bind(target: RegistrationStoresFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StoresPresenter
        }

        override fun providePresenter(delegated: RegistrationStoresFragment): MvpPresenter<*> =
            StoresPresenter(delegated.get<StoreRepository>())
    }
}
