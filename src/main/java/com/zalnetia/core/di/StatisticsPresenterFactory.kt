/*
 * Builds a StatisticsPresenter for Koin, taking both constructor arguments from the scope by
 * inferred type; definition parameters are never read.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.rating.StatisticsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StatisticsPresenterFactory : (Scope, DefinitionParameters) -> StatisticsPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatisticsPresenter {
        return StatisticsPresenter(scope.get(), scope.get())
    }
}
