/*
 * Supplies Moxy with the one presenter field of StoreRatingsActivity. providePresenter builds a
 * StoreStatisticsPresenter from a StatisticsRepository that Koin resolves on the activity, and
 * bind then stores the instance Moxy hands back in the activity's presenter property.
 */
package com.app.main.rating

import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

/**
 * Binding for presenters in StoreRatingsActivity
 */
class `StoreRatingsActivity$$PresentersBinder` : PresenterBinder<StoreRatingsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StoreRatingsActivity?>?> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<StoreRatingsActivity?>(
        "presenter",
        null, StoreStatisticsPresenter::class.java
    ) {
        override fun bind(target: StoreRatingsActivity?, presenter: MvpPresenter<*>) {
            // A null target throws here and in providePresenter, and a presenter of any other
            // class fails the cast.
            target!!.presenter = presenter as StoreStatisticsPresenter
        }

        override fun providePresenter(delegateTarget: StoreRatingsActivity?): MvpPresenter<*> {
            return StoreStatisticsPresenter(
                delegateTarget!!.get<StatisticsRepository>()
            )
        }
    }
}
