/*
 * Builds a CountryPresenter for Koin, resolving its single constructor argument from the scope by
 * type and ignoring the definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.invite.CountryPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CountryPresenterFactory : (Scope, DefinitionParameters) -> CountryPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryPresenter {
        return CountryPresenter(scope.get())
    }
}
