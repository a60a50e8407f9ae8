/*
 * Builds a ReceiptPresenter for Koin from two dependencies looked up in the scope by constructor
 * type; the definition parameters are ignored.
 */
package com.zalnetia.core.di

import com.zalnetia.core.screens.receipt.ReceiptPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptPresenterFactory : (Scope, DefinitionParameters) -> ReceiptPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptPresenter {
        return ReceiptPresenter(scope.get(), scope.get())
    }
}
