/*
 * Builds a RegistrationInteractor from two positional dependencies, each fetched from the Koin
 * scope by the type of its constructor slot, so argument order decides what gets resolved.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.registration.RegistrationInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationInteractorFactory : Function2<Scope, DefinitionParameters, RegistrationInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistrationInteractor {
        return RegistrationInteractor(
            scope.get(),
            scope.get()
        )
    }
}
