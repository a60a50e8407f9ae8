/*
 * Produces the shared OkHttpClient through createOkHttpClient, passing it the Android context and
 * the LiquidDatabase, and both must be resolvable when it is first requested.
 */
package com.zalnetia.core.di

import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.network.OkHttpHelperKt.createOkHttpClient
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single, so it is built only once, and every ZalneTiaService lookup reuses this
 * client.
 */
object OkHttpClientFactory : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OkHttpClient = createOkHttpClient(scope.androidContext(), scope.get<LiquidDatabase>())
}
