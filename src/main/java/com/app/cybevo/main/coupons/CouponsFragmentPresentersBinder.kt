/*
 * Tells Moxy how to create and assign each presenter field of CouponsFragment. Each PresenterField
 * names the target field, providePresenter builds the presenter, and bind casts it and stores it
 * into that field. Constructor dependencies come from Koin's get(), resolved by the expected
 * parameter type.
 */
package com.app.narvesen.main.coupons

import com.zalnetia.core.cybevo.screens.invite.CountryPresenter
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `CouponsFragment$$PresentersBinder` : PresenterBinder<CouponsFragment>() {

    inner class CountryPresenterField : PresenterField<CouponsFragment>(
              "presenterCountry",
              null,
              CountryPresenter::class.java
            ) {
        override fun bind(target: CouponsFragment, presenter: MvpPresenter<*>) {
            target.presenterCountry = presenter as CountryPresenter
        }

        override fun providePresenter(target: CouponsFragment) = CountryPresenter()
    }

    inner class CouponsPresenterField : PresenterField<CouponsFragment>(
      "presenter",
      null,
      CouponsPresenter::class.java
    ) {
        override fun bind(target: CouponsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CouponsPresenter
        }

        /**
         * Reads target.sectionId, so the fragment must have a sectionId before this presenter is
         * created, or the notNull delegate throws.
         */
        override fun providePresenter(target: CouponsFragment) = CouponsPresenter(
          target.sectionId,
          target.get()
        )
    }

    inner class ProfilePresenterField : PresenterField<CouponsFragment>(
      "presenterProfile",
      null,
      UnauthorizedUserPresenter::class.java
    ) {
        override fun bind(target: CouponsFragment, presenter: MvpPresenter<*>) {
            target.presenterProfile = presenter as UnauthorizedUserPresenter
        }

        /**
         * requireContext throws unless the fragment is attached when the presenter is provided.
         */
        override fun providePresenter(target: CouponsFragment): UnauthorizedUserPresenter {
            return UnauthorizedUserPresenter(
              target.requireContext(),
              target.get(),
              target.get()
            )
        }
    }

    override fun getPresenterFields() = mutableListOf(
      CountryPresenterField(),
      CouponsPresenterField(),
      ProfilePresenterField()
    )
}
