/*
 * Builds the ReceiptsRepository singleton from the API service and the LiquidDatabase, and needs
 * the same two dependencies as the points repository.
 */
package com.zalnetia.core.di

import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.ReceiptsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptsRepositoryFactory : Function2<Scope, DefinitionParameters, ReceiptsRepository>{
    /**
     * The parameters are unused, so the repository is the same for every caller.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReceiptsRepository = ReceiptsRepository(scope.get<ZalneTiaService>(), scope.get<LiquidDatabase>())
}
