/*
 * Binds the splash screen's single Moxy presenter: the field provider gets an
 * InitializeConsentsPresenter through Koin and assigns it to the activity's presenter property.
 */
package com.app

import com.zalnetia.core.screens.consents.InitializeConsentsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

class `SplashScreenActivity$$PresentersBinder` : PresenterBinder<SplashScreenActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashScreenActivity>> =
        mutableListOf(PresenterFieldProvider())

    inner class PresenterFieldProvider :
        PresenterField<SplashScreenActivity>(
            "presenter",
            null,
            InitializeConsentsPresenter::class.java
        ) {
        override fun bind(target: SplashScreenActivity, presenter: MvpPresenter<*>) {
            // The cast matches the type that providePresenter below returns.
            target.presenter = presenter as InitializeConsentsPresenter
        }

        override fun providePresenter(delegated: SplashScreenActivity): MvpPresenter<*> {
            return delegated.get<InitializeConsentsPresenter>()
        }
    }
}
