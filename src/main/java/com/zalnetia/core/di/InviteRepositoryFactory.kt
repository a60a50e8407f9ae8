/*
 * Builds an InviteRepository by pulling its service and database from the Koin scope; the
 * definition parameters handed to invoke are never read.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.InviteRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteRepositoryFactory : Function2<Scope, DefinitionParameters, InviteRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InviteRepository {
        return InviteRepository(
            service = scope.get(),
            database = scope.get()
        )
    }
}
