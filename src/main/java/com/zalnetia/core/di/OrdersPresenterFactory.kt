/*
 * Builds an OrdersPresenter with both sectionId and contentRepository resolved from the Koin scope
 * by type; nothing is read from the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.orders.OrdersPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersPresenterFactory : Function2<Scope, DefinitionParameters, OrdersPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrdersPresenter {
        return OrdersPresenter(
            sectionId = scope.get(),
            contentRepository = scope.get()
        )
    }
}
