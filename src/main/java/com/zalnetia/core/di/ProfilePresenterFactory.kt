/*
 * Creates a new ProfilePresenter for each injection with the scope's AuthRepository, and ignores
 * the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.profile.ProfilePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfilePresenterFactory : Function2<Scope, DefinitionParameters, ProfilePresenter>{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfilePresenter = ProfilePresenter(
        scope.get<AuthRepository>()
    )
}
