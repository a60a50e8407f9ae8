/*
 * Tells Moxy how to create and inject the two presenters of CodeManualFragment. getPresenterFields
 * returns one field per @InjectPresenter property, each giving the property name, a null tag and
 * the presenter class. providePresenter builds a presenter from repositories resolved through
 * Koin, and bind assigns the result to the fragment's lateinit property.
 */
package com.app.narvesen.scan

import com.zalnetia.core.cybevo.screens.main.ScanPresenter
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import org.koin.android.ext.android.getKoin
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `CodeManualFragment$$PresentersBinder` : PresenterBinder<CodeManualFragment>() {

    /**
     * The capacity of 2 matches the two presenter fields added below.
     */
    override fun getPresenterFields() = ArrayList<PresenterField<in CodeManualFragment>>(2).apply {
        add(ScanPresenterField())
        add(UnauthorizedPresenterField())
    }

    inner class ScanPresenterField : PresenterField<CodeManualFragment>("presenter", null, ScanPresenter::class.java) {
        /**
         * The unchecked cast relies on Moxy passing the presenter that this field's
         * providePresenter created.
         */
        override fun bind(delegate: CodeManualFragment, presenter: MvpPresenter<*>) { delegate.presenter = presenter as ScanPresenter }
        override fun providePresenter(delegate: CodeManualFragment) = ScanPresenter(
            delegate.getKoin().get<Any>(ContentRepository::class, null, null) as ContentRepository
        )
    }

    inner class UnauthorizedPresenterField : PresenterField<CodeManualFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
        override fun bind(delegate: CodeManualFragment, presenter: MvpPresenter<*>) { delegate.presenterProfile = presenter as UnauthorizedUserPresenter }
        override fun providePresenter(delegate: CodeManualFragment): UnauthorizedUserPresenter {
            // Needs an attached fragment; with no context the double-bang throws before any
            // repository lookup.
            val context = delegate.context!!
            val authRepository =
                delegate.getKoin().get<Any>(AuthRepository::class, null, null) as AuthRepository
            val contentRepository =
                delegate.getKoin().get<Any>(ContentRepository::class, null, null) as ContentRepository
            return UnauthorizedUserPresenter(context, authRepository, contentRepository)
        }
    }

}
