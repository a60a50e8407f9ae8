/*
 * Builds a RegistrationPresenter from the scope's RegistrationInteractor and the CountryProvider
 * singleton, so all presenters read the same provider.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.registration.RegistrationInteractor
import com.zalnetia.core.screens.registration.RegistrationPresenter
import com.zalnetia.core.utils.CountryProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegistrationPresenterFactory : Function2<Scope, DefinitionParameters, RegistrationPresenter>{
    /**
     * Getting the CountryProvider here creates its SimpleCountryProvider on the first lookup,
     * which needs the Android context to be registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RegistrationPresenter = RegistrationPresenter(
        scope.get<RegistrationInteractor>(),
        scope.get<CountryProvider>()
    )
}
