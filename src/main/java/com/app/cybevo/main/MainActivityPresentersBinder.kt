/*
 * Tells Moxy which MainActivity properties hold presenters and how to make them.
 * getPresenterFields lists one field object per presenter, Moxy creates an instance through
 * providePresenter, and bind writes it into the activity. Both presenters resolve their
 * repositories from the same Koin container, so whether they share one AuthRepository depends on
 * how Koin declares it.
 */
package com.app.narvesen.main

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): List<PresenterField<in MainActivity>> {
        return arrayListOf(MainPresenterBinder(), ContactUsPresenterBinder())
    }

    inner class MainPresenterBinder : PresenterField<MainActivity>(
        "presenter", null,
        MainPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter below returning a MainPresenter; any other type
            // fails here with ClassCastException.
            target.presenter = presenter as MainPresenter
        }

        /**
         * Builds a new MainPresenter from repositories taken from the Koin root scope.
         */
        override fun providePresenter(delegateTarget: MainActivity): MvpPresenter<*> {
            val scope = delegateTarget.getKoin()
            return MainPresenter(
                scope.get<ContentRepository>(),
                scope.get<AuthRepository>()
            )
        }
    }

    inner class ContactUsPresenterBinder : PresenterField<MainActivity>(
        "contactUsPresenter", null,
        ContactUsPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.contactUsPresenter = presenter as ContactUsPresenter
        }

        override fun providePresenter(delegateTarget: MainActivity): MvpPresenter<*> {
            // Nothing is resolved until Moxy asks for a presenter; a repository with no Koin
            // definition makes get throw at that moment.
            val scope = delegateTarget.getKoin()
            return ContactUsPresenter(
                scope.get<AuthRepository>(),
                scope.get<StoreRepository>()
            )
        }
    }
}
