/*
 * Tells Moxy how to supply the consents settings fragment's one presenter: it creates the
 * presenter by resolving ConsentsSettingsPresenter from Koin through the fragment, then assigns it
 * to the fragment's presenter property.
 */
package com.app.profile

import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

class `ConsentsSettingsFragment$$PresentersBinder` : PresenterBinder<ConsentsSettingsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in ConsentsSettingsFragment>> {
    val presenters = ArrayList<PresenterField<in ConsentsSettingsFragment>>(1)
    presenters.add(ConsentsPresenterField())
    return presenters
  }

  inner class ConsentsPresenterField : PresenterField<ConsentsSettingsFragment>("presenter", null, ConsentsSettingsPresenter::class.java) {
    override fun bind(target: ConsentsSettingsFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as ConsentsSettingsPresenter }

    /**
     * Koin resolution runs against the fragment, so the presenter comes from the graph visible to
     * that fragment.
     */
    override fun providePresenter(target: ConsentsSettingsFragment): MvpPresenter<*> = target.get<ConsentsSettingsPresenter>()
  }
}
