/*
 * Creates a new CouponPresenter for each request, fed with the ContentRepository resolved from the
 * scope, and ignores any definition parameters.
 */
package com.zalnetia.core.di

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.coupons.CouponPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponPresenterFactory : Function2<Scope, DefinitionParameters, CouponPresenter>{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CouponPresenter = CouponPresenter(
        scope.get<ContentRepository>()
    )
}
