/*
 * Adapts the shared OkHttpClient into the ZalneTiaService singleton through createRestController.
 */
package com.zalnetia.core.di

import com.zalnetia.api.interfaces.ZalneTiaService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ZalneTiaServiceFactory : Function2<Scope, DefinitionParameters, ZalneTiaService>{
    /**
     * Only one service is created, so every repository talks through the same REST controller.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ZalneTiaService = createRestController(scope.get<OkHttpClient>())
}
