/*
 * Supplies Moxy with EnterPinFragment's single presenter field, named "presenter", which gets its
 * EnterPinPresenter from Koin. Moxy then assigns the result to the fragment's lateinit presenter
 * property.
 */
package com.app.cybevo.auth.pin

import com.zalnetia.core.screens.pin.EnterPinPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `EnterPinFragment$$PresentersBinder` : PresenterBinder<EnterPinFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in EnterPinFragment>> {
		return arrayListOf<PresenterField<in EnterPinFragment>>().apply {
			add(EnterPinPresenterField())
		}
	}

	inner class EnterPinPresenterField :
		PresenterField<EnterPinFragment>("presenter", null, EnterPinPresenter::class.java) {

		override fun providePresenter(delegateView: EnterPinFragment): MvpPresenter<*> {
			return delegateView.getKoin().get<EnterPinPresenter>()
		}

		override fun bind(delegateView: EnterPinFragment, presenter: MvpPresenter<*>) {
			// The cast holds because providePresenter returns only EnterPinPresenter.
			delegateView.presenter = presenter as EnterPinPresenter
		}
	}
}
