/*
 * Tells Moxy how to fill StoreDetailActivity.presenter. Its single field named "presenter" creates
 * a StorePresenter from a StoreRepository resolved through Koin on the activity, and bind casts
 * the stored presenter back into that field.
 */
package com.app.cybevo.main.map

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.store.StorePresenter

import org.koin.android.ext.android.get

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StoreDetailActivity$$PresentersBinder` : moxy.PresenterBinder<StoreDetailActivity>() {

    inner class PresenterBinder : PresenterField<StoreDetailActivity>("presenter", null, StorePresenter::class.java) {
        override fun bind(target: StoreDetailActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StorePresenter
        }

        override fun providePresenter(target: StoreDetailActivity): MvpPresenter<*> {
            return StorePresenter(target.get<StoreRepository>())
        }
    }

    /**
     * One list entry for the activity's single injected presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in StoreDetailActivity>> {
        val binders: MutableList<PresenterField<in StoreDetailActivity>> = ArrayList(
                1)
        binders.add(PresenterBinder())
        return binders
    }
}
