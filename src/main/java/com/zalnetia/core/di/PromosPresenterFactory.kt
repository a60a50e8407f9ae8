package com.zalnetia.core.di

import com.zalnetia.core.screens.promo.PromosPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromosPresenterFactory :
    Function2<Scope, DefinitionParameters, PromosPresenter> {
    /**
     * storeId is the first parameter handed with parametersOf; the repository comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromosPresenter {
        return PromosPresenter(
            parameters.get(0),
            scope.get()
        )
    }
}
