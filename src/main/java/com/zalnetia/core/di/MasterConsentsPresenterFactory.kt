/*
 * Builds a MasterConsentsPresenter for Koin, filling both constructor arguments with scope lookups
 * inferred from their declared types; definition parameters are not read.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.consents.MasterConsentsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MasterConsentsPresenterFactory : (Scope, DefinitionParameters) -> MasterConsentsPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MasterConsentsPresenter {
        return MasterConsentsPresenter(scope.get(), scope.get())
    }
}
