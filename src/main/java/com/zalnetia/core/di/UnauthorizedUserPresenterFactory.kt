/*
 * Builds an UnauthorizedUserPresenter for Koin from the Android context registered with the Koin
 * application plus two more dependencies resolved from the scope by type; definition parameters
 * are unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.main.UnauthorizedUserPresenter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnauthorizedUserPresenterFactory : (Scope, DefinitionParameters) -> UnauthorizedUserPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnauthorizedUserPresenter {
        return UnauthorizedUserPresenter(
            scope.androidContext(),
            scope.get(),
            scope.get()
        )
    }
}
