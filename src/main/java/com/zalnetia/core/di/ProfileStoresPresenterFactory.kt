/*
 * Creates a ProfileStoresPresenter by resolving a store repository and an auth repository from the
 * Koin scope; named arguments bind each resolved instance to its matching constructor slot.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.profile.ProfileStoresPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileStoresPresenterFactory : Function2<Scope, DefinitionParameters, ProfileStoresPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileStoresPresenter {
        return ProfileStoresPresenter(
            storeRepository = scope.get(),
            authRepository = scope.get()
        )
    }
}
