/*
 * Builds a DealsRedeemPresenter around a content repository taken from the Koin scope; unlike the
 * deals and promos factories, it reads no parametersOf values.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.deals.DealsRedeemPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsRedeemPresenterFactory :
    Function2<Scope, DefinitionParameters, DealsRedeemPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsRedeemPresenter {
        return DealsRedeemPresenter(
            contentRepository = scope.get()
        )
    }
}
