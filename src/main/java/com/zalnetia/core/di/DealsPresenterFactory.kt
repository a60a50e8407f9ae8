package com.zalnetia.core.di

import com.zalnetia.core.screens.deals.DealsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsPresenterFactory : Function2<Scope, DefinitionParameters, DealsPresenter> {
    /**
     * storeId is the first parameter handed with parametersOf; the repository comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsPresenter {
        return DealsPresenter(
            storeId = parameters.get(0),
            repository = scope.get()
        )
    }
}
