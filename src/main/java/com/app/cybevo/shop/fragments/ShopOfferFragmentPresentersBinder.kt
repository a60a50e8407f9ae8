/*
 * Connects ShopOfferFragment's presenter field to the Moxy presenter binding. It declares one
 * field named "presenter" and builds a ShopOfferPresenter from StoreRepository and AuthRepository
 * resolved through Koin. It then writes that instance back into the fragment.
 */
package com.app.narvesen.shop.fragments

import com.zalnetia.core.screens.shop.ShopOfferPresenter
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `ShopOfferFragment$$PresentersBinder` : moxy.PresenterBinder<ShopOfferFragment>() {
    inner class PresenterBinder : PresenterField<ShopOfferFragment>("presenter",
        null, ShopOfferPresenter::class.java) {
        override fun bind(fragment: ShopOfferFragment, presenter: MvpPresenter<*>) {
            // The cast matches the ShopOfferPresenter class declared for this field.
            fragment.presenter = presenter as ShopOfferPresenter
        }

        override fun providePresenter(fragment: ShopOfferFragment): MvpPresenter<*> {
            val shopOfferFragment: ShopOfferFragment = fragment
            // Both repositories are resolved by class alone, with no qualifier or parameters.
            return ShopOfferPresenter(shopOfferFragment.getKoin().get(StoreRepository::class, null, null), shopOfferFragment.getKoin().get(AuthRepository::class, null, null))
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ShopOfferFragment>> {
        var presenterFields: MutableList<PresenterField<in ShopOfferFragment>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
