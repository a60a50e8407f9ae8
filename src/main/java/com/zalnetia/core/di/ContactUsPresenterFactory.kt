/*
 * Builds a ContactUsPresenter by resolving the authRepository and storeRepository arguments from
 * the Koin scope; each scope.get() takes its type from the named argument it fills, so parameters
 * stay unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.main.contact.ContactUsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactUsPresenterFactory : Function2<Scope, DefinitionParameters, ContactUsPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactUsPresenter {
        return ContactUsPresenter(
            authRepository = scope.get(),
            storeRepository = scope.get()
        )
    }
}
