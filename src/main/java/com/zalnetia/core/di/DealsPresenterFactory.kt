package com.zalnetia.core.di

import com.zalnetia.core.screens.deals.DealsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsPresenterFactory : Function2<Scope, DefinitionParameters, DealsPresenter> {
    /**
     * Ignores parameters; storeId and repository are both resolved from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsPresenter {
        return DealsPresenter(
            storeId = scope.get(),
            repository = scope.get()
        )
    }
}
