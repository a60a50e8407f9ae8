/*
 * Creates a GroupActivationPresenter for each injection, passing it the AuthRepository that the
 * scope resolves, and leaves the definition parameters unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GroupActivationPresenterFactory: Function2<Scope, DefinitionParameters, GroupActivationPresenter>{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GroupActivationPresenter = GroupActivationPresenter(
        scope.get<AuthRepository>()
    )
}
