/*
 * Builds a StoreRepository by resolving its service and database from the Koin scope; the object
 * holds no state, so one instance can serve every definition call.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.StoreRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreRepositoryFactory : Function2<Scope, DefinitionParameters, StoreRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreRepository {
        return StoreRepository(
            service = scope.get(),
            database = scope.get()
        )
    }
}
