/*
 * Builds a StoresPresenter for Koin, taking its only constructor argument from the scope by type;
 * the definition parameters are ignored.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.registration.StoresPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresPresenterFactory : (Scope, DefinitionParameters) -> StoresPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresPresenter {
        return StoresPresenter(scope.get())
    }
}
