/*
 * Tells Moxy how to create and assign the presenter for EnterPinFragment. getPresenterFields
 * returns one field descriptor. For it, providePresenter fetches an EnterPinPresenter from the
 * fragment's Koin container, and bind stores that instance in the fragment's presenter property.
 */
package com.app.auth.pin

import com.zalnetia.core.screens.pin.EnterPinPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

class `EnterPinFragment$$PresentersBinder` : PresenterBinder<EnterPinFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EnterPinFragment>> {
        val presenters = ArrayList<PresenterField<in EnterPinFragment>>(1)
        presenters.add(PinPresenterField())

        return presenters
    }

    /**
     * The "presenter" string is the tag Moxy uses to find an existing instance before it asks
     * providePresenter for a new one.
     */
    inner class PinPresenterField : PresenterField<EnterPinFragment>(
        "presenter", null,
        EnterPinPresenter::class.java
    ) {

        override fun bind(target: EnterPinFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EnterPinPresenter
        }

        override fun providePresenter(delegateTarget: EnterPinFragment): MvpPresenter<*> {
            val koin = delegateTarget.getKoin()

            return koin.get<EnterPinPresenter>(EnterPinPresenter::class, null, null)
        }
    }
}
