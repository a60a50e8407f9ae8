/*
 * Declares the core Koin graph. The HTTP client, the API service, the country provider and the
 * repositories are singletons, and the screen presenters are per-request factories, each built by
 * delegating to a factory object.
 */
package com.zalnetia.core.di

import com.zalnetia.api.controller.RestController
import com.zalnetia.api.interfaces.ZalneTiaService
import okhttp3.OkHttpClient
import org.koin.dsl.module

val coreModuleKt = module {

    // This one client is what ZalneTiaServiceFactory resolves, so the service and the repositories
    // built on it share it.
    single {
        OkHttpClientFactory.invoke(this, it)
    }

    single {
        ZalneTiaServiceFactory.invoke(this, it)
    }

    single { CountryProviderFactory.invoke(this, it) }

    single {
        TranslationRepositoryFactory.invoke(this, it)
    }

    single {
        ReceiptsRepositoryFactory.invoke(this, it)
    }

    single {
        PointsRepositoryFactory.invoke(this, it)
    }

    // A factory builds a new presenter on every get, while a single above is built once and then
    // reused.
    factory {
        CouponPresenterFactory.invoke(this, it)
    }

    factory { EditProfilePresenterFactory.invoke(this, it) }

    factory { ProfilePresenterFactory.invoke(this, it) }

    factory { ConsentsSettingsPresenterFactory.invoke(this, it) }

    factory { GroupActivationPresenterFactory.invoke(this, it) }

    factory { EnterPinPresenterFactory.invoke(this, it) }

    factory { TermsPresenterFactory.invoke(this, it) }

    factory { RegistrationPresenterFactory.invoke(this, it) }

}

/**
 * Builds a RestController over the given client, with the base URL and salt taken from coreConf,
 * and returns its service.
 */
fun createRestController(client: OkHttpClient): ZalneTiaService {
    return RestController(client, coreConf.baseUrl, coreConf.salt).service;
}
