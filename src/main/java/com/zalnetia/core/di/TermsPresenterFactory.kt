/*
 * Builds a TermsPresenter from the AuthRepository plus a second dependency that Koin picks by the
 * constructor's parameter type.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.terms.TermsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Called per request as a factory, and ignores its definition parameters.
 */
object TermsPresenterFactory : Function2<Scope, DefinitionParameters, TermsPresenter>{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TermsPresenter = TermsPresenter(scope.get<AuthRepository>(), scope.get())
}
