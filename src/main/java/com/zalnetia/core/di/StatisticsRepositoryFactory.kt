/*
 * Creates a StatisticsRepository from two positional arguments, each resolved from the Koin scope
 * by the type expected at that position; parameters are ignored.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.StatisticsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatisticsRepositoryFactory : Function2<Scope, DefinitionParameters, StatisticsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatisticsRepository {
        return StatisticsRepository(
            scope.get(),
            scope.get()
        )
    }
}
