package com.zalnetia.core.di

import com.zalnetia.core.screens.main.CouponsForActionPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponsForActionPresenterFactory : (Scope, DefinitionParameters) -> CouponsForActionPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponsForActionPresenter {
        // Three lookups, each typed by constructor position; a missing definition fails at
        // creation.
        return CouponsForActionPresenter(scope.get(), scope.get(), scope.get())
    }
}
