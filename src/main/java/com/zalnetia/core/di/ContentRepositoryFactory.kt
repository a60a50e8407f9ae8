/*
 * Creates a ContentRepository whose service and database both come from the Koin scope; resolution
 * fails if the scope holds no definition for either type.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.ContentRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContentRepositoryFactory : Function2<Scope, DefinitionParameters, ContentRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContentRepository {
        return ContentRepository(
            service = scope.get(),
            database = scope.get()
        )
    }
}
