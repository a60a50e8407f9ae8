/*
 * Registers two presenter fields for CodeScannerFragment, a ScanPresenter under "presenter" and an
 * UnauthorizedUserPresenter under "presenterProfile". Each field creates its presenter through a
 * separate fragment method, and its bind writes the presenter back to the matching property.
 */
package com.app.cybevo.scan

import com.zalnetia.core.cybevo.screens.main.ScanPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for CodeScannerFragment. The presenters come from the fragment's @ProvidePresenter
 * methods.
 */
open class `CodeScannerFragment$$PresentersBinder` : PresenterBinder<CodeScannerFragment>() {

    /**
     * The list is presized for its two entries, and its order follows the add calls.
     */
    override fun getPresenterFields() = ArrayList<PresenterField<in CodeScannerFragment>>(2).apply {
        add(ScanPresenterField())
        add(UnauthorizedPresenterField())
    }

    inner class ScanPresenterField : PresenterField<CodeScannerFragment>("presenter", null, ScanPresenter::class.java) {
        /**
         * The cast holds only while provideScanPresenter returns a ScanPresenter.
         */
        override fun bind(delegate: CodeScannerFragment, presenter: MvpPresenter<*>) { delegate.presenter = presenter as ScanPresenter }
        override fun providePresenter(delegate: CodeScannerFragment) = delegate.provideScanPresenter()
    }

    inner class UnauthorizedPresenterField : PresenterField<CodeScannerFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
        /**
         * The cast holds only while provideUnauthorizedUserPresenter returns an
         * UnauthorizedUserPresenter.
         */
        override fun bind(delegate: CodeScannerFragment, presenter: MvpPresenter<*>) { delegate.presenterProfile = presenter as UnauthorizedUserPresenter }
        override fun providePresenter(delegate: CodeScannerFragment) = delegate.provideUnauthorizedUserPresenter()
    }

}
