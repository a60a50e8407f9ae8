/*
 * Moxy presenter binder for StoresFragment. It declares one presenter field, named "presenter"
 * with a null tag and typed StoresPresenter. providePresenter builds the presenter from a
 * StoreRepository that Koin resolves through the fragment, and bind stores the instance in the
 * fragment's lateinit presenter field, which must happen before the fragment uses it.
 */
package com.app.narvesen.profile

import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.repository.StoreRepository
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `StoresFragment$$PresentersBinder` : PresenterBinder<StoresFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StoresFragment>> =
        mutableListOf(StoresPresenterField())

    private inner class StoresPresenterField :
        PresenterField<StoresFragment>("presenter", null, StoresPresenter::class.java) {
        override fun bind(presentersReceiver: StoresFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of any other type.
            presentersReceiver.presenter = presenter as StoresPresenter
        }

        override fun providePresenter(delegateView: StoresFragment): MvpPresenter<*> {
            // Koin's get throws if no StoreRepository definition can be resolved, so presenter
            // creation fails in that case.
            val storeRepository = delegateView.get<StoreRepository>()
            return StoresPresenter(storeRepository)
        }
    }
}
