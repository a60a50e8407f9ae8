/*
 * Builds a StoreStatisticsPresenter for Koin from a single dependency resolved from the scope by
 * the constructor's expected type; definition parameters are unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.rating.StoreStatisticsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoreStatisticsPresenterFactory : (Scope, DefinitionParameters) -> StoreStatisticsPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreStatisticsPresenter {
        return StoreStatisticsPresenter(scope.get())
    }
}
