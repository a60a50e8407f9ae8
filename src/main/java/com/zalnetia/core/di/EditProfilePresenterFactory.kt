/*
 * Builds an EditProfilePresenter around the AuthRepository resolved from the Koin scope and
 * ignores the definition parameters it is given.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.profile.EditProfilePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditProfilePresenterFactory : Function2<Scope, DefinitionParameters, EditProfilePresenter>{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EditProfilePresenter = EditProfilePresenter(
        scope.get<AuthRepository>()
    )
}
