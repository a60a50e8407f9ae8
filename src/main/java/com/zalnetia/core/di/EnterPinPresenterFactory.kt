/*
 * Builds an EnterPinPresenter from the AuthRepository plus a second dependency that Koin resolves
 * by the constructor's inferred parameter type.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.pin.EnterPinPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EnterPinPresenterFactory : Function2<Scope, DefinitionParameters, EnterPinPresenter>{
    /**
     * Definition parameters are ignored, so the presenter cannot be given values at injection
     * time.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterPinPresenter = EnterPinPresenter(
        scope.get<AuthRepository>(), scope.get()
    )
}
