/*
 * Builds a StorePresenter for Koin, resolving its one constructor argument from the scope by type
 * and ignoring the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.store.StorePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StorePresenterFactory : (Scope, DefinitionParameters) -> StorePresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StorePresenter {
        return StorePresenter(scope.get())
    }
}
