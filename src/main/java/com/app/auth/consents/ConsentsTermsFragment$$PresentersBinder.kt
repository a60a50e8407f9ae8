/*
 * Binds two presenters into ConsentsTermsFragment for Moxy. It adds the fragment's own
 * ConsentsSettingsPresenter field, then reuses the parent binder's list so the inherited
 * TermsPresenter field is filled as well.
 */
package com.app.auth.consents

import com.app.auth.`TermsFragment$$PresentersBinder`
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import org.koin.android.ext.android.getKoin
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `ConsentsTermsFragment$$PresentersBinder` : PresenterBinder<ConsentsTermsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ConsentsTermsFragment>> {
        val objects = ArrayList<PresenterField<in ConsentsTermsFragment>>(1)
        objects.add(ConsentPresenterFieldBinding())
        // A new parent binder is built only to copy its field. Without this line, this binder
        // would leave the inherited lateinit presenter unset.
        objects.addAll(`TermsFragment$$PresentersBinder`().presenterFields)
        return objects
    }

    /**
     * This field is keyed "presenterConsent" with a null tag. bind casts the presenter to
     * ConsentsSettingsPresenter.
     */
    inner class ConsentPresenterFieldBinding : PresenterField<ConsentsTermsFragment>(
        "presenterConsent",
        null,
        ConsentsSettingsPresenter::class.java
    ) {
        override fun bind(`object`: ConsentsTermsFragment, presenter: MvpPresenter<*>) {
            `object`.presenterConsent = presenter as ConsentsSettingsPresenter
        }

        override fun providePresenter(`object`: ConsentsTermsFragment): MvpPresenter<*> {
            // Same unqualified Koin lookup as the parent binder, but for
            // ConsentsSettingsPresenter.
            return `object`.getKoin()
                .get(ConsentsSettingsPresenter::class, null, null)
        }

    }
}
