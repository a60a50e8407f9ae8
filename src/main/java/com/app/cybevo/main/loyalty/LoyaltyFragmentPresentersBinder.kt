/*
 * Tells Moxy how to create and attach LoyaltyFragment's presenter: its one field builds a
 * LoyaltyPresenter for the loyalty section, using a ContentRepository taken from Koin, and bind
 * stores it in the fragment's presenter property.
 */
package com.app.narvesen.main.loyalty

import com.zalnetia.core.model.Sections
import com.zalnetia.core.cybevo.screens.main.LoyaltyPresenter
import com.zalnetia.core.repository.ContentRepository
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `LoyaltyFragment$$PresentersBinder` : PresenterBinder<LoyaltyFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in LoyaltyFragment>>(LoyaltyPresenterField())

    inner class LoyaltyPresenterField : PresenterField<LoyaltyFragment>("presenter", null, LoyaltyPresenter::class.java) {

        override fun bind(presentersContainer: LoyaltyFragment, presenter: MvpPresenter<*>) {
            presentersContainer.presenter = presenter as LoyaltyPresenter
        }

        override fun providePresenter(fragment: LoyaltyFragment): MvpPresenter<*> {

            return LoyaltyPresenter(
                Sections.Loyalty.number,
                (fragment.getKoin().get<Any>(ContentRepository::class, null, null) as ContentRepository)
            )
        }
    }

}
