/*
 * Builds the TranslationRepository singleton from the API service and the Android context, both
 * supplied by the Koin scope.
 */
package com.zalnetia.core.di

import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.repository.TranslationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TranslationRepositoryFactory : Function2<Scope, DefinitionParameters, TranslationRepository>{
    /**
     * The Android context comes from Koin's start-up setup, so resolving this repository before
     * that setup fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TranslationRepository = TranslationRepository(scope.get<ZalneTiaService>(), scope.androidContext())
}
