package com.zalnetia.core.di

import com.zalnetia.core.screens.main.CouponsForActionPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponsForActionPresenterFactory : (Scope, DefinitionParameters) -> CouponsForActionPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponsForActionPresenter {
        // sectionId and actionSection are handed with parametersOf; the repository comes from
        // the scope.
        return CouponsForActionPresenter(parameters.get(0), parameters.get(1), scope.get())
    }
}
