/*
 * Tells Moxy about the two presenter fields of MapFragment. For each one, it names the fragment
 * property, builds the presenter with a StoreRepository resolved through Koin's get on the
 * fragment, and has bind write that presenter into the property.
 */
package com.app.narvesen.main.map

import com.zalnetia.core.cybevo.screens.map.MapPresenter
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.repository.StoreRepository
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

open class `MapFragment$$PresentersBinder` : PresenterBinder<MapFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MapFragment>> {
        val fields: MutableList<PresenterField<in MapFragment>> =
            ArrayList<PresenterField<in MapFragment>>(2)
        fields.add(MapPresenterField())
        fields.add(StoresPresenterField())
        return fields
    }

    inner class MapPresenterField : PresenterField<MapFragment>("presenter", null, MapPresenter::class.java) {
        override fun bind(target: MapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MapPresenter
        }
        override fun providePresenter(delegateTarget: MapFragment): MvpPresenter<*> {
            // Each call builds a new presenter; reusing an existing one is left to Moxy.
            return MapPresenter(delegateTarget.get<StoreRepository>())
        }
    }

    inner class StoresPresenterField : PresenterField<MapFragment>("presenterStores", null, StoresPresenter::class.java) {
        override fun bind(target: MapFragment, presenter: MvpPresenter<*>) {
            target.presenterStores = presenter as StoresPresenter
        }
        override fun providePresenter(delegateTarget: MapFragment): MvpPresenter<*> {
            return StoresPresenter(delegateTarget.get<StoreRepository>())
        }
    }
}
