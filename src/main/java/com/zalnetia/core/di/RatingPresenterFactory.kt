/*
 * Builds a RatingPresenter for Koin, resolving both constructor arguments from the scope by their
 * expected types and ignoring definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.rating.RatingPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RatingPresenterFactory : (Scope, DefinitionParameters) -> RatingPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RatingPresenter {
        return RatingPresenter(scope.get(), scope.get())
    }
}
