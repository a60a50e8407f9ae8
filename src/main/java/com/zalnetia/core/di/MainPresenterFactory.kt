/*
 * Builds a MainPresenter for Koin from two dependencies resolved from the scope by the types its
 * constructor expects, ignoring the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.main.MainPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainPresenterFactory : (Scope, DefinitionParameters) -> MainPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainPresenter {
        return MainPresenter(scope.get(), scope.get())
    }
}
