/*
 * Builds a PointsPresenter for Koin from two scope-resolved dependencies, each matched by its
 * constructor parameter type; parameters go unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.points.PointsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PointsPresenterFactory : (Scope, DefinitionParameters) -> PointsPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PointsPresenter {
        return PointsPresenter(scope.get(), scope.get())
    }
}
