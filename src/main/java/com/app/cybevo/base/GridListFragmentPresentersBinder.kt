/*
 * Binds one presenter field on GridListFragment. Moxy obtains the presenter from the fragment's
 * providePresenter, and bind casts it to GridListPresenter before assigning it to the fragment's
 * presenter property.
 */
package com.app.narvesen.base

import com.zalnetia.core.cybevo.screens.main.GridListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this binder by the $$PresentersBinder suffix on GridListFragment, and uses it for the
 * grids built on it (brands, activities); the presenter comes from the fragment's providePresenter.
 */
class `GridListFragment$$PresentersBinder` : PresenterBinder<GridListFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in GridListFragment>>(GridListPresenterField())

    inner class GridListPresenterField : PresenterField<GridListFragment>("presenter", null, GridListPresenter::class.java) {

        override fun bind(target: GridListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type arrives.
            target.presenter = presenter as GridListPresenter
        }

        override fun providePresenter(target: GridListFragment): MvpPresenter<*> = target.providePresenter()
    }
}
