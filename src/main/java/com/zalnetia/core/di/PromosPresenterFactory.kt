package com.zalnetia.core.di

import com.zalnetia.core.screens.promo.PromosPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromosPresenterFactory :
    Function2<Scope, DefinitionParameters, PromosPresenter> {
    /**
     * storeId is looked up by type, so its type must be registered in scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromosPresenter {
        return PromosPresenter(
            scope.get(),
            scope.get()
        )
    }
}
