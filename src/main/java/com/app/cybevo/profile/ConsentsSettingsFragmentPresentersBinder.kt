/*
 * Tells Moxy how to fill ConsentsSettingsFragment.presenter through one field tagged "presenter",
 * whose instance comes from Koin rather than from a constructor call.
 */
package com.app.narvesen.profile

import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `ConsentsSettingsFragment$$PresentersBinder` :
    PresenterBinder<ConsentsSettingsFragment>() {

    inner class ConsentsSettingsPresenterField : PresenterField<ConsentsSettingsFragment>(
        "presenter",
        null,
        ConsentsSettingsPresenter::class.java
    ) {
        override fun bind(target: ConsentsSettingsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ConsentsSettingsPresenter
        }

        override fun providePresenter(delegateProvider: ConsentsSettingsFragment): MvpPresenter<*> {
            // Koin resolves the presenter from the container by type and throws if none is
            // declared.
            return delegateProvider.get<ConsentsSettingsPresenter>()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ConsentsSettingsFragment>> = mutableListOf(
        ConsentsSettingsPresenterField()
    )
}
