/*
 * Supplies Moxy with StoreDetailActivity's one presenter field: it names the field "presenter",
 * builds a StorePresenter from a StoreRepository fetched from the activity's Koin container, and
 * assigns the presenter Moxy hands back to the activity's presenter property.
 */
package com.app.main.map

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.store.StorePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `StoreDetailActivity$$PresentersBinder` : PresenterBinder<StoreDetailActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StoreDetailActivity>> {
        return mutableListOf(
            StorePresenterField()
        )
    }

    inner class StorePresenterField : PresenterField<StoreDetailActivity>("presenter", null, StorePresenter::class.java) {

        override fun bind(target: StoreDetailActivity, presenter: MvpPresenter<*>) {
            // If the presenter passed in is not a StorePresenter, this cast throws
            // ClassCastException.
            target.presenter = presenter as StorePresenter
        }

        override fun providePresenter(target: StoreDetailActivity): MvpPresenter<*> {
            return StorePresenter(
                target.getKoin().get<Any>(
                    StoreRepository::class,
                    null,
                    null
                ) as StoreRepository
            )
        }
    }
}
