/*
 * Tells Moxy how to create each presenter the fragment needs and how to attach it.
 * getPresenterFields lists this fragment's two fields, followed by the fields of the
 * CouponsFragment binder, so the parent's presenters are injected too. Each field has a
 * providePresenter that builds the presenter from Koin's root scope and a bind that casts it and
 * stores it in the matching lateinit property. The fragment must not read those properties before
 * bind has run, or Kotlin throws an uninitialized-property error.
 */
package com.app.cybevo.main.contact

import com.app.main.`CouponsFragment$$PresentersBinder`
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.registration.StoresPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `ContactUsFragment$$PresentersBinder` : PresenterBinder<ContactUsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ContactUsFragment>> {
        val list = arrayListOf<PresenterField<in ContactUsFragment>>()
        // The fragment's own fields come first, and the parent's fields are appended after them.
        list.addAll(arrayListOf(ContactUsPresenterBinder(), StoresPresenterBinder()))
        list.addAll(`CouponsFragment$$PresentersBinder`().getPresenterFields())
        return list
    }

    /**
     * The name passed here matches the fragment property that bind fills.
     */
    inner class ContactUsPresenterBinder : PresenterField<ContactUsFragment>(
        "contactUsPresenter", null,
        ContactUsPresenter::class.java
    ) {

        override fun bind(target: ContactUsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a ContactUsPresenter.
            target.contactUsPresenter = presenter as ContactUsPresenter
        }

        override fun providePresenter(delegateTarget: ContactUsFragment): MvpPresenter<*> {
            // ContactUsPresenter is built here from two repositories, so each call creates a new
            // instance. StoresPresenter, by contrast, is requested whole from Koin, so its
            // lifetime follows its Koin definition.
            val scope = delegateTarget.getKoin().rootScope
            return ContactUsPresenter(
                scope.get<AuthRepository>(),
                scope.get<StoreRepository>()
            )
        }
    }

    inner class StoresPresenterBinder : PresenterField<ContactUsFragment>(
        "storesPresenter", null,
        StoresPresenter::class.java
    ) {

        override fun bind(target: ContactUsFragment, presenter: MvpPresenter<*>) {
            target.storesPresenter = presenter as StoresPresenter
        }

        override fun providePresenter(delegateTarget: ContactUsFragment): MvpPresenter<*> {
            return delegateTarget.getKoin().rootScope.get<StoresPresenter>()
        }
    }
}
