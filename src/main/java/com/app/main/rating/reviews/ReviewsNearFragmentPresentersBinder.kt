/*
 * Tells Moxy how to create and inject ReviewsNearFragment's presenters. Its own field binder
 * builds a MapPresenter from a Koin-resolved StoreRepository and stores it in presenterMap.
 * getPresenterFields then appends the base binder's field, so the inherited StatisticsPresenter is
 * injected as well, with the map field listed first.
 */
package com.app.main.rating.reviews

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.map.MapPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `ReviewsNearFragment$$PresentersBinder` : PresenterBinder<ReviewsNearFragment>() {

    class PresenterFieldBinder : PresenterField<ReviewsNearFragment>("presenterMap", null, MapPresenter::class.java) {
        override fun bind(target: ReviewsNearFragment, presenter: MvpPresenter<*>) {
            target.presenterMap = presenter as MapPresenter
        }

        override fun providePresenter(target: ReviewsNearFragment): MvpPresenter<*> {
            val fragment = target
            return MapPresenter(fragment.get<StoreRepository>())
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<in ReviewsNearFragment>> {
        val presentersList = ArrayList<PresenterField<in ReviewsNearFragment>>(1)
        presentersList.add(PresenterFieldBinder())
        // Without these inherited fields, the presenter declared in ReviewsFragment would never be
        // assigned for this subclass.
        presentersList.addAll(`ReviewsFragment$$PresentersBinder`().getPresenterFields() as MutableList<out PresenterField<in ReviewsNearFragment>>)
        return presentersList
    }
}
