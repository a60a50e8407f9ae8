/*
 * Builds an InvitePresenter for Koin by resolving all three constructor arguments from the scope,
 * each looked up by the type its constructor slot expects; parameters go unused.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.invite.InvitePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InvitePresenterFactory : (Scope, DefinitionParameters) -> InvitePresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvitePresenter {
        return InvitePresenter(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
