/*
 * Builds a Koin module that binds the HTTP client, API service, database and repositories as
 * shared singletons. It binds the screen presenters, two interactors and a country provider as
 * per-request factories. Every binding delegates construction to a matching factory function. Each
 * factory function receives the Koin scope that is resolving the request and the parameters the
 * caller supplied. Because the lambdas run only when a type is requested, no object here is built
 * until something asks for it.
 */
package com.zalnetia.core.di

import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.InviteRepository
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.repository.TranslationRepository
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter
import com.zalnetia.core.screens.consents.MasterConsentsPresenter
import com.zalnetia.core.screens.deals.DealsPresenter
import com.zalnetia.core.screens.deals.DealsRedeemPresenter
import com.zalnetia.core.screens.invite.CountryPresenter
import com.zalnetia.core.screens.invite.InvitePresenter
import com.zalnetia.core.screens.main.CouponsForActionPresenter
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.main.coupons.CouponPresenter
import com.zalnetia.core.screens.orders.OrdersPresenter
import com.zalnetia.core.screens.pin.EnterPinPresenter
import com.zalnetia.core.screens.points.PointsPresenter
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import com.zalnetia.core.screens.profile.ProfilePresenter
import com.zalnetia.core.screens.profile.ProfileStoresPresenter
import com.zalnetia.core.screens.promo.PromosPresenter
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.StatisticsPresenter
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter
import com.zalnetia.core.screens.receipt.ReceiptPresenter
import com.zalnetia.core.screens.registration.RegistrationInteractor
import com.zalnetia.core.screens.registration.RegistrationPresenter
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.store.StorePresenter
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.core.utils.CountryProvider
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * The module must be loaded into a Koin application before any of these types can be injected.
 */
val coreModule = module {
    // A single binding keeps one instance per Koin container: the lambda runs on the first request
    // and later requests get the cached object. Parameters passed on any later get are therefore
    // ignored.
    single<OkHttpClient> { OkHttpClientFactory(this, it) }
    // Passing this hands the factory the resolving Scope, so it can look up other bindings. The
    // value it is the ParametersHolder carrying any values given to get or inject.
    single<ZalneTiaService> { ZalneTiaServiceFactory(this, it) }
    // As a single binding, one database instance is shared by everything in the same container
    // that asks for it.
    single<LiquidDatabase> { LiquidDatabaseFactory(this, it) }
    single<AuthRepository> { AuthRepositoryFactory(this, it) }
    single<ContentRepository> { ContentRepositoryFactory(this, it) }
    single<StoreRepository> { StoreRepositoryFactory(this, it) }
    single<InviteRepository> { InviteRepositoryFactory(this, it) }
    single<RatingRepository> { RatingRepositoryFactory(this, it) }
    single<StatisticsRepository> { StatisticsRepositoryFactory(this, it) }
    single<PointsRepository> { PointsRepositoryFactory(this, it) }
    single<ReceiptsRepository> { ReceiptsRepositoryFactory(this, it) }
    // Switching any of these from single to factory would build a fresh object on every injection,
    // so state an instance keeps would no longer be shared.
    single<TranslationRepository> { TranslationRepositoryFactory(this, it) }

    // A factory binding runs its lambda on every request, so each screen that injects a presenter
    // gets a new instance with its own state. Parameters given at injection reach that new
    // instance each time.
    factory<RegistrationPresenter> { RegistrationPresenterFactory(this, it) }
    factory<TermsPresenter> { TermsPresenterFactory(this, it) }
    factory<EnterPinPresenter> { EnterPinPresenterFactory(this, it) }
    factory<CouponPresenter> { CouponPresenterFactory(this, it) }
    // CountryProvider is bound like the presenters, so it is rebuilt on each request rather than
    // shared.
    factory<CountryProvider> { CountryProviderFactory(this, it) }
    factory<ProfilePresenter> { ProfilePresenterFactory(this, it) }
    factory<EditProfilePresenter> { EditProfilePresenterFactory(this, it) }
    factory<ConsentsSettingsPresenter> { ConsentsSettingsPresenterFactory(this, it) }
    factory<GroupActivationPresenter> { GroupActivationPresenterFactory(this, it) }
    factory<InvitePresenter> { InvitePresenterFactory(this, it) }
    factory<MasterConsentsPresenter> { MasterConsentsPresenterFactory(this, it) }
    factory<MainPresenter> { MainPresenterFactory(this, it) }
    factory<RatingPresenter> { RatingPresenterFactory(this, it) }
    factory<StatisticsPresenter> { StatisticsPresenterFactory(this, it) }
    factory<StoreStatisticsPresenter> { StoreStatisticsPresenterFactory(this, it) }
    factory<PointsPresenter> { PointsPresenterFactory(this, it) }
    factory<UnauthorizedUserPresenter> { UnauthorizedUserPresenterFactory(this, it) }
    factory<ReceiptPresenter> { ReceiptPresenterFactory(this, it) }
    factory<CountryPresenter> { CountryPresenterFactory(this, it) }
    factory<StorePresenter> { StorePresenterFactory(this, it) }
    factory<StoresPresenter> { StoresPresenterFactory(this, it) }
    factory<CouponsForActionPresenter> { CouponsForActionPresenterFactory(this, it) }
    factory<DealsPresenter> { DealsPresenterFactory(this, it) }
    factory<ContactUsPresenter> { ContactUsPresenterFactory(this, it) }
    factory<InitializeConsentsPresenter> { InitializeConsentsPresenterFactory(this, it) }
    factory<DealsRedeemPresenter> { DealsRedeemPresenterFactory(this, it) }
    factory<PromosPresenter> { PromosPresenterFactory(this, it) }
    factory<OrdersPresenter> { OrdersPresenterFactory(this, it) }
    factory<ProfileStoresPresenter> { ProfileStoresPresenterFactory(this, it) }

    // Interactors are factories too, so each consumer holds its own instance and state set in one
    // is not seen through another.
    factory<RegistrationInteractor> { RegistrationInteractorFactory(this, it) }
    factory<ConsentsInteractor> { ConsentsInteractorFactory(this, it) }
}
