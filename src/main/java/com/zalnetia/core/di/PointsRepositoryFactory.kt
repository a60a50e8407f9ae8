/*
 * Builds the PointsRepository singleton on top of the API service and the LiquidDatabase, both
 * resolved from the Koin scope.
 */
package com.zalnetia.core.di

import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.PointsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PointsRepositoryFactory : Function2<Scope, DefinitionParameters, PointsRepository>{
    /**
     * Resolving ZalneTiaService here also creates the OkHttpClient on first use, because that
     * service's factory depends on it.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PointsRepository = PointsRepository(
        scope.get<ZalneTiaService>(),
        scope.get<LiquidDatabase>()
    )
}
