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
 * Declaration order here does not matter for lookup, because Koin resolves each get() lazily when
 * an instance is first requested, not when the module loads.
 */
val coreModule = module {
    // A single is built once per Koin container, on first request, and then shared. The parameters
    // passed as it are only seen by that first call, and parameters from later requests are
    // ignored.
    single<OkHttpClient> { okHttpClientDefinition(get(), it) }
    single<ZalneTiaService> { zalneTiaServiceDefinition(get(), it) }
    single<LiquidDatabase> { liquidDatabaseDefinition(get(), it) }
    // Repositories are singles, so every presenter that receives one shares the same instance and
    // any state it holds.
    single<AuthRepository> { authRepositoryDefinition(get(), it) }
    single<ContentRepository> { contentRepositoryDefinition(get(), it) }
    single<StoreRepository> { storeRepositoryDefinition(get(), it) }
    single<InviteRepository> { inviteRepositoryDefinition(get(), it) }
    single<RatingRepository> { ratingRepositoryDefinition(get(), it) }
    single<StatisticsRepository> { statisticsRepositoryDefinition(get(), it) }
    single<PointsRepository> { pointsRepositoryDefinition(get(), it) }
    single<ReceiptsRepository> { receiptsRepositoryDefinition(get(), it) }
    single<TranslationRepository> { translationRepositoryDefinition(get(), it) }

    // A factory builds a new presenter on every request. Each screen therefore gets its own
    // instance, and the parameters passed as it apply to that instance alone.
    factory<RegistrationPresenter> { registrationPresenterDefinition(get(), it) }
    factory<TermsPresenter> { termsPresenterDefinition(get(), it) }
    factory<EnterPinPresenter> { enterPinPresenterDefinition(get(), it) }
    factory<CouponPresenter> { couponPresenterDefinition(get(), it) }
    // CountryProvider is a factory, so callers never share one instance.
    factory<CountryProvider> { countryProviderDefinition(get(), it) }
    factory<ProfilePresenter> { profilePresenterDefinition(get(), it) }
    factory<EditProfilePresenter> { editProfilePresenterDefinition(get(), it) }
    factory<ConsentsSettingsPresenter> { consentsSettingsPresenterDefinition(get(), it) }
    factory<GroupActivationPresenter> { groupActivationPresenterDefinition(get(), it) }
    factory<InvitePresenter> { invitePresenterDefinition(get(), it) }
    factory<MasterConsentsPresenter> { masterConsentsPresenterDefinition(get(), it) }
    factory<MainPresenter> { mainPresenterDefinition(get(), it) }
    factory<RatingPresenter> { ratingPresenterDefinition(get(), it) }
    factory<StatisticsPresenter> { statisticsPresenterDefinition(get(), it) }
    factory<StoreStatisticsPresenter> { storeStatisticsPresenterDefinition(get(), it) }
    factory<PointsPresenter> { pointsPresenterDefinition(get(), it) }
    factory<UnauthorizedUserPresenter> { unauthorizedUserPresenterDefinition(get(), it) }
    factory<ReceiptPresenter> { receiptPresenterDefinition(get(), it) }
    factory<CountryPresenter> { countryPresenterDefinition(get(), it) }
    factory<StorePresenter> { storePresenterDefinition(get(), it) }
    factory<StoresPresenter> { storesPresenterDefinition(get(), it) }
    factory<CouponsForActionPresenter> { couponsForActionPresenterDefinition(get(), it) }
    factory<DealsPresenter> { dealsPresenterDefinition(get(), it) }
    factory<ContactUsPresenter> { contactUsPresenterDefinition(get(), it) }
    factory<InitializeConsentsPresenter> { initializeConsentsPresenterDefinition(get(), it) }
    factory<DealsRedeemPresenter> { dealsRedeemPresenterDefinition(get(), it) }
    factory<PromosPresenter> { promosPresenterDefinition(get(), it) }
    factory<OrdersPresenter> { ordersPresenterDefinition(get(), it) }
    factory<ProfileStoresPresenter> { profileStoresPresenterDefinition(get(), it) }

    // Interactors are factories too, so two presenters asking for the same interactor each receive
    // their own copy rather than a shared one.
    factory<RegistrationInteractor> { registrationInteractorDefinition(get(), it) }
    factory<ConsentsInteractor> { consentsInteractorDefinition(get(), it) }
}
