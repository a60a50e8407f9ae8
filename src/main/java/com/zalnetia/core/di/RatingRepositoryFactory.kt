/*
 * Builds a RatingRepository from one positional dependency resolved out of the Koin scope by its
 * parameter type; definition parameters are unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.RatingRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingRepositoryFactory : Function2<Scope, DefinitionParameters, RatingRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RatingRepository {
        return RatingRepository(
            scope.get()
        )
    }
}
