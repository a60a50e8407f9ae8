/*
 * Builds a ConsentsSettingsPresenter from the AuthRepository and ConsentsInteractor that Koin
 * resolves in the calling scope, and ignores the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsentsSettingsPresenterFactory : Function2<Scope, DefinitionParameters, ConsentsSettingsPresenter>{
    /**
     * coreModuleKt registers this as a factory, so each injection gets a new presenter.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ConsentsSettingsPresenter = ConsentsSettingsPresenter(
        scope.get<AuthRepository>(),
        scope.get<ConsentsInteractor>()
    )
}
