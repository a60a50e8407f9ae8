/*
 * Supplies the CountryProvider singleton as a SimpleCountryProvider on the Android context, which
 * Koin must have been started with.
 */
package com.zalnetia.core.di

import com.zalnetia.core.utils.CountryProvider
import com.zalnetia.core.utils.SimpleCountryProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CountryProviderFactory : Function2<Scope, DefinitionParameters, CountryProvider>{
    /**
     * Definition parameters are not used, so every caller shares the same provider.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CountryProvider = SimpleCountryProvider(scope.androidContext())
}
