/*
 * Tells Moxy how to create and assign the two presenters of EditMyPageFragment. getPresenterFields
 * returns one field for each injected property, and each field's providePresenter builds a
 * presenter with Koin's get on the fragment. Its bind then writes the presenter into the property
 * named in its constructor.
 */
package com.app.narvesen.profile

import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.profile.EditProfilePresenter

import org.koin.android.ext.android.get

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditMyPageFragment$$PresentersBinder` : PresenterBinder<EditMyPageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditMyPageFragment>> {
        val presenters: MutableList<PresenterField<in EditMyPageFragment>> = ArrayList(2)

        presenters.add(EditProfilePresenterField())
        presenters.add(StoresPresenterField())
        return presenters
    }

    inner class EditProfilePresenterField : PresenterField<EditMyPageFragment>(
        "presenter",
        null,
        EditProfilePresenter::class.java
    ) {
        override fun bind(delegated: EditMyPageFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter built by providePresenter; a presenter of another
            // type would throw ClassCastException.
            delegated.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditMyPageFragment): MvpPresenter<*> {
            val fragment: EditMyPageFragment = delegated
            return fragment.get<EditProfilePresenter>()
        }
    }

    inner class StoresPresenterField : PresenterField<EditMyPageFragment>(
        "presenterStore",
        null,
        StoresPresenter::class.java
    ) {
        override fun bind(delegated: EditMyPageFragment, presenter: MvpPresenter<*>) {
            delegated.presenterStore = presenter as StoresPresenter
        }

        override fun providePresenter(delegated: EditMyPageFragment): MvpPresenter<*> {
            val fragment: EditMyPageFragment = delegated
            // Builds a new StoresPresenter on each call and fetches only its StoreRepository from
            // Koin.
            return StoresPresenter(
                fragment.get<StoreRepository>()
            )
        }
    }
}
