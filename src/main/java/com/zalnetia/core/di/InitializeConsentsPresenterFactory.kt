/*
 * Creates an InitializeConsentsPresenter with a single repository resolved from the Koin scope, so
 * callers need not pass any parameters when they request it.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.consents.InitializeConsentsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InitializeConsentsPresenterFactory :
    Function2<Scope, DefinitionParameters, InitializeConsentsPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InitializeConsentsPresenter {
        return InitializeConsentsPresenter(
            repository = scope.get()
        )
    }
}
