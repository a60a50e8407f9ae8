/*
 * Builds a ConsentsInteractor from one dependency that Koin resolves from the scope by the
 * constructor's parameter type; passed definition parameters are ignored.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.profile.ConsentsInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentsInteractorFactory : Function2<Scope, DefinitionParameters, ConsentsInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsentsInteractor {
        return ConsentsInteractor(
            scope.get()
        )
    }
}
