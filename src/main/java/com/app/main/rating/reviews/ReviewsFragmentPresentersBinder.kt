/*
 * Tells Moxy how to create and inject ReviewsFragment's StatisticsPresenter. getPresenterFields
 * returns a single field binder. That binder's providePresenter builds the presenter from a
 * StatisticsRepository and an AuthRepository resolved through Koin's get on the fragment, and bind
 * then casts the result and stores it in the fragment's presenter field.
 */
package com.app.main.rating.reviews

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.rating.StatisticsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `ReviewsFragment$$PresentersBinder` : PresenterBinder<ReviewsFragment>() {

    /**
     * The field name "presenter" with a null tag identifies the injected property.
     */
    class PresenterFieldBinder : PresenterField<ReviewsFragment>("presenter", null, StatisticsPresenter::class.java) {
        override fun bind(target: ReviewsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StatisticsPresenter
        }

        override fun providePresenter(target: ReviewsFragment): MvpPresenter<*> {
            val fragment = target
            return StatisticsPresenter(
                fragment.get<StatisticsRepository>(),
                fragment.get<AuthRepository>()
            )
        }
    }


    override fun getPresenterFields(): List<PresenterField<in ReviewsFragment>> {
        val presentersList = ArrayList<PresenterField<in ReviewsFragment>>(1)
        presentersList.add(PresenterFieldBinder())
        return presentersList
    }
}
