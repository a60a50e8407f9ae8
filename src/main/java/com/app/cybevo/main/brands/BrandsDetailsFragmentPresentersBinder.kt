/*
 * One presenter field is registered for BrandsDetailsFragment, and bind writes the instance Moxy
 * holds for it into the fragment's presenter property.
 */
package com.app.narvesen.main.brands

import com.zalnetia.core.cybevo.screens.main.BrandDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this binder by the $$PresentersBinder suffix on BrandsDetailsFragment; the presenter
 * comes from the fragment's providePresenter.
 */
class `BrandsDetailsFragment$$PresentersBinder` : PresenterBinder<BrandsDetailsFragment>() {

    override fun getPresenterFields() =
        arrayListOf<PresenterField<in BrandsDetailsFragment>>(BrandDetailsPresenterField())

    inner class BrandDetailsPresenterField :
        PresenterField<BrandsDetailsFragment>("presenter", null, BrandDetailsPresenter::class.java) {

        override fun bind(target: BrandsDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the fragment's providePresenter returns anything other than a
            // BrandDetailsPresenter.
            target.presenter = presenter as BrandDetailsPresenter
        }

        override fun providePresenter(target: BrandsDetailsFragment): MvpPresenter<*> = target.providePresenter()
    }
}
