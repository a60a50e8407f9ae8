/*
 * Builds and injects the two presenters of a CouponsFragment. getPresenterFields returns one field
 * per presenter. For each field, providePresenter creates the presenter from the fragment's
 * sectionId, its context and repositories resolved through Koin's get. bind then assigns that
 * instance to the matching lateinit property on the fragment.
 */
package com.app.main

import android.content.Context

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

class `CouponsFragment$$PresentersBinder` : PresenterBinder<CouponsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CouponsFragment>> {
        // The initial capacity of 2 matches the two fields added below; the list order is the
        // order in which the fields are handed to the binder.
        return ArrayList<PresenterField<in CouponsFragment>>(2).apply {
            add(CouponsPresenterField())
            add(UnauthorizedUserPresenterField())
        }
    }

    inner class CouponsPresenterField : PresenterField<CouponsFragment>(
        "presenter", null, CouponsPresenter::class.java
    ) {
        override fun bind(delegate: CouponsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class passed to this field's constructor, so the instance built
            // by providePresenter is what arrives here.
            delegate.presenter = presenter as CouponsPresenter
        }

        override fun providePresenter(delegate: CouponsFragment): MvpPresenter<*> {
            // sectionId is abstract and is read only when the presenter is created, so a subclass
            // must return its final value by the time the presenter is first provided.
            return CouponsPresenter(
                delegate.sectionId,
                delegate.get<ContentRepository>()
            )
        }
    }

    inner class UnauthorizedUserPresenterField : PresenterField<CouponsFragment>(
        "presenterProfile", null, UnauthorizedUserPresenter::class.java
    ) {
        override fun bind(delegate: CouponsFragment, presenter: MvpPresenter<*>) {
            delegate.presenterProfile = presenter as UnauthorizedUserPresenter
        }

        override fun providePresenter(delegate: CouponsFragment): MvpPresenter<*> {
            // The non-null assertion throws if the fragment is not attached to a context when this
            // presenter is created.
            val context: Context = delegate.context!!
            return UnauthorizedUserPresenter(
                context,
                delegate.get<AuthRepository>(),
                delegate.get<ContentRepository>()
            )
        }
    }
}
