/*
 * Builds an AuthRepository for Koin by resolving its service and database from the given scope by
 * their inferred types; the definition parameters go unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthRepositoryFactory : Function2<Scope, DefinitionParameters, AuthRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthRepository {
        return AuthRepository(
            service = scope.get(),
            database = scope.get()
        )
    }
}
